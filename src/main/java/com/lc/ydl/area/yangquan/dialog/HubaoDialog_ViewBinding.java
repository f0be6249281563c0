/*
 * ButterKnife binding for HubaoDialog. It finds tv_del and tv_quxiao in the dialog's window and
 * routes clicks on either to onDel. It keeps both views so unbind can detach the listeners and
 * drop every reference.
 */
package com.lc.ydl.area.yangquan.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;

public class HubaoDialog_ViewBinding implements Unbinder {
  private HubaoDialog target;

  private View tvDel;

  private View tvQuxiao;

  @UiThread
  public HubaoDialog_ViewBinding(HubaoDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HubaoDialog_ViewBinding(final HubaoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the string names the method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_del, "method 'onDel'");
    tvDel = view;
    // The debouncing listener drops clicks that arrive before the previous one is handled, so a
    // quick double tap calls onDel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quxiao, "method 'onDel'");
    tvQuxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners ends their hold on the dialog.
    tvDel.setOnClickListener(null);
    tvDel = null;
    tvQuxiao.setOnClickListener(null);
    tvQuxiao = null;
  }
}
