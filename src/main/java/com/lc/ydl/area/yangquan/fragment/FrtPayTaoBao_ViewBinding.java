/*
 * Binds the order payment fragment's four view fields by id when constructed and clears them on
 * unbind. After unbind the target is dropped, so unbinding a second time throws.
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

public class FrtPayTaoBao_ViewBinding implements Unbinder {
  private FrtPayTaoBao target;

  @UiThread
  public FrtPayTaoBao_ViewBinding(FrtPayTaoBao target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has the wrong view type, naming the field in the
    // error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.btAli = Utils.findRequiredViewAsType(source, R.id.bt_ali, "field 'btAli'", RadioButton.class);
    target.btWx = Utils.findRequiredViewAsType(source, R.id.bt_wx, "field 'btWx'", RadioButton.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtPayTaoBao target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind fails here instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.btAli = null;
    target.btWx = null;
    target.btPay = null;
  }
}
