/*
 * Shows the user's registration-code screen from the frt_zhucema layout, setting up only the top
 * bar in code: its title, its background, and a back button that closes the screen.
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

public class FrtZhuceMa extends BaseFrt {
    @Override
    protected View onCreateView() {
        FrameLayout view = (FrameLayout)LayoutInflater.from(getActivity()).inflate(R.layout.frt_zhucema,null);
        ButterKnife.bind(this,view);
        topBar.setTitle("我的注册码");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        return view;
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
}
