/*
 * Connects FrtAddVip to its inflated layout. The constructor looks up five required views by id
 * into the fragment's fields and wires the add button to onAddVip, and unbind clears them again.
 * unbind may run only once per binding, and a second call throws.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtAddVip_ViewBinding implements Unbinder {
  private FrtAddVip target;

  private View view2131296336;

  @UiThread
  public FrtAddVip_ViewBinding(final FrtAddVip target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.qmLat = Utils.findRequiredViewAsType(source, R.id.qm_lat, "field 'qmLat'", QMUILinearLayout.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvGuize = Utils.findRequiredViewAsType(source, R.id.tv_guize, "field 'tvGuize'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The button is kept in this object's own field, not on the fragment, so unbind can later
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'onAddVip'");
    view2131296336 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not send two order requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddVip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtAddVip target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.qmLat = null;
    target.tvDetail = null;
    target.tvGuize = null;
    target.tvPrice = null;

    view2131296336.setOnClickListener(null);
    view2131296336 = null;
  }
}
