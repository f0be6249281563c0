/*
 * Order-list screen with eight tabs, each backed by one OrderView kept in the views list and shown
 * by a pager. The status argument, a button id from the caller, picks the first tab. After that, a
 * tab listener maps each tab index to the value that OrderView.setInitData loads. Page views are
 * created once and reused. While the fragment is alive it is registered on EventBus, and any
 * EventMsg sends it back to the first tab.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.bean.EventMsg;
import com.lc.ydl.area.yangquan.view.OrderView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FrtOrder extends BaseFrt {
    @BindView(R.id.qm_tab)
    QMUITabSegment qmTab;
    @BindView(R.id.qm_pager)
    QMUIViewPager qmPager;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    /**
     * Built before views exists. getCount reads views.size(), so the adapter is attached only
     * after initTab fills the list.
     */
    private PagerAdapter mPagerAdapter = new OrderPagerAdapter(this);
    private int buttonId;
    private int mIndex;
    /**
     * Filled by initTab. Its order and size of eight must match the tabs, because tab index, pager
     * position and list index are used interchangeably.
     */
    List<View> views;
    /**
     * Runs on the main thread for any EventMsg; it selects tab 0 and reloads that tab's view with
     * 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventMsg msg){
        qmTab.selectTab(0);
        OrderView orderView = (OrderView) views.get(0);
        orderView.setInitData(0);
    }
    @Override
    protected View onCreateView() {
        FrameLayout viewGroup = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_order, null);
        ButterKnife.bind(this, viewGroup);
        // Registered here and unregistered in onDestroy; without that, EventBus would keep
        // delivering to a destroyed fragment.
        EventBus.getDefault().register(this);
        // getInt returns 0 when status is absent, which matches none of the branches below, so no
        // tab is preset.
        buttonId=getArguments().getInt("status");
        topBar.setTitle("我的订单");
        topBar.setBackgroundResource(R.drawable.shape_title_bg);
        topBar.addLeftBackImageButton().setOnClickListener(view -> popBackStack());
        initTab();
        // The tab listener is added only after this block, so these selections never reach it.
        // Each branch therefore loads its view directly with the value the listener would use for
        // that tab; for example, bt_pj picks tab 4 and loads 3.
        if (buttonId == R.id.bt_fukuan) {
            qmTab.selectTab(1);
            OrderView orderView = (OrderView) views.get(1);
            orderView.setInitData(1);
        } else if (buttonId == R.id.bt_fahuo) {
            qmTab.selectTab(2);
            OrderView orderView = (OrderView) views.get(2);
            orderView.setInitData(7);
        } else if (buttonId == R.id.bt_pj) {
            qmTab.selectTab(4);
            OrderView orderView = (OrderView) views.get(4);
            orderView.setInitData(3);
        } else if (buttonId == R.id.bt_order) {
            qmTab.selectTab(0);
            OrderView orderView = (OrderView) views.get(0);
            orderView.setInitData(0);
        } else if (buttonId == R.id.bt_shouhuo) {
            qmTab.selectTab(3);
            OrderView orderView = (OrderView) views.get(3);
            orderView.setInitData(2);
        }


        qmTab.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                mIndex = index;
                OrderView orderView = (OrderView) views.get(index);
                // Tab-to-value mapping: tabs 0 and 1 pass through unchanged, 2 gives 7, 3 and 4
                // give index - 1 (tab 3 gives 2), and 5, 6 and 7 give 4, 5 and 6.
                if (index == 2) {
                    orderView.setInitData(7);
                } else if (index == 3 || index == 4) {
                    orderView.setInitData(index - 1);
                } else if (index == 5) {
                    orderView.setInitData(4);
                } else if (index == 6) {
                    orderView.setInitData(5);
                } else if (index == 7) {
                    orderView.setInitData(6);
                } else {
                    orderView.setInitData(index);
                }
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
        return viewGroup;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    private void initTab() {
        views = new ArrayList<>();
        qmTab.addTab(new QMUITabSegment.Tab("全部订单"));
        qmTab.addTab(new QMUITabSegment.Tab("待付款"));
        qmTab.addTab(new QMUITabSegment.Tab("待发货"));
        qmTab.addTab(new QMUITabSegment.Tab("待收货"));
        qmTab.addTab(new QMUITabSegment.Tab("待评价"));
        qmTab.addTab(new QMUITabSegment.Tab("退货"));
        qmTab.addTab(new QMUITabSegment.Tab("换货"));
        qmTab.addTab(new QMUITabSegment.Tab("退款"));
        qmTab.setTabTextSize(QMUIDisplayHelper.dp2px(getContext(), 12));
        for (int i = 0; i < 8; i++) {
            views.add(new OrderView(getContext()));
        }
        int tabSpace = QMUIDisplayHelper.dp2px(getContext(), 40);
        qmTab.setHasIndicator(false);
        qmTab.setMode(QMUITabSegment.MODE_SCROLLABLE);
        qmTab.setItemSpaceInScrollMode(tabSpace);
        qmTab.setDefaultNormalColor(getResources().getColor(R.color.normal));
        qmTab.setDefaultSelectedColor(getResources().getColor(R.color.select));
        qmTab.setTabTextSize(QMUIDisplayHelper.dp2px(getContext(), 15));
        qmTab.setPadding(QMUIDisplayHelper.dp2px(getContext(), 30), 0, QMUIDisplayHelper.dp2px(getContext(), 30), 0);
        qmPager.setAdapter(mPagerAdapter);
        // false keeps the tabs added above instead of rebuilding them from the adapter's page
        // titles.
        qmTab.setupWithViewPager(qmPager, false);
    }

    /**
     * Serves pages straight from FrtOrder.views instead of creating them, so page state lasts as
     * long as the fragment.
     */
    private static class OrderPagerAdapter extends PagerAdapter {
        final FrtOrder frtOrder;
        private int mChildCount = 0;

        OrderPagerAdapter(FrtOrder order) {
            frtOrder=order;
        }

        @Override
        public int getCount() {
            return frtOrder.views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            OrderView orderView = (OrderView) frtOrder.views.get(position);
            // Forwards any fragment an OrderView asks to open to this fragment's startFragment.
            // The listener is set again each time the page is instantiated.
            orderView.setHomeControlListener(frt -> frtOrder.startFragment(frt));
            container.addView(orderView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return orderView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in views and is added again by a later
            // instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // mChildCount is set only by notifyDataSetChanged, so until its first call every page
            // is reported as POSITION_NONE. After that call, the default result applies.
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

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
