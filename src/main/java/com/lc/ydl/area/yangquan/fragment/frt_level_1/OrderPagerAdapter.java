/*
 * Supplies FrtTabOrder's pages to its view pager, reading the page list and banner data straight
 * from the owning fragment rather than keeping copies. Page 0 is treated as an OrderTabView that
 * also gets the banners, and every other page as an OrderGridTabView. Both kinds get a callback
 * that opens a fragment through the owner.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_1;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lc.ydl.area.yangquan.view.OrderTabView;
import com.lc.ydl.area.yangquan.view.OrderGridTabView;

class OrderPagerAdapter extends PagerAdapter {
  private int mChildCount = 0;
  final FrtTabOrder owner;

  OrderPagerAdapter(FrtTabOrder frtTabOrder) {
    this.owner = frtTabOrder;
  }

  @Override
  public int getCount() {
    // Calls size() on owner.views, so the adapter can only be attached once that list exists.
    return owner.views.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    if (position == 0) {
      OrderTabView view = (OrderTabView) owner.views.get(position);
      view.setHomeControlListener((frt) -> owner.startFragment(frt), owner.bannerBeans);
      container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      return view;
    } else {
      OrderGridTabView view = (OrderGridTabView) owner.views.get(position);
      view.setHomeControlListener((frt) -> owner.startFragment(frt));
      container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      return view;
    }

  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public int getItemPosition(Object object) {
    // mChildCount changes only in notifyDataSetChanged, so until that runs with pages present
    // every item reports POSITION_NONE and the pager rebuilds its pages on refresh.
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

}
