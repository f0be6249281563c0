/*
 * Binds FrtZhuceMa's topBar to the view with id topbar in the given root, throwing if that view is
 * missing or has another type. unbind sets the field to null, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtZhuceMa_ViewBinding implements Unbinder {
  private FrtZhuceMa target;

  @UiThread
  public FrtZhuceMa_ViewBinding(FrtZhuceMa target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtZhuceMa target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
  }
}
