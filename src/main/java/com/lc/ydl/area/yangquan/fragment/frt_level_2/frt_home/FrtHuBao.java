/*
 * Shows a summary card of animated counters, a row of six scrolling digits and a pull-to-refresh
 * container. The top bar has a white title, a back button and a right-side text button that opens
 * the detail screen. Each refresh, including the automatic one started on open, fills the counters
 * and digits with the fixed values written in the listener.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.chaychan.viewlib.NumberRunningTextView;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import top.wuhaojie.library.MultiScrollNumber;

public class FrtHuBao extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.qm_lat)
    QMUILinearLayout qmLat;
    @BindView(R.id.tv_day)
    NumberRunningTextView tvDay;
    @BindView(R.id.tv_yue)
    NumberRunningTextView tvYue;
    @BindView(R.id.tv_baoe)
    NumberRunningTextView tvBaoe;
    @BindView(R.id.tv_help_num)
    NumberRunningTextView tvHelpNum;
    @BindView(R.id.tv_fenhong)
    NumberRunningTextView tvFenHong;
    @BindViews({R.id.tv_num1, R.id.tv_num2, R.id.tv_num3, R.id.tv_num4, R.id.tv_num5, R.id.tv_num6})
    List<MultiScrollNumber> tvNums;
    @BindView(R.id.pull)
    RefreshLayout pull;

    @Override
    protected View onCreateView() {
        FrameLayout view = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_hubao, null);
        ButterKnife.bind(this, view);
        initTopBar();
        // The refresh is delayed by 500 ms, so the listener set on the next line is in place when
        // it fires, and the screen opens already refreshing.
        pull.autoRefresh(500);
        pull.setOnRefreshListener(refreshLayout -> {
            // The refresh state ends before the values are written, so the spinner closes as the
            // counters and digits receive their new content.
            pull.finishRefresh();
            tvYue.setContent("1354.00");
            tvBaoe.setContent("60000");
            // Indexes 0 to 5 expect the six digit views bound in id order from tv_num1 to tv_num6.
            // A shorter list would throw here.
            tvNums.get(0).setTextSize(18);
            tvNums.get(1).setTextSize(18);
            tvNums.get(2).setTextSize(18);
            tvNums.get(3).setTextSize(18);
            tvNums.get(4).setTextSize(18);
            tvNums.get(5).setTextSize(18);
            tvNums.get(0).setTextColors(new int[]{R.color.hubao});
            tvNums.get(1).setTextColors(new int[]{R.color.hubao});
            tvNums.get(2).setTextColors(new int[]{R.color.hubao});
            tvNums.get(3).setTextColors(new int[]{R.color.hubao});
            tvNums.get(4).setTextColors(new int[]{R.color.hubao});
            tvNums.get(5).setTextColors(new int[]{R.color.hubao});
            // If list order matches on-screen order, the six digits read 813784 from left to
            // right.
            tvNums.get(0).setNumber(8);
            tvNums.get(1).setNumber(1);
            tvNums.get(2).setNumber(3);
            tvNums.get(3).setNumber(7);
            tvNums.get(4).setNumber(8);
            tvNums.get(5).setNumber(4);
            tvHelpNum.setContent("30");
            tvFenHong.setContent("300.00");
            tvDay.setContent("64");
        });
        return view;
    }

    private void initTopBar() {
        topBarLayout.setTitle("蚂蚁互保").setTextColor(Color.parseColor("#FFFFFF"));
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        Button button = topBarLayout.addRightTextButton("资金明细", R.id.main_aty);
        button.setTextColor(Color.parseColor("#FFFFFF"));
        button.setTextSize(12f);
        button.setOnClickListener(v -> startFragment(new FrtHuBaoDetail()));
        topBarLayout.setBackground(getResources().getDrawable(R.drawable.shape_title_bg4));
        // Gives the card 4 dp rounded corners and an 8 dp shadow at half opacity. Both dp values
        // are converted to pixels for the current screen density.
        qmLat.setRadiusAndShadow(QMUIDisplayHelper.dp2px(getContext(), 4),
                QMUIDisplayHelper.dp2px(getContext(), 8), 0.5f);
    }

    @Override
    public QMUIFragment.TransitionConfig onFetchTransitionConfig() {
        return SCALE_TRANSITION_CONFIG;
    }
}
