/*
 * Binds three FrtShoucang fields from the root: topBar, rv, and tablayoutView as a
 * HeaderFixedTablayoutView. unbind nulls all three and works only once.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.view.header.HeaderFixedTablayoutView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtShoucang_ViewBinding implements Unbinder {
  private FrtShoucang target;

  @UiThread
  public FrtShoucang_ViewBinding(FrtShoucang target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The tablayout_view view must be a HeaderFixedTablayoutView; a missing or differently typed
    // view stops binding with IllegalStateException.
    target.tablayoutView = Utils.findRequiredViewAsType(source, R.id.tablayout_view, "field 'tablayoutView'", HeaderFixedTablayoutView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtShoucang target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.rv = null;
    target.tablayoutView = null;
  }
}
