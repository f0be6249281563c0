/*
 * Shows the logistics-tracking page: it inflates its layout, binds the top bar, sets the title and
 * makes the back button pop the fragment stack. It keeps no other state and makes no other calls.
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

public class FrtOrderWliu extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected View onCreateView() {
        FrameLayout view = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_wliu_map, null);
        ButterKnife.bind(this, view);

        topBar.setTitle("物流动态");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });

        return view;
    }
}
