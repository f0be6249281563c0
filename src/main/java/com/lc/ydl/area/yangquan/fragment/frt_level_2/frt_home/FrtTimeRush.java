/*
 * Shows flash-sale sessions as tabs over a pager, one TimeRushView page per session. Each time the
 * fragment resumes, an auto-refresh fires the tab request. On success initTab builds the tabs,
 * pages and custom tab views from the returned sessions, then loads the first session into the
 * first page. Tab i, views[i] and the i-th session stay matched by index. Selecting a tab later
 * loads that session's id into its page.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.http.TimeRushTabApi;
import com.lc.ydl.area.yangquan.view.TimeRushView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时抢购界面
 */
public class FrtTimeRush extends BaseFrt {

    @BindView(R.id.tablayout_view)
    TabLayout tabLayout;

    @BindView(R.id.pull)
    RefreshLayout pull;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.qm_pager)
    QMUIViewPager qmuiViewPager;

    private TimeRushPagerAdapter mPagerAdapter;

    /**
     * Filled by initTab, and read by the adapter for its count and pages, so it must be set before
     * the adapter is attached.
     */
    private List<TimeRushView> views;

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh triggers the refresh listener, so the tab list is requested again on each
        // resume.
        pull.autoRefresh();
    }

    @Override
    protected View onCreateView() {
        FrameLayout view = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_time_rush, null);
        ButterKnife.bind(this, view);
        topBar.setCenterView(View.inflate(getContext(), R.layout.title_time_rush, null));
        topBar.addLeftImageButton(R.mipmap.icon_left_balck_jiantou, R.id.main_aty).setOnClickListener(v -> popBackStack());
        // Only created here. It is attached to the pager in initTab, once session data exists.
        mPagerAdapter = new TimeRushPagerAdapter();
        pull.setOnRefreshListener(refreshLayout -> {
            //刷新逻辑
            timeRushTabApi.execute(getContext(),false);
        });
        return view;
    }

    private TimeRushTabApi timeRushTabApi = new TimeRushTabApi(new AsyCallBack<TimeRushTabApi.Data>() {
        @Override
        public void onSuccess(String toast, int type, TimeRushTabApi.Data data) throws Exception {
            super.onSuccess(toast, type, data);
            pull.finishRefresh();
            // The selection listener is added after the tabs exist, so the first session's data is
            // loaded here directly. An empty list leaves every page unloaded.
            initTab(data.flashSale);
            if (!data.flashSale.isEmpty())
                views.get(0).initSetData(data.flashSale.get(0).id);
        }

        @Override
        public void onFail(String toast, int type, Object data) throws Exception {
            super.onFail(toast, type, data);
            pull.finishRefresh();
        }
    });

    /**
     * Builds one tab and one TimeRushView per session, links them through the pager, and sets each
     * tab's custom view from the session at the same index.
     */
    private void initTab(List<TimeRushTabApi.FlashSale> rushs) {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setSelectedTabIndicatorHeight(0);

        views = new ArrayList<>();

        //添加tab选项卡
        for (int i = 0; i<rushs.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
            //初始化view
            views.add(new TimeRushView(getContext()));
        }
        //绑定到pageradapter
        qmuiViewPager.setAdapter(mPagerAdapter);
        //绑定到tablayout
        tabLayout.setupWithViewPager(qmuiViewPager, false);

        for (int i = 0; i < rushs.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt(i) is used for i below rushs.size(), which relies on the tab count matching
            // the session count.
            tab.setCustomView(mPagerAdapter.getCustomView(rushs.get(i)));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {//被选中
                // Loads the selected session's id into its own page. Loading happens on selection,
                // not when a page is created.
                views.get(tab.getPosition()).initSetData(rushs.get(tab.getPosition()).id);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {//没被选中的时候
                // Only unselect and reselect toggle the tab_item selected state. onTabSelected
                // leaves it as it is.
                View tabItem = tab.getCustomView().findViewById(R.id.tab_item);
                tabItem.setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {//重新选中的时候

                View tabItem = tab.getCustomView().findViewById(R.id.tab_item);
                tabItem.setSelected(true);
            }

        });
    }

    public class TimeRushPagerAdapter extends PagerAdapter {

        /**
         * Stays 0 until notifyDataSetChanged first records the count.
         */
        private int mChildCount = 0;

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TimeRushView view = views.get(position);
            // The listener is set each time a page is attached, so fragments requested by a page
            // open through this fragment.
            view.setTimeRushListener(frt -> startFragment(frt));
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is only detached. It stays in views and can be attached again for the same
            // position.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // While the recorded count is 0, every page is reported as gone, so the pager rebuilds
            // its pages. Once a count is recorded, the default position is used.
            if (mChildCount == 0) {
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public void notifyDataSetChanged() {
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        /**
         * Inflates a new, unattached tab view showing the session's name and time.
         */
        public View getCustomView(TimeRushTabApi.FlashSale sale) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tablayout1, null);
            TextView tv_time = view.findViewById(R.id.tv_time);
            TextView tv_changci = view.findViewById(R.id.tv_changci);
            tv_changci.setText(sale.changci);
            tv_time.setText(sale.time);
            return view;
        }
    }

}
