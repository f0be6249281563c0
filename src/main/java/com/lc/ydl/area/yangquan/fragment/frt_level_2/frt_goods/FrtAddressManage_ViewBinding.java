/*
 * Connects an FrtAddressManage to its layout: three required views go into the target's fields,
 * and the bt_add_address view gets a debounced click listener that calls onAddAddressClick. unbind
 * clears those fields, removes the listener and drops the target; calling it again throws
 * IllegalStateException because the target is already null.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FrtAddressManage_ViewBinding implements Unbinder {
  private FrtAddressManage target;

  /**
   * Kept only so unbind can detach the listener it set.
   */
  private View btAddAddress;

  @UiThread
  public FrtAddressManage_ViewBinding(final FrtAddressManage target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", RefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_add_address, "method 'onAddAddressClick'");
    btAddAddress = view;
    // Butterknife's DebouncingOnClickListener ignores a click that follows another right away, so
    // a double tap opens a single create screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAddressClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtAddressManage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.pull = null;
    target.rv = null;

    // Detaching the listener drops the reference to the target that the anonymous listener
    // captured.
    btAddAddress.setOnClickListener(null);
    btAddAddress = null;
  }
}
