/*
 * Binds FrtPayPaotui's top bar, two method buttons, pay button and price label by id into its
 * fields. unbind clears them once and throws IllegalStateException on a second call. No click
 * listeners are attached here; FrtPayPaotui sets its own in initListener.
 */
package com.lc.ydl.area.yangquan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtPayPaotui_ViewBinding implements Unbinder {
  private FrtPayPaotui target;

  @UiThread
  public FrtPayPaotui_ViewBinding(FrtPayPaotui target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another view type, so the layout must contain
    // all five.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.btAli = Utils.findRequiredViewAsType(source, R.id.bt_ali, "field 'btAli'", RadioButton.class);
    target.btWx = Utils.findRequiredViewAsType(source, R.id.bt_wx, "field 'btWx'", RadioButton.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtPayPaotui target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind fails at the check above.
    this.target = null;

    target.topBar = null;
    target.btAli = null;
    target.btWx = null;
    target.btPay = null;
    target.tvOrderPrice = null;
  }
}
