/*
 * Connects FrtMyInfo to its inflated layout. The constructor finds each required view by id,
 * stores it in the matching FrtMyInfo field, and wires the save and change-image buttons to onSave
 * and onChangeImg through debouncing click listeners. unbind reverses this by nulling the fields
 * and detaching the listeners, and it may run only once.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtMyInfo_ViewBinding implements Unbinder {
  private FrtMyInfo target;

  private View view2131296375;

  private View view2131296344;

  @UiThread
  public FrtMyInfo_ViewBinding(final FrtMyInfo target, View source) {
    this.target = target;

    View view;
    // The string passed with each id names the field or method in the error raised when that view
    // is missing from the layout.
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", QMUIRadiusImageView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edTel = Utils.findRequiredViewAsType(source, R.id.ed_tle, "field 'edTel'", EditText.class);
    target.edQQ = Utils.findRequiredViewAsType(source, R.id.ed_qq, "field 'edQQ'", EditText.class);
    // The button views are kept in fields so unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onSave'");
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change, "method 'onChangeImg'");
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeImg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtMyInfo target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarLayout = null;
    target.ivImg = null;
    target.edName = null;
    target.edTel = null;
    target.edQQ = null;

    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
  }
}
