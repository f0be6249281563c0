/*
 * Connects FrtSetting to its inflated layout. The constructor looks up the three field views by id
 * and wires the four clickable views to the fragment's handler methods, and unbind reverses all of
 * it. Each clickable view is kept in a field so unbind can later remove its listener. A binding
 * can be unbound only once.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtSetting_ViewBinding implements Unbinder {
  private FrtSetting target;

  private View btClearView;

  private View btUpdataView;

  private View tvExitView;

  private View btChangeView;

  @UiThread
  public FrtSetting_ViewBinding(final FrtSetting target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, findRequiredViewAsType throws with a
    // message naming the field, so a layout mismatch fails as soon as binding happens.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // The description string names the handler method and appears in the exception if bt_clear is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.bt_clear, "method 'clearClick'");
    btClearView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap runs clearClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_updata, "method 'onUpData'");
    btUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'exitClick'");
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change, "method 'btChangePwd'");
    btChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btChangePwd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target locally before clearing the field lets the rest of the method null out
    // the fragment's views.
    FrtSetting target = this.target;
    // On a second call target is already null, so this throws and keeps unbind from running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvDel = null;
    target.tvVersion = null;

    // Each listener holds a reference to the fragment, so removing it lets the views stop
    // referring to the fragment.
    btClearView.setOnClickListener(null);
    btClearView = null;
    btUpdataView.setOnClickListener(null);
    btUpdataView = null;
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    btChangeView.setOnClickListener(null);
    btChangeView = null;
  }
}
