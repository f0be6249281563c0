/*
 * Binds FrtShangQuan's top bar, tab segment and pager from its root view, and unbind sets those
 * fields back to null.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class FrtShangQuan_ViewBinding implements Unbinder {
  private FrtShangQuan target;

  @UiThread
  public FrtShangQuan_ViewBinding(FrtShangQuan target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view has a different type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.qmTab = Utils.findRequiredViewAsType(source, R.id.qm_tab, "field 'qmTab'", QMUITabSegment.class);
    target.qmPager = Utils.findRequiredViewAsType(source, R.id.qm_pager, "field 'qmPager'", QMUIViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtShangQuan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of clearing the fields again.
    this.target = null;

    target.topBar = null;
    target.qmTab = null;
    target.qmPager = null;
  }
}
