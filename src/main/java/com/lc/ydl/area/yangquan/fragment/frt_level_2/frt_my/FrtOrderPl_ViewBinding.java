/*
 * Binds FrtOrderPl's four view fields by id from the inflated layout and clears them again on
 * unbind. It is created by ButterKnife.bind in the fragment, so the layout must contain all four
 * ids with matching view types or binding fails.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtOrderPl_ViewBinding implements Unbinder {
  private FrtOrderPl target;

  @UiThread
  public FrtOrderPl_ViewBinding(FrtOrderPl target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtOrderPl target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.rv1 = null;
    target.rv = null;
    target.edContent = null;
  }
}
