/*
 * Connects an FrtPayVip to its layout. It looks up the top bar, the two radio buttons, the pay
 * view and the price text and assigns them to the fragment's fields; unbind sets them back to
 * null. No click listeners are set here because FrtPayVip attaches its own in initListener, so
 * unbind has no listeners to remove.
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

public class FrtPayVip_ViewBinding implements Unbinder {
  private FrtPayVip target;

  @UiThread
  public FrtPayVip_ViewBinding(FrtPayVip target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.btAli = Utils.findRequiredViewAsType(source, R.id.bt_ali, "field 'btAli'", RadioButton.class);
    target.btWx = Utils.findRequiredViewAsType(source, R.id.bt_wx, "field 'btWx'", RadioButton.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtPayVip target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.btAli = null;
    target.btWx = null;
    target.btPay = null;
    target.tvOrderPrice = null;
  }
}
