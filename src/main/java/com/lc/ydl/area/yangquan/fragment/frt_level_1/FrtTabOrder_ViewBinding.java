/*
 * Binds the four views FrtTabOrder declares with @BindView from the inflated layout into its
 * fields, and clears them again in unbind. A missing id or a view of the wrong class makes the
 * constructor throw, and a second unbind call throws too.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.widget.NoSwipeViewPager;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FrtTabOrder_ViewBinding implements Unbinder {
  private FrtTabOrder target;

  @UiThread
  public FrtTabOrder_ViewBinding(FrtTabOrder target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.qmTab = Utils.findRequiredViewAsType(source, R.id.qm_tab, "field 'qmTab'", QMUITabSegment.class);
    target.qmPager = Utils.findRequiredViewAsType(source, R.id.qm_pager, "field 'qmPager'", NoSwipeViewPager.class);
    // pull is declared below onCreateView in the fragment but bound here with the other fields, so
    // it is set before initListener uses it.
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtTabOrder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.qmTab = null;
    target.qmPager = null;
    target.pull = null;
  }
}
