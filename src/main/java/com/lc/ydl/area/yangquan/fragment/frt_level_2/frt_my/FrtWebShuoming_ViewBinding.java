/*
 * Binds FrtWebShuoming's topBar and webView fields to the views with ids topbar and web_view in
 * the given root, and clears them on unbind. findRequiredViewAsType throws if either view is
 * missing or has the wrong type.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cvlib.web.CWebView;
import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtWebShuoming_ViewBinding implements Unbinder {
  private FrtWebShuoming target;

  @UiThread
  public FrtWebShuoming_ViewBinding(FrtWebShuoming target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", CWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtWebShuoming target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.webView = null;
  }
}
