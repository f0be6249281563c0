/*
 * Connects an FrtPay screen to its layout: the constructor looks up five required views in the
 * source view by id and stores each in a field of the target, and unbind sets those fields back to
 * null and drops the target. unbind works once after construction; a second call throws
 * IllegalStateException.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtPay_ViewBinding implements Unbinder {
  private FrtPay target;

  @UiThread
  public FrtPay_ViewBinding(FrtPay target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType fails when the id is absent from source or the view has
    // another class; the quoted text names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.btAli = Utils.findRequiredViewAsType(source, R.id.bt_ali, "field 'btAli'", RadioButton.class);
    target.btWx = Utils.findRequiredViewAsType(source, R.id.bt_wx, "field 'btWx'", RadioButton.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtPay target = this.target;
    // The target reference doubles as the bound flag, so clearing it first makes any repeat call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.btAli = null;
    target.btWx = null;
    target.btPay = null;
    target.tvOrderPrice = null;
  }
}
