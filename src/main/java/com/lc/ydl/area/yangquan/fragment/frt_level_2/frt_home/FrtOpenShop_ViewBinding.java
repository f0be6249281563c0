/*
 * Connects an FrtOpenShop fragment to its inflated layout. The constructor finds the top bar and
 * two clickable views by id, keeps the clickable views, and sends their debounced clicks to the
 * fragment's onTaobaoClick and onShopClick. unbind clears the top bar field and removes both
 * listeners, so the fragment no longer holds these views.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtOpenShop_ViewBinding implements Unbinder {
  private FrtOpenShop target;

  /**
   * Kept only so unbind can detach its listener; the shop view below is kept for the same reason.
   */
  private View taobaoView;

  private View shopView;

  @UiThread
  public FrtOpenShop_ViewBinding(final FrtOpenShop target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_taobao, "method 'onTaobaoClick'");
    taobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaobaoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onShopClick'");
    shopView = view;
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
    FrtOpenShop target = this.target;
    // A second unbind finds target already null and throws, so each binding may be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;

    taobaoView.setOnClickListener(null);
    taobaoView = null;
    shopView.setOnClickListener(null);
    shopView = null;
  }
}
