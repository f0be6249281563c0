/*
 * Fills FrtGuoYuan's top bar and web view fields from the inflated view tree and clears them on
 * unbind. Each lookup fails at bind time if the id is missing or the view has another type.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cvlib.web.ProgressWebView;
import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtGuoYuan_ViewBinding implements Unbinder {
  private FrtGuoYuan target;

  @UiThread
  public FrtGuoYuan_ViewBinding(FrtGuoYuan target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtGuoYuan target = this.target;
    // The first unbind sets target to null, so a second unbind on the same binding throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.webView = null;
  }
}
