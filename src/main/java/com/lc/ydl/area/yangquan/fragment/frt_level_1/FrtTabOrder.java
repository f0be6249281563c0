/*
 * Shows an order screen whose tabs and pages are built from a category list fetched from the
 * server. onCreateView inflates the layout, binds views, puts a search and message bar into the
 * top bar, opens login if no uid is stored, then starts the category request. When the request
 * succeeds, the callback fills views and bannerBeans, sets up the tab strip, and only then
 * attaches OrderPagerAdapter, which reads those two shared fields. Because of that, the adapter
 * must not be attached before the data arrives.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_1;

import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.MsgFrt;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login.FrtLogin;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_search.FrtSearch;
import com.lc.ydl.area.yangquan.http.JiRiDaClassApi;
import com.lc.ydl.area.yangquan.view.OrderTabView;
import com.lc.ydl.area.yangquan.view.OrderGridTabView;
import com.lc.ydl.area.yangquan.widget.NoSwipeViewPager;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class FrtTabOrder extends BaseFrt {

  @BindView(R.id.topbar)
  QMUITopBarLayout topBar;
  @BindView(R.id.qm_tab)
  QMUITabSegment qmTab;
  @BindView(R.id.qm_pager)
  NoSwipeViewPager qmPager;

  /**
   * Created with the fragment but not attached until the request succeeds; its page count comes
   * straight from views.
   */
  private PagerAdapter mPagerAdapter = new OrderPagerAdapter(this);

  /**
   * Pages in tab order, shared with OrderPagerAdapter; null until the first successful response.
   */
  List<View> views;
  List<JiRiDaClassApi.Data.BannerBean> bannerBeans;

  @Override
  protected View onCreateView() {
    FrameLayout rootView = (FrameLayout) LayoutInflater.from(getActivity()).inflate(R.layout.frt_tab_order, null);
    ButterKnife.bind(this, rootView);
    //initTitleBar
    View rl_lat = View.inflate(getContext(), R.layout.view_title_1, null);
    // The search and message buttons in the custom title view each open a new fragment on every
    // tap.
    rl_lat.findViewById(R.id.bt_search).setOnClickListener((v) -> {
      startFragment(new FrtSearch());
    });
    rl_lat.findViewById(R.id.bt_msg).setOnClickListener((v) -> {
      startFragment(new MsgFrt());
    });
    topBar.setCenterView(rl_lat);
    topBar.setBackgroundResource(R.drawable.shape_title_bg);
    //initview
    initListener();
    //init data
    if (TextUtils.isEmpty(Hawk.get("uid"))) {
      // With no stored uid the login fragment is opened and this fragment popped; the category
      // request below is still sent.
      startFragment(new FrtLogin());
      popBackStack();
    }
    jiRiDaClassApi.execute(getContext(), true);
    return rootView;
  }

  @BindView(R.id.pull)
  RefreshLayout pull;

  private void initListener() {
    // Load-more is answered by ending it at once in the no-more-data state, so this screen never
    // pages further.
    pull.setOnLoadMoreListener(refreshLayout -> {
      pull.finishLoadMoreWithNoMoreData();
    });
  }


  private JiRiDaClassApi jiRiDaClassApi = new JiRiDaClassApi(new AsyCallBack<JiRiDaClassApi.Data>() {
    @Override
    public void onSuccess(String toast, int what, JiRiDaClassApi.Data data) throws Exception {
      super.onSuccess(toast, what, data);
      views = new ArrayList<>();
      bannerBeans = data.getBanner();
      // Page 0 is an OrderTabView and every other page is an OrderGridTabView. The casts below and in
      // OrderPagerAdapter rely on this order. An empty category list gives no pages.
      for (int i = 0; i < data.getClassX().size(); i++) {
        qmTab.addTab(new QMUITabSegment.Tab(data.getClassX().get(i).getTitle()));
        if (i == 0) {
          views.add(new OrderTabView(getContext()));

        } else {
          views.add(new OrderGridTabView(getContext()));
        }
      }
      if (!views.isEmpty()) ((OrderTabView) views.get(0)).setInitData(data.getClassX().get(0).getId());
      // 16 dp converted to pixels, used both as the gap between scrollable tabs and as the strip's
      // left and right padding.
      int space = QMUIDisplayHelper.dp2px(getContext(), 16);
      qmTab.setHasIndicator(true);
      qmTab.setMode(QMUITabSegment.MODE_SCROLLABLE);
      qmTab.setItemSpaceInScrollMode(space);
      qmTab.setDefaultNormalColor(getResources().getColor(R.color.white));
      qmTab.setDefaultSelectedColor(getResources().getColor(R.color.white));
      qmTab.setPadding(space, 0, space, 0);
      qmPager.setAdapter(mPagerAdapter);
      // Passing false keeps the tabs added in the loop instead of taking titles from the adapter.
      qmTab.setupWithViewPager(qmPager, false);
      qmTab.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
        @Override
        public void onTabSelected(int index) {
          // Each selection hands the tab's category id to its page; the cast relies on the page-0
          // rule above, and index stays within both views and the category list because the loop
          // gives them the same size.
          if (index == 0) {
            ((OrderTabView) views.get(index)).setInitData(data.getClassX().get(index).getId());
          } else {
            ((OrderGridTabView) views.get(index)).setInitData(data.getClassX().get(index).getId());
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
      qmTab.selectTab(0);
    }

    @Override
    public void onFail(String msg, int what) throws Exception {
      super.onFail(msg, what);
    }
  });

  @Override
  protected boolean canDragBack() {
    return false;
  }


}
