/*
 * The constructor resolves each FrtSign view by id into the fragment's fields. It keeps the
 * bt_sign view so that unbind can detach its click listener later. unbind clears target first, so
 * a second call throws IllegalStateException instead of running again.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.view.TouchInterceptLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds the sign-page views and wires the sign button's click to onSignClick.
 */
public class FrtSign_ViewBinding implements Unbinder {
  private FrtSign target;

  /**
   * Kept only so unbind can remove the listener set in the constructor.
   */
  private View btSignView;

  @UiThread
  public FrtSign_ViewBinding(final FrtSign target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.qmLat = Utils.findRequiredViewAsType(source, R.id.qm_lat, "field 'qmLat'", TouchInterceptLayout.class);
    // The view is looked up once and used twice: it is cast into the tvSign field and it receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.bt_sign, "field 'tvSign' and method 'onSignClick'");
    // castView throws if the bt_sign view is not a TextView.
    target.tvSign = Utils.castView(view, R.id.bt_sign, "field 'tvSign'", TextView.class);
    btSignView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the main thread. This keeps a double tap from calling onSignClick twice in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignClick();
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtSign target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.qmLat = null;
    target.tvSign = null;
    target.calendarView = null;
    target.tvTitle = null;
    target.tv1 = null;

    // Removing the listener stops the view from calling onSignClick on a fragment whose fields are
    // now null.
    btSignView.setOnClickListener(null);
    btSignView = null;
  }
}
