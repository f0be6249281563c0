/*
 * Connects FrtOrder's top bar, tab segment and view pager to views in the given layout, and
 * releases all three on unbind. Binding fails at that point if any id is missing or holds a view
 * of the wrong type.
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

public class FrtOrder_ViewBinding implements Unbinder {
  private FrtOrder target;

  @UiThread
  public FrtOrder_ViewBinding(FrtOrder target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.qmTab = Utils.findRequiredViewAsType(source, R.id.qm_tab, "field 'qmTab'", QMUITabSegment.class);
    target.qmPager = Utils.findRequiredViewAsType(source, R.id.qm_pager, "field 'qmPager'", QMUIViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtOrder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the IllegalStateException
    // above.
    this.target = null;

    target.topBar = null;
    target.qmTab = null;
    target.qmPager = null;
  }
}
