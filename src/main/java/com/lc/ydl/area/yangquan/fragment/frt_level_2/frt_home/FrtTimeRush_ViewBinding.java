/*
 * Connects an FrtTimeRush fragment to its inflated layout. The constructor fills the top bar, tab
 * layout, refresh layout and pager fields from views found by id. unbind sets those four fields
 * back to null.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FrtTimeRush_ViewBinding implements Unbinder {
  private FrtTimeRush target;

  @UiThread
  public FrtTimeRush_ViewBinding(FrtTimeRush target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_view, "field 'tabLayout'", TabLayout.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", RefreshLayout.class);
    target.qmuiViewPager = Utils.findRequiredViewAsType(source, R.id.qm_pager, "field 'qmuiViewPager'", QMUIViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtTimeRush target = this.target;
    // A second unbind finds target already null and throws, so each binding may be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tabLayout = null;
    target.pull = null;
    target.qmuiViewPager = null;
  }
}
