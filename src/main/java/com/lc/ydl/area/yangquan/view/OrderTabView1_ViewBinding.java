package com.lc.ydl.area.yangquan.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lc.ydl.area.yangquan.R;

public class OrderTabView1_ViewBinding implements Unbinder {
  private OrderTabView1 target;

  @UiThread
  public OrderTabView1_ViewBinding(OrderTabView1 target) {
    this(target, target);
  }

  @UiThread
  public OrderTabView1_ViewBinding(OrderTabView1 target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTabView1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
