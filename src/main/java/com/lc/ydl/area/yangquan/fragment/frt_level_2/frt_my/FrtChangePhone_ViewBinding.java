/*
 * Wires FrtChangePhone to its layout: it fills the topBar field, keeps the confirm button so its
 * click listener can be removed later, and routes that button's clicks to sureClick.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtChangePhone_ViewBinding implements Unbinder {
  private FrtChangePhone target;

  /**
   * Held only so unbind can detach the listener set in the constructor.
   */
  private View btSure;

  @UiThread
  public FrtChangePhone_ViewBinding(final FrtChangePhone target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'sureClick'");
    btSure = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another too closely, so
    // sureClick runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtChangePhone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;

    btSure.setOnClickListener(null);
    btSure = null;
  }
}
