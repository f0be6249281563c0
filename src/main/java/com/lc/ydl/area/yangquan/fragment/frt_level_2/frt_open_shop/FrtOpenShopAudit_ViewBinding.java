/*
 * Connects a FrtOpenShopAudit to its inflated layout. The constructor finds the top bar and the
 * back control in source, stores the bar on the target, and sends debounced back clicks to
 * target.onBackClick(). unbind() undoes both steps and may run only once.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_open_shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtOpenShopAudit_ViewBinding implements Unbinder {
  private FrtOpenShopAudit target;

  /**
   * The back control has no field on the target, so it is kept here for unbind() to remove its
   * listener.
   */
  private View btBackView;

  @UiThread
  public FrtOpenShopAudit_ViewBinding(final FrtOpenShopAudit target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_goback, "method 'onBackClick'");
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtOpenShopAudit target = this.target;
    // The first unbind() clears target, so a second call throws here instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;

    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
