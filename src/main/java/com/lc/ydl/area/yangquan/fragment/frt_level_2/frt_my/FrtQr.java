/*
 * Shows a QR image fetched from the server. onCreateView binds the views, sets up the top bar and
 * runs myQrApi. On success, data.url is loaded into ivImg through GlideImageUtils; onFail adds
 * nothing beyond the base callback.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.my.MyQrApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zcx.helper.http.AsyCallBack;

public class FrtQr extends BaseFrt {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    private MyQrApi myQrApi = new MyQrApi(new AsyCallBack<MyQrApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, MyQrApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            // ivImg is filled by ButterKnife.bind in onCreateView before execute is called, so the
            // view is bound by the time a result arrives.
            GlideImageUtils.Display(getContext(),data.url,ivImg);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected View onCreateView() {

        // The layout's root must be a FrameLayout or this cast throws.
        final FrameLayout layout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_qr, null);
        ButterKnife.bind(this, layout);
        topBar.setTitle("二维码");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        myQrApi.execute(getContext(),true);
        return layout;
    }
}
