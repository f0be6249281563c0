/*
 * Confirmation screen pushed by FrtApplyShopDetail after its submission succeeds. It only inflates
 * its layout and sets up the top bar. Both the top bar's back button and tv_goback pop it off the
 * back stack.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_open_shop;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtOpenShopAudit extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected View onCreateView() {
        FrameLayout view = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_open_shop_audit, null);
        ButterKnife.bind(this, view);
        topBar.setTitle("我要开店");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        return view;
    }

    @OnClick(R.id.tv_goback)
    void onBackClick() {
        popBackStack();
    }
}
