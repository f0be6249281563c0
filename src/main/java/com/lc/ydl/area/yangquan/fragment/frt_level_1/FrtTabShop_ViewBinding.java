/*
 * Connects an FrtTabShop to its layout. It stores the top bar in the fragment and wires two
 * buttons so that a click calls onTaobaoClick or onShopClick on the fragment. The clicked views
 * are kept in this object's own fields because the fragment has no field for them, and unbind
 * needs them to remove the listeners.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtTabShop_ViewBinding implements Unbinder {
  private FrtTabShop target;

  private View tvTaobao;

  private View tvShop;

  @UiThread
  public FrtTabShop_ViewBinding(final FrtTabShop target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_tb_shop, "method 'onTaobaoClick'");
    tvTaobao = view;
    // The debouncing listener drops a click that arrives before the current one has been handled,
    // so a quick double tap calls onTaobaoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaobaoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shop, "method 'onShopClick'");
    tvShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShopClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtTabShop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;

    // Removing the listeners drops the anonymous classes that hold target, so these views no
    // longer keep the fragment reachable.
    tvTaobao.setOnClickListener(null);
    tvTaobao = null;
    tvShop.setOnClickListener(null);
    tvShop = null;
  }
}
