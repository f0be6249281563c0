/*
 * Shows an invite screen whose image and text come from a request started when the view is
 * created, and lets the user share that content to one of four social platforms. The request's
 * success callback fills the views and builds the share parameters object. Each click handler
 * looks up its platform, attaches the common result listener and shares that object.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.YaoQingApi;
import com.lc.ydl.area.yangquan.utils.GlideImageUtils;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;

public class FrtInvite extends BaseFrt {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    private Platform platform;
    private PlatformActionListener platformActionListener;

    @Override
    protected View onCreateView() {
        FrameLayout root = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_invite, null);
        ButterKnife.bind(this, root);
        toolbar.setNavigationOnClickListener(v -> popBackStack());
        platformActionListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        };
        // The request starts only after the views are bound, because its success callback writes
        // into ivImg and tvDetail.
        yaoQingApi.execute(getContext(), true);
        return root;
    }

    /**
     * Created along with the fragment instance, before any view exists. Its callback runs only
     * after execute is called from onCreateView.
     */
    private YaoQingApi yaoQingApi = new YaoQingApi(new AsyCallBack<YaoQingApi.Data>() {
        @Override
        public void onSuccess(String s, int i, YaoQingApi.Data data) throws Exception {
            super.onSuccess(s, i, data);
            GlideImageUtils.Display(getContext(), data.img, ivImg);
            tvDetail.setText(data.body);
            // Each success replaces any earlier parameters object with one that holds the app name
            // as title plus the body, image URL and link from the response.
            sp = new Platform.ShareParams();
            sp.setShareType(2);
            sp.setShareType(4);
            sp.setTitle(getContext().getResources().getString(R.string.app_name));
            sp.setText(data.body);
            sp.setImageUrl(data.img);
            sp.setUrl(data.url);
        }

        @Override
        public void onFail(String s, int i) throws Exception {
            // On failure sp keeps its previous value, which is null on a first attempt, so the
            // share buttons keep returning early.
            super.onFail(s, i);
        }
    });

    @OnClick(R.id.wx)
    void onWx() {
        // All four handlers share one listener. The platform field holds whichever platform was
        // tapped last. Before the invite request has succeeded there is nothing to share.
        if (sp == null) return;
        platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(platformActionListener);
        platform.share(sp);
    }

    @OnClick(R.id.wx_quan)
    void onWxQuan() {
        // Same steps as onWx, but for the WechatMoments platform.
        if (sp == null) return;
        platform = ShareSDK.getPlatform(WechatMoments.NAME);
        platform.setPlatformActionListener(platformActionListener);
        platform.share(sp);
    }

    @OnClick(R.id.qq)
    void onQq() {
        if (sp == null) return;
        platform = ShareSDK.getPlatform(QQ.NAME);

        platform.setPlatformActionListener(platformActionListener);
        platform.share(sp);
    }

    /**
     * Set only by the request's success callback. A null value means no invite content has arrived
     * yet.
     */
    private Platform.ShareParams sp;

    @OnClick(R.id.weibo)
    void onSina() {
        if (sp == null) return;
        platform = ShareSDK.getPlatform(SinaWeibo.NAME);
        platform.setPlatformActionListener(platformActionListener);
        platform.share(sp);
    }


}
