/*
 * Connects the home tab fragment's view fields to the views of an inflated layout and later clears
 * them. The constructor looks up each view by id under source and stores it on the target. unbind
 * drops the target and nulls the same six fields, so each binding can be cleared only once.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FrtTabHome_ViewBinding implements Unbinder {
  private FrtTabHome target;

  @UiThread
  public FrtTabHome_ViewBinding(FrtTabHome target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type, so a layout mismatch fails here at bind time.
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", RefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvPoistion = Utils.findRequiredViewAsType(source, R.id.tv_poistion, "field 'tvPoistion'", TextView.class);
    target.ivTopbar = Utils.findRequiredViewAsType(source, R.id.iv_topbar, "field 'ivTopbar'", ImageView.class);
    target.homeSearch = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'homeSearch'", TextView.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.bt_msg, "field 'ivMsg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtTabHome target = this.target;
    // A second call finds target already null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rv = null;
    target.tvPoistion = null;
    target.ivTopbar = null;
    target.homeSearch = null;
    target.ivMsg = null;
  }
}
