/*
 * Connects FrtMyShopDetail's annotated fields to views found in the given source view, and routes
 * five clicks to its handler methods. The constructor looks up each view by id and fails if one is
 * absent or of the wrong type. It keeps every clickable view in its own field. unbind clears the
 * fragment's fields, detaches each click listener and drops the kept views; it works once, and a
 * second call throws.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class FrtMyShopDetail_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeat call is detected.
   */
  private FrtMyShopDetail target;

  /**
   * Kept only so unbind can remove the listener; the four view fields below do the same for their
   * own buttons.
   */
  private View view2131296344;

  private View view2131297086;

  private View view2131296975;

  private View view2131296350;

  private View view2131297102;

  /**
   * Must run on the UI thread; source is the layout root that onCreateView passes to
   * ButterKnife.bind.
   */
  @UiThread
  public FrtMyShopDetail_ViewBinding(final FrtMyShopDetail target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // another type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.parallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'parallax'", Banner.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // buttonBar is declared as a plain View, so only its presence is checked, not its type.
    target.buttonBar = Utils.findRequiredView(source, R.id.buttonBarLayout, "field 'buttonBar'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'tvShopTitle'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_poistion, "field 'tvShopAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvShopContent = Utils.findRequiredViewAsType(source, R.id.tv_shop_content, "field 'tvShopContent'", TextView.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    target.tvSurePrice = Utils.findRequiredViewAsType(source, R.id.tv_sure_price, "field 'tvSurePrice'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_chuli_order, "field 'tvOrder'", TextView.class);
    // The local view is reused for each click target and then stored in that target's field.
    view = Utils.findRequiredView(source, R.id.bt_change, "method 'changeClick'");
    view2131296344 = view;
    // The debouncing listener drops a rapid repeat tap instead of calling changeClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'sureClick'");
    view2131297086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal, "method 'dealClick'");
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fabu_msg, "method 'msgClick'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xvfei, "method 'xvfeiClick'");
    view2131297102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xvfeiClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method clear the field first and still null the fragment's views.
    FrtMyShopDetail target = this.target;
    // A second unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any later use of them fails.
    target.rv = null;
    target.parallax = null;
    target.toolbar = null;
    target.buttonBar = null;
    target.scrollView = null;
    target.refreshLayout = null;
    target.ivImg = null;
    target.tvShopTitle = null;
    target.tvShopAddress = null;
    target.tvPhone = null;
    target.tvShopContent = null;
    target.ivAd = null;
    target.tvSurePrice = null;
    target.tvOrder = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the fragment.
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131297086.setOnClickListener(null);
    view2131297086 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131297102.setOnClickListener(null);
    view2131297102 = null;
  }
}
