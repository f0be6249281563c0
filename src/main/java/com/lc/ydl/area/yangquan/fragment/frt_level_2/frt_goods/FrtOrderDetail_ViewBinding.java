/*
 * Connects the view fields of a FrtOrderDetail to views in its layout and later disconnects them.
 * The constructor looks up each view by resource id in the given source view, casts it to the
 * field's type and stores it on the target. unbind then clears the target reference and every
 * field. The binding works once: after unbind the target is gone, so a second unbind throws
 * instead of running again.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtOrderDetail_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind; null afterwards marks the binding as cleared.
   */
  private FrtOrderDetail target;

  @UiThread
  public FrtOrderDetail_ViewBinding(FrtOrderDetail target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids, or holding a view of another
    // type under one, makes construction fail with a message naming the field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    // tvLiuyan is bound to the view with id tv2, not to an id matching its own name.
    target.tvLiuyan = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tvLiuyan'", TextView.class);
    target.tvTolPrice = Utils.findRequiredViewAsType(source, R.id.tv_tol_price, "field 'tvTolPrice'", TextView.class);
    target.tvPsPrice = Utils.findRequiredViewAsType(source, R.id.tv_ps_price, "field 'tvPsPrice'", TextView.class);
    target.tvYinfu = Utils.findRequiredViewAsType(source, R.id.tv_yinfu, "field 'tvYinfu'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtOrderDetail target = this.target;
    // Guards against a second unbind; reading into a local first lets the fields be cleared after
    // this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvShopTitle = null;
    target.tvShopAddress = null;
    target.ivShop = null;
    target.tvLiuyan = null;
    target.tvTolPrice = null;
    target.tvPsPrice = null;
    target.tvYinfu = null;
    target.tvOrderNum = null;
    target.tvTime = null;
    target.tvPayType = null;
    target.tvStatus = null;
    target.rv = null;
  }
}
