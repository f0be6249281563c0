package com.lc.ydl.area.yangquan.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lc.ydl.area.yangquan.R;

public class OrderGridTabView_ViewBinding implements Unbinder {
  private OrderGridTabView target;

  @UiThread
  public OrderGridTabView_ViewBinding(OrderGridTabView target) {
    this(target, target);
  }

  @UiThread
  public OrderGridTabView_ViewBinding(OrderGridTabView target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGridTabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
