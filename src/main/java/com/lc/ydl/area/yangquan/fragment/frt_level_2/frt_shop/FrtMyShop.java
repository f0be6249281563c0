/*
 * Shows a shop summary page with a top bar and back button, an image drawn as a circle, a name and
 * a text line, all read from the fragment arguments. A button on the page opens FrtMyShopDetail.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtMyShop extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.iv_img)
    ImageView ivImg;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_houtai)
    TextView tvHoutai;

    @Override
    protected View onCreateView() {
        FrameLayout view = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_my_shop, null);
        ButterKnife.bind(this, view);
        topBar.setTitle("网上商城");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });

        // The caller must set the arguments before this runs; the keys name, pic and text are read
        // with no default values.
        tvName.setText(getArguments().getString("name"));
        GlideImageUtils.DisplayCircle(getContext(), getArguments().getString("pic"), ivImg);
        tvHoutai.setText(getArguments().getString("text"));
        return view;
    }

    /**
     * ButterKnife.bind in onCreateView binds this to the view with id btn.
     */
    @OnClick(R.id.btn)
    void detailClick() {
        startFragment(new FrtMyShopDetail());
    }
}
