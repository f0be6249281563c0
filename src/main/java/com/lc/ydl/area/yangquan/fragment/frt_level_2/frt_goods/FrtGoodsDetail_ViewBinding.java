/*
 * Attaches an FrtGoodsDetail's view fields to views found by id under a source view, and routes
 * taps on five of those views to the fragment's no-argument handler methods. The constructor does
 * all the lookups and listener wiring at once. unbind() undoes both steps. The target reference
 * doubles as the "still bound" flag, so unbind() is meant to run once, after construction, and a
 * second call throws.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.lzy.widget.vertical.VerticalScrollView;
import com.youth.banner.Banner;

public class FrtGoodsDetail_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); unbind() reads it to detect a repeated call.
   */
  private FrtGoodsDetail target;

  /**
   * Keeps the view whose taps call onBtqq, so that unbind() can detach its listener later. The
   * four fields below do the same for their own handlers.
   */
  private View view2131297061;

  private View view2131297051;

  private View view2131296343;

  private View view2131296355;

  private View view2131297002;

  @UiThread
  public FrtGoodsDetail_ViewBinding(final FrtGoodsDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType searches under source by id and casts to the given class; the quoted
    // text names the field in the error ButterKnife raises when the view is absent.
    target.parallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'parallax'", Banner.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound as a plain View with no cast, so any view type with that id is accepted.
    target.buttonBar = Utils.findRequiredView(source, R.id.buttonBarLayout, "field 'buttonBar'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", VerticalScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvKd = Utils.findRequiredViewAsType(source, R.id.tv_kd, "field 'tvKd'", TextView.class);
    target.tvYueXiao = Utils.findRequiredViewAsType(source, R.id.tv_yuexiao, "field 'tvYueXiao'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
    target.tvShopPoi = Utils.findRequiredViewAsType(source, R.id.tv_shop_poistion, "field 'tvShopPoi'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.plImg = Utils.findRequiredViewAsType(source, R.id.pl_img, "field 'plImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_pl_content, "field 'tvContent'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", ViewGroup.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.scale = Utils.findRequiredViewAsType(source, R.id.scale, "field 'scale'", ViewGroup.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    // The one local is reused for each tap target: each view is stored in its field first, then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.bt_qq, "method 'onBtqq'");
    view2131297061 = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the main thread has
    // handled the previous debounced tap, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, because the handler takes no arguments; the anonymous
        // class captures the constructor's final target.
        target.onBtqq();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pl_all, "method 'onPlAllClick'");
    view2131297051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_canshu, "method 'onCanshuClick'");
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCanshuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guige, "method 'onGuigeClick'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuigeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onIntoShopClick'");
    view2131297002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIntoShopClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and cleared first, so a second unbind() finds null and throws instead of
    // detaching everything again.
    FrtGoodsDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's references lets the detached view tree be released while the
    // fragment object lives on.
    target.parallax = null;
    target.toolbar = null;
    target.buttonBar = null;
    target.scrollView = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvKd = null;
    target.tvYueXiao = null;
    target.ivImg = null;
    target.shopTitle = null;
    target.tvShopPoi = null;
    target.tvPhone = null;
    target.plImg = null;
    target.tvName = null;
    target.tvContent = null;
    target.rl1 = null;
    target.tv1 = null;
    target.scale = null;
    target.ivBack = null;
    target.ivCar = null;

    // Removing each listener drops the tapped view's link to the anonymous listener, which itself
    // still holds the fragment.
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131297051.setOnClickListener(null);
    view2131297051 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131297002.setOnClickListener(null);
    view2131297002 = null;
  }
}
