/*
 * Copies three views from the inflated layout into FrtMyJifen's fields when constructed, then
 * nulls them on unbind. FrtMyJifen's onCreateView calls ButterKnife.bind before it touches topBar,
 * rv or tvJifen, so those fields are filled by the time they are used.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds three views and no click handlers, so unbind only clears fields.
 */
public class FrtMyJifen_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null.
   */
  private FrtMyJifen target;

  @UiThread
  public FrtMyJifen_ViewBinding(FrtMyJifen target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent or the view has another type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen_tol, "field 'tvJifen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtMyJifen target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.rv = null;
    target.tvJifen = null;
  }
}
