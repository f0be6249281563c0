/*
 * Binds FrtSearch's top bar, two RecyclerViews and radio group from its inflated layout by id,
 * requiring each view to exist and to match its field's type. unbind nulls the stored target
 * before it clears all four fields, so a repeated unbind throws instead of running twice.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtSearch_ViewBinding implements Unbinder {
  private FrtSearch target;

  @UiThread
  public FrtSearch_ViewBinding(FrtSearch target, View source) {
    // The target is kept only so unbind can reach its fields later.
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // rv1 is a second list, looked up separately from rv by its own id.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.rv = null;
    target.rv1 = null;
    target.radio = null;
  }
}
