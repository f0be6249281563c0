/*
 * Connects an FrtWebView fragment to its inflated layout. The constructor fills the top bar and
 * web view fields from views found by id. unbind nulls both fields, and a second call throws.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cvlib.web.CWebView;
import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtWebView_ViewBinding implements Unbinder {
  private FrtWebView target;

  @UiThread
  public FrtWebView_ViewBinding(FrtWebView target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", CWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.webView = null;
  }
}
