/*
 * Shows the second security-check screen, which on creation inflates its layout, binds the top
 * bar, sets the title and background, and makes the back button pop this fragment.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtChangePhoneDetail extends BaseFrt{
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_change_phone_detail, null);
        // Must run before the topBar calls below, which would otherwise hit a null field.
        ButterKnife.bind(this, frameLayout);

        topBar.setTitle("安全验证");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);

        topBar.addLeftBackImageButton().setOnClickListener(view -> popBackStack());

        return frameLayout;
    }
}
