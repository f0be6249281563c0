/*
 * Binds OrderView's rv and pull fields to their views by id when the view is bound, and clears
 * them again on unbind.
 */
package com.lc.ydl.area.yangquan.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class OrderView_ViewBinding implements Unbinder {
  private OrderView target;

  @UiThread
  public OrderView_ViewBinding(OrderView target) {
    // The one-argument form searches the target view itself for the bound ids.
    this(target, target);
  }

  @UiThread
  public OrderView_ViewBinding(OrderView target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderView target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.pull = null;
  }
}
