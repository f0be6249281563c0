/*
 * Binds FrtMoneyDetail's seven view fields by id and puts a click listener on iv_tel that calls
 * onTel. The iv_tel view is kept in a field so unbind can remove that listener. unbind also clears
 * the fields and can run only once.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_money;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtMoneyDetail_ViewBinding implements Unbinder {
  private FrtMoneyDetail target;

  /**
   * Holds the iv_tel view so unbind can detach its click listener.
   */
  private View view2131296631;

  @UiThread
  public FrtMoneyDetail_ViewBinding(final FrtMoneyDetail target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", TextView.class);
    target.tvInto = Utils.findRequiredViewAsType(source, R.id.tv_into, "field 'tvInto'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvYl = Utils.findRequiredViewAsType(source, R.id.tv_yl, "field 'tvYl'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvYue'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view2131296631 = Utils.findRequiredView(source, R.id.iv_tel, "method 'onTel'");
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches onTel
    // once.
    view2131296631.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtMoneyDetail target = this.target;
    // Throws on a second unbind because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvOut = null;
    target.tvInto = null;
    target.tvPrice = null;
    target.tvYl = null;
    target.tvYue = null;
    target.tvContent = null;

    // Removing the listener stops a later tap from calling onTel on a fragment whose view fields
    // have been cleared.
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
  }
}
