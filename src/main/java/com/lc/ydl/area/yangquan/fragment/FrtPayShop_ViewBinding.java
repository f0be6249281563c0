/*
 * Connects the shop payment fragment's fields to views in its inflated layout. The constructor
 * looks up seven views by id, checks their types and assigns them. unbind clears those fields and
 * drops the target, so a second call fails.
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

public class FrtPayShop_ViewBinding implements Unbinder {
  private FrtPayShop target;

  @UiThread
  public FrtPayShop_ViewBinding(FrtPayShop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.btAli = Utils.findRequiredViewAsType(source, R.id.bt_ali, "field 'btAli'", RadioButton.class);
    target.btWx = Utils.findRequiredViewAsType(source, R.id.bt_wx, "field 'btWx'", RadioButton.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtPayShop target = this.target;
    // Guards against unbinding twice; the target is cleared before the fields, so any repeat call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view, so the fragment holds no reference to the destroyed layout.
    target.topBar = null;
    target.btAli = null;
    target.btWx = null;
    target.btPay = null;
    target.tvDay = null;
    target.tvTime = null;
    target.tvPrice = null;
  }
}
