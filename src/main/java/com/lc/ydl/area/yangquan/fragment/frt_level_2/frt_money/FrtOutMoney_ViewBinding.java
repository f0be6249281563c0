/*
 * Binds FrtOutMoney's top bar, input fields and balance text by id, and routes the save button
 * through a debouncing click listener to onSave so a quick double tap does not submit two
 * withdrawals. Missing or mistyped views throw at bind time. unbind nulls the fields, detaches and
 * drops the save listener, and throws if called twice.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtOutMoney_ViewBinding implements Unbinder {
  private FrtOutMoney target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View tvSave;

  @UiThread
  public FrtOutMoney_ViewBinding(final FrtOutMoney target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.edOutPrice = Utils.findRequiredViewAsType(source, R.id.ed_out_price, "field 'edOutPrice'", EditText.class);
    target.edCar = Utils.findRequiredViewAsType(source, R.id.ed_car, "field 'edCar'", EditText.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvYue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onSave'");
    tvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtOutMoney target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.edOutPrice = null;
    target.edCar = null;
    target.edName = null;
    target.tvYue = null;

    tvSave.setOnClickListener(null);
    tvSave = null;
  }
}
