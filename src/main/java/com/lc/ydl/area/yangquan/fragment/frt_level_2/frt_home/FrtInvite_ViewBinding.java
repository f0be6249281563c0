/*
 * Binds FrtInvite's toolbar, image and text fields, and routes clicks on four share buttons to the
 * matching handler methods. The four clicked views are kept in their own fields so unbind can
 * remove their listeners. Unbind then clears the fragment fields and these view references, and
 * throws if the binding was already cleared.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;

public class FrtInvite_ViewBinding implements Unbinder {
  private FrtInvite target;

  private View wxView;

  private View wxQuanView;

  private View qqView;

  private View weiboView;

  @UiThread
  public FrtInvite_ViewBinding(FrtInvite target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // One local variable is reused for each button lookup. The field assignment right after each
    // lookup is what unbind later depends on.
    View view;
    view = Utils.findRequiredView(source, R.id.wx, "method 'onWx'");
    wxView = view;
    // The debouncing listener drops any click that arrives before the main thread has run the
    // re-enable it posts after an accepted click. A fast double tap therefore calls onWx only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWx();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_quan, "method 'onWxQuan'");
    wxQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWxQuan();
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'onQq'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo, "method 'onSina'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSina();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtInvite target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivImg = null;
    target.tvDetail = null;

    // Removing the listeners stops the anonymous classes, which hold target, from calling into the
    // fragment after unbind.
    wxView.setOnClickListener(null);
    wxView = null;
    wxQuanView.setOnClickListener(null);
    wxQuanView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
  }
}
