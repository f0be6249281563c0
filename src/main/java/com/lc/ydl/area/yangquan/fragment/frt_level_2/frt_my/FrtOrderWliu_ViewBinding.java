/*
 * Looks up FrtOrderWliu's single top bar view by id and sets it back to null on unbind.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtOrderWliu_ViewBinding implements Unbinder {
  private FrtOrderWliu target;

  @UiThread
  public FrtOrderWliu_ViewBinding(FrtOrderWliu target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtOrderWliu target = this.target;
    // Guards against unbinding twice: the first call clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
  }
}
