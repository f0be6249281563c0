/*
 * Binds FrtChangePwd to its inflated layout: the constructor fills the top bar and both password
 * fields and sends debounced clicks on the save button to onSave, and unbind reverses every step
 * once.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtChangePwd_ViewBinding implements Unbinder {
  private FrtChangePwd target;

  /**
   * Kept so unbind can remove the save button's click listener.
   */
  private View btSave;

  @UiThread
  public FrtChangePwd_ViewBinding(final FrtChangePwd target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.edYuanPwd = Utils.findRequiredViewAsType(source, R.id.yuan_pwd, "field 'edYuanPwd'", EditText.class);
    target.edNewPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'edNewPwd'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onSave'");
    btSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target before nulling the fields makes a repeated unbind throw
    // IllegalStateException.
    FrtChangePwd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.edYuanPwd = null;
    target.edNewPwd = null;

    // Removing the listener stops a later click from calling onSave on a fragment whose fields are
    // now null.
    btSave.setOnClickListener(null);
    btSave = null;
  }
}
