/*
 * Connects FrtPayDetail's view fields to views in an inflated layout and releases them again; the
 * constructor fills edCar and topBar, and unbind clears them and may run only once.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtPayDetail_ViewBinding implements Unbinder {
  private FrtPayDetail target;

  @UiThread
  public FrtPayDetail_ViewBinding(FrtPayDetail target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view is of another type.
    target.edCar = Utils.findRequiredViewAsType(source, R.id.ed_car, "field 'edCar'", EditText.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtPayDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edCar = null;
    target.topBar = null;
  }
}
