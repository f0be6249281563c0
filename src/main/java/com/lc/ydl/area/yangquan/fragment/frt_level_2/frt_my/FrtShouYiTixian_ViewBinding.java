/*
 * Attaches FrtShouYiTixian's form views and save action, and detaches them again. The constructor
 * fills five view fields and installs a click listener on tv_save. unbind clears those fields and
 * removes the listener. target and tvSaveView are held together between these two calls, and
 * unbind can run only once.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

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

/**
 * Binds the withdrawal form fields and sends tv_save clicks to onSave().
 */
public class FrtShouYiTixian_ViewBinding implements Unbinder {
  private FrtShouYiTixian target;

  /**
   * Kept so unbind can remove the listener, which reaches the fragment through target.
   */
  private View tvSaveView;

  @UiThread
  public FrtShouYiTixian_ViewBinding(final FrtShouYiTixian target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.edOutPrice = Utils.findRequiredViewAsType(source, R.id.ed_out_price, "field 'edOutPrice'", EditText.class);
    target.edCar = Utils.findRequiredViewAsType(source, R.id.ed_car, "field 'edCar'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    // If tv_save is missing, the error names the method onSave rather than a field.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onSave'");
    tvSaveView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls onSave once.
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
    FrtShouYiTixian target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.edOutPrice = null;
    target.edCar = null;
    target.tvBalance = null;
    target.edName = null;

    // Removing the listener stops the save view from keeping a path to the fragment after unbind.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
