/*
 * Wires the withdrawal form's top bar and seven text fields into a FrtShopTixian and routes taps
 * on the save button to saveClick. unbind nulls all those fields, detaches the listener and throws
 * if called a second time.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtShopTixian_ViewBinding implements Unbinder {
  private FrtShopTixian target;

  private View btSaveView;

  /**
   * Each lookup throws if its id is missing from source, with the quoted text naming the field;
   * the WeChat field's id is wx_num, unlike the ed_ prefix of the others.
   */
  @UiThread
  public FrtShopTixian_ViewBinding(final FrtShopTixian target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edWxNum = Utils.findRequiredViewAsType(source, R.id.wx_num, "field 'edWxNum'", EditText.class);
    target.edAliNum = Utils.findRequiredViewAsType(source, R.id.ed_ali_num, "field 'edAliNum'", EditText.class);
    target.edBankName = Utils.findRequiredViewAsType(source, R.id.ed_bank_name, "field 'edBankName'", EditText.class);
    target.edBankNum = Utils.findRequiredViewAsType(source, R.id.ed_bank_num, "field 'edBankNum'", EditText.class);
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);

    btSaveView = Utils.findRequiredView(source, R.id.bt_save, "method 'saveClick'");
    // Debouncing drops a repeat tap that arrives before the first is handled, so a double tap does
    // not run saveClick, and its request, twice.
    btSaveView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtShopTixian target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later call fail the null check above.
    this.target = null;


    target.topBar = null;
    target.edName = null;
    target.edPhone = null;
    target.edWxNum = null;
    target.edAliNum = null;
    target.edBankName = null;
    target.edBankNum = null;
    target.edPrice = null;

    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
