/*
 * Binds FrtChangeShop's view fields and sends clicks on the picture to its onPicClick method. Each
 * view is looked up by id and cast, failing if a view is missing. unbind clears the fields and
 * removes the click listener, so the picture view no longer calls into the fragment.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtChangeShop_ViewBinding implements Unbinder {
  private FrtChangeShop target;

  /**
   * Kept only so unbind can remove the click listener set on the picture view.
   */
  private View ivImgView;

  @UiThread
  public FrtChangeShop_ViewBinding(final FrtChangeShop target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.s_v, "field 'sv'", Switch.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // One lookup serves both the ivImg field and the click handler, which is why its description
    // names both.
    view = Utils.findRequiredView(source, R.id.iv_a, "field 'ivImg' and method 'onPicClick'");
    target.ivImg = Utils.castView(view, R.id.iv_a, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one is handled,
    // so a quick double tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtChangeShop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.sv = null;
    target.tvStatus = null;
    target.edAddress = null;
    target.edPhone = null;
    target.tvName = null;
    target.ivImg = null;

    // The listener is removed before the reference is dropped; otherwise the view would still call
    // onPicClick on the unbound fragment.
    ivImgView.setOnClickListener(null);
    ivImgView = null;
  }
}
