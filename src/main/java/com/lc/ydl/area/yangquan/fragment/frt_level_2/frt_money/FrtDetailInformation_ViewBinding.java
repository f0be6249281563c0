/*
 * Fills FrtDetailInformation's rv and topBar from the views with ids rv and topbar in the given
 * root, and unbind sets both to null again.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtDetailInformation_ViewBinding implements Unbinder {
  private FrtDetailInformation target;

  @UiThread
  public FrtDetailInformation_ViewBinding(FrtDetailInformation target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtDetailInformation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeat unbind throws at the check above rather than running
    // twice.
    this.target = null;

    target.rv = null;
    target.topBar = null;
  }
}
