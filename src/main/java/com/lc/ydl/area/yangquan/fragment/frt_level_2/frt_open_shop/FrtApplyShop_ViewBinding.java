/*
 * Binds FrtApplyShop's topBar and tvSave fields from the inflated layout and routes clicks on
 * bt_save to onSaveClick through a debouncing listener. unbind clears both fields and that
 * listener, and it throws if called a second time.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_open_shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtApplyShop_ViewBinding implements Unbinder {
  private FrtApplyShop target;

  private View view2131296375;

  @UiThread
  public FrtApplyShop_ViewBinding(final FrtApplyShop target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // bt_save is bound only for its click, so the fragment has no field for it. This binder's own
    // field keeps the view so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onSaveClick'");
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtApplyShop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails at the check above.
    this.target = null;

    target.topBar = null;
    target.tvSave = null;

    view2131296375.setOnClickListener(null);
    view2131296375 = null;
  }
}
