/*
 * Business-circle page that fetches the category list, then builds one tab and one child list
 * fragment per category and links them through a scrollable tab bar. The request starts 200 ms
 * after the view is created. The pager is built only in the success callback, so the tab bar and
 * pager stay empty until a response arrives.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.adapter.FrtPagerAdapter;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.ShangQuanApi;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 商圈
 */

public class FrtShangQuan extends BaseFrt {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qm_tab)
    QMUITabSegment qmTab;
    @BindView(R.id.qm_pager)
    QMUIViewPager qmPager;

    /**
     * Filled in the same order that tabs are added, so tab i and page i always refer to the same
     * category.
     */
    private List<Fragment> frts;
    private FrtPagerAdapter adapter;
    private ShangQuanApi shangQuanApi = new ShangQuanApi(new AsyCallBack<ShangQuanApi.BusinessData>() {
        @Override
        public void onSuccess(String msg, int code, ShangQuanApi.BusinessData data) throws Exception {
            super.onSuccess(msg, code, data);
            // After the user has left the page the fragment is detached: there is nothing to build.
            if (!isAdded()) return;
            frts = new ArrayList<>();
            for (int i = 0; i < data.getClasss().size(); i++) {
                FrtShangQuanChild frtShangQuanChild = new FrtShangQuanChild();
                Bundle bundle = new Bundle();
                // Each child page receives only its category id, under the key "classId".
                bundle.putInt("classId", data.getClasss().get(i).getId());
                frtShangQuanChild.setArguments(bundle);
                qmTab.addTab(new QMUITabSegment.Tab(data.getClasss().get(i).getTitle()));
                frts.add(frtShangQuanChild);
            }
            // Converts 16 dp to pixels for the device. At density 3 that gives 48 px, used both as
            // the gap between tabs and as the tab bar's left and right padding.
            int tabSpace = QMUIDisplayHelper.dp2px(getContext(), 16);
            qmTab.setHasIndicator(true);
            qmTab.setMode(QMUITabSegment.MODE_SCROLLABLE);
            qmTab.setItemSpaceInScrollMode(tabSpace);
            qmTab.setDefaultNormalColor(getResources().getColor(R.color.white));
            qmTab.setDefaultSelectedColor(getResources().getColor(R.color.white));
            qmTab.setPadding(tabSpace, 0, tabSpace, 0);
            // Uses the child fragment manager so the pages are owned by this fragment, not by the
            // activity.
            qmPager.setAdapter(adapter = new FrtPagerAdapter(getChildFragmentManager(), frts));
            // Passing false keeps the tabs added in the loop above instead of replacing them with
            // titles taken from the adapter.
            qmTab.setupWithViewPager(qmPager, false);
        }

        @Override
        public void onFail(String msg, int code) throws Exception {
            super.onFail(msg, code);
        }
    });

    @Override
    protected View onCreateView() {
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_shangquan, null);
        ButterKnife.bind(this, frameLayout);
        topBar.setTitle("商圈");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(view -> {
            popBackStack();
        });


        // A Handler created with no arguments uses the current thread's looper, here the main
        // thread, so the request is started on the UI thread 200 ms later.
        new Handler().postDelayed(()->shangQuanApi.execute(getContext(), true),200);
        return frameLayout;
    }
}
