/*
 * First step of the shop application. After inflating and binding its layout, it sets up a top bar
 * whose back button pops this fragment. A click on bt_save pushes FrtApplyShopDetail, where the
 * form itself is filled in.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_open_shop;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtApplyShop extends BaseFrt {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected View onCreateView() {
        FrameLayout view = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_apply_shop, null);
        // Binding must happen before topBar is used below, because the field stays null until
        // then.
        ButterKnife.bind(this, view);
        topBar.setTitle("网上商城申请");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        return view;
    }

    @OnClick(R.id.bt_save)
    void onSaveClick() {
        startFragment(new FrtApplyShopDetail());
    }
}
