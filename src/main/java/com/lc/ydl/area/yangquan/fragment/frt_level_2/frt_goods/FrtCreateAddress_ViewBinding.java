/*
 * Binds FrtCreateAddress's annotated fields and click handlers to the views in the inflated root,
 * and undoes that in unbind. It matches the change screen's binding, except that bt_add_address
 * gets only a click handler and no field. The two clickable views are kept so unbind can detach
 * their listeners, and a second unbind throws IllegalStateException.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtCreateAddress_ViewBinding implements Unbinder {
  private FrtCreateAddress target;

  /**
   * Holds the tv_area_select view so unbind can remove its click listener.
   */
  private View view2131296954;

  /**
   * Holds the bt_add_address view, which is used only for its click.
   */
  private View view2131296337;

  @UiThread
  public FrtCreateAddress_ViewBinding(final FrtCreateAddress target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing from source or the view
    // has the wrong type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_area_select, "field 'tvAreaSelect' and method 'onAreaClick'");
    target.tvAreaSelect = Utils.castView(view, R.id.tv_area_select, "field 'tvAreaSelect'", TextView.class);
    view2131296954 = view;
    // The debouncing listener lets a fast double tap reach onAreaClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAreaClick();
      }
    });
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", ViewGroup.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edEms = Utils.findRequiredViewAsType(source, R.id.ed_ems, "field 'edEms'", EditText.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_detail_address, "field 'edAddress'", EditText.class);
    // The view is only looked up, not cast, because no field receives it.
    view = Utils.findRequiredView(source, R.id.bt_add_address, "method 'onAddressClick'");
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtCreateAddress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the null check above.
    this.target = null;

    target.topBar = null;
    target.tvAreaSelect = null;
    target.rl1 = null;
    target.checkBox = null;
    target.edName = null;
    target.edPhone = null;
    target.edEms = null;
    target.edAddress = null;

    // Removing the listeners leaves the views holding no reference to target.
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
