/*
 * Connects a FrtFabuNews instance to its inflated layout. The constructor finds six views by
 * resource id and stores them in the fragment's fields, and unbind later nulls those same fields.
 * The constructor must run first, and unbind can run only once per binding.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtFabuNews_ViewBinding implements Unbinder {
  private FrtFabuNews target;

  @UiThread
  public FrtFabuNews_ViewBinding(FrtFabuNews target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is not of the given class,
    // so a layout change that drops or retypes one of these views fails here at bind time.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.bottomLn = Utils.findRequiredViewAsType(source, R.id.bottom_ln, "field 'bottomLn'", ViewGroup.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'edTitle'", EditText.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtFabuNews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.rv = null;
    target.bottomLn = null;
    target.edTitle = null;
    target.edContent = null;
    target.checkBox = null;
  }
}
