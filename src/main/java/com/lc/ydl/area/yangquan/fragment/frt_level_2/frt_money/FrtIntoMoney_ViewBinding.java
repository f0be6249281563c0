/*
 * Wires FrtIntoMoney's six view fields to the views found by id in source, and clears them again
 * on unbind. findRequiredViewAsType throws if an id is missing or has the wrong type, and names
 * the field in its message.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtIntoMoney_ViewBinding implements Unbinder {
  private FrtIntoMoney target;

  @UiThread
  public FrtIntoMoney_ViewBinding(FrtIntoMoney target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.edIntoPrice = Utils.findRequiredViewAsType(source, R.id.ed_into_price, "field 'edIntoPrice'", EditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.btAli = Utils.findRequiredViewAsType(source, R.id.bt_ali, "field 'btAli'", RadioButton.class);
    target.btWx = Utils.findRequiredViewAsType(source, R.id.bt_wx, "field 'btWx'", RadioButton.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtIntoMoney target = this.target;
    // unbind works once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the fragment's references to the views after unbind.
    target.topBar = null;
    target.edIntoPrice = null;
    target.radioGroup = null;
    target.btAli = null;
    target.btWx = null;
    target.btPay = null;
  }
}
