/*
 * Attaches and detaches FrtChangePhoneDetail's single top-bar field: the constructor looks it up
 * in the given view, and unbind nulls it.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtChangePhoneDetail_ViewBinding implements Unbinder {
  private FrtChangePhoneDetail target;

  @UiThread
  public FrtChangePhoneDetail_ViewBinding(FrtChangePhoneDetail target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtChangePhoneDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
  }
}
