/*
 * Connects FrtMyMoney to its inflated layout. The constructor looks up each required view by id,
 * stores it in the matching fragment field and attaches debouncing click listeners that call the
 * fragment's handler methods, and unbind reverses all of it. The button views are kept in this
 * object's own fields only so unbind can detach their listeners. The fragment's fields are usable
 * only between construction and unbind, and unbind may run just once.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class FrtMyMoney_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null means the bindings were already released.
   */
  private FrtMyMoney target;

  private View btGold;

  private View btOil;

  private View btRebar;

  private View btBtc;

  private View btMyMoney;

  private View btShop;

  @UiThread
  public FrtMyMoney_ViewBinding(final FrtMyMoney target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout change that drops or retypes a view fails here when the fragment binds, not later on
    // first use. The quoted strings only name the field or method in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvGoldPrice = Utils.findRequiredViewAsType(source, R.id.tv_gold_price, "field 'tvGoldPrice'", TextView.class);
    target.tvYinkui = Utils.findRequiredViewAsType(source, R.id.tv_yinkui, "field 'tvYinkui'", TextView.class);
    target.tvYuanyou = Utils.findRequiredViewAsType(source, R.id.tv_oil_price, "field 'tvYuanyou'", TextView.class);
    target.tvYuanyouYk = Utils.findRequiredViewAsType(source, R.id.tv_yuanyou_yinkui, "field 'tvYuanyouYk'", TextView.class);
    target.tvLuowen = Utils.findRequiredViewAsType(source, R.id.tv_rebar_price, "field 'tvLuowen'", TextView.class);
    target.tvLuowenYk = Utils.findRequiredViewAsType(source, R.id.tv_luowen_yk, "field 'tvLuowenYk'", TextView.class);
    target.tvBtb = Utils.findRequiredViewAsType(source, R.id.tv_btc_price, "field 'tvBtb'", TextView.class);
    target.tvBitYk = Utils.findRequiredViewAsType(source, R.id.tv_bit_yk, "field 'tvBitYk'", TextView.class);
    target.tvCaifu = Utils.findRequiredViewAsType(source, R.id.tv_my_money_price, "field 'tvCaifu'", TextView.class);
    target.tvCaifuYk = Utils.findRequiredViewAsType(source, R.id.tv_caifu_yk, "field 'tvCaifuYk'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvYue'", TextView.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", RefreshLayout.class);
    // view is reused as scratch for each button and then kept in that button's own field.
    view = Utils.findRequiredView(source, R.id.bt_gold, "method 'onGoldClick'");
    btGold = view;
    // The debouncing listener lets one click through and ignores further clicks until the main
    // thread runs its posted re-enable step, so a fast double tap does not open FrtMoneyDetail
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoldClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_oil, "method 'onOilClick'");
    btOil = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOilClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_rebar, "method 'onRebarClick'");
    btRebar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRebarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_btc, "method 'onBtcClick'");
    btBtc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtcClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_my_money, "method 'onMoneyClick'");
    btMyMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoneyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shop, "method 'onShopClick'");
    btShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShopClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtMyMoney target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.banner = null;
    target.tvGoldPrice = null;
    target.tvYinkui = null;
    target.tvYuanyou = null;
    target.tvYuanyouYk = null;
    target.tvLuowen = null;
    target.tvLuowenYk = null;
    target.tvBtb = null;
    target.tvBitYk = null;
    target.tvCaifu = null;
    target.tvCaifuYk = null;
    target.tvYue = null;
    target.pull = null;

    // Listeners are removed so the button views no longer reach the fragment through them, and
    // then the references are dropped.
    btGold.setOnClickListener(null);
    btGold = null;
    btOil.setOnClickListener(null);
    btOil = null;
    btRebar.setOnClickListener(null);
    btRebar = null;
    btBtc.setOnClickListener(null);
    btBtc = null;
    btMyMoney.setOnClickListener(null);
    btMyMoney = null;
    btShop.setOnClickListener(null);
    btShop = null;
  }
}
