/*
 * Connects FrtBindPhone's fields and click handlers to views in an inflated layout, and
 * disconnects them in unbind. The constructor looks up each id as required, so a missing view or a
 * wrong type throws with the given description. The two clickable views are kept so unbind can
 * remove their listeners. Clicks go through DebouncingOnClickListener, which ignores repeat taps
 * that arrive before the first one is handled.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.view.CountDownTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtBindPhone_ViewBinding implements Unbinder {
  private FrtBindPhone target;

  private View codeView;
  private View saveView;

  @UiThread
  public FrtBindPhone_ViewBinding(FrtBindPhone target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // tv_code is both the countDownButton field and the codeClick target, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'countDownButton' and method 'codeClick'");
    target.countDownButton = Utils.castView(view, R.id.tv_code, "field 'countDownButton'", CountDownTextView.class);
    // Kept so unbind can remove this view's listener.
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeClick();
      }
    });
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    // tv_save has only a click handler and no field on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtBindPhone target = this.target;
    // A second unbind call fails here, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.countDownButton = null;
    target.edPhone = null;
    target.edCode = null;
    target.edPwd = null;

    // Clearing the listeners stops the views from keeping references to the fragment after
    // unbinding.
    codeView.setOnClickListener(null);
    codeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
