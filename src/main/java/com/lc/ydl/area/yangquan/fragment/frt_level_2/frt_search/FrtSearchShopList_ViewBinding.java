/*
 * Binds FrtSearchShopList's four view fields from its inflated layout and clears them again. The
 * constructor looks up each view by id and casts it to the field's type, failing if a view is
 * missing. unbind nulls the fields so the fragment no longer holds the views.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.view.header.HeaderTablayoutView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FrtSearchShopList_ViewBinding implements Unbinder {
  private FrtSearchShopList target;

  @UiThread
  public FrtSearchShopList_ViewBinding(FrtSearchShopList target, View source) {
    // The target is kept only so unbind can clear its fields later.
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", RefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tablayoutView = Utils.findRequiredViewAsType(source, R.id.tablayout_view, "field 'tablayoutView'", HeaderTablayoutView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtSearchShopList target = this.target;
    // A second unbind throws, because the first one nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.pull = null;
    target.rv = null;
    target.tablayoutView = null;
  }
}
