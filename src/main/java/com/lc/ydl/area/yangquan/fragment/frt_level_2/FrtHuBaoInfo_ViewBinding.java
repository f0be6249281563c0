/*
 * Connects an FrtHuBaoInfo to its layout. It assigns the top bar and the two edit texts to the
 * fragment's fields and makes a click on tv_save call onSave. The save view is kept in tvSave so
 * that unbind can remove its listener; unbind then clears both the fragment fields and that
 * reference.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtHuBaoInfo_ViewBinding implements Unbinder {
  private FrtHuBaoInfo target;

  private View tvSave;

  @UiThread
  public FrtHuBaoInfo_ViewBinding(final FrtHuBaoInfo target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.edCar = Utils.findRequiredViewAsType(source, R.id.ed_car, "field 'edCar'", EditText.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onSave'");
    tvSave = view;
    // Debounced, so a fast second tap does not run onSave, and with it startFragment, twice.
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
    FrtHuBaoInfo target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.edCar = null;
    target.edName = null;

    tvSave.setOnClickListener(null);
    tvSave = null;
  }
}
