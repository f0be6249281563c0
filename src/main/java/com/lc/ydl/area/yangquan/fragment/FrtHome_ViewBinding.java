/*
 * Connects a FrtHome to its inflated layout. The constructor looks up ten icon and label views by
 * id and stores them in the fragment's fields. It also attaches debounced click listeners to five
 * row views, which call the fragment's five tab handlers. The row views are kept so unbind can
 * detach those listeners. unbind clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.lc.ydl.area.yangquan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;

public class FrtHome_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind nulls it, which marks the binding as cleared.
   */
  private FrtHome target;

  /**
   * Row views that hold the click listeners, kept only so unbind can remove them.
   */
  private View homeView;
  private View orderView;
  private View carView;
  private View shopView;
  private View myView;

  @UiThread
  public FrtHome_ViewBinding(final FrtHome target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.btnHome = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'btnHome'", ImageView.class);
    target.btnBusine = Utils.findRequiredViewAsType(source, R.id.btn_busine, "field 'btnBusine'", ImageView.class);
    target.btnCar = Utils.findRequiredViewAsType(source, R.id.btn_car, "field 'btnCar'", ImageView.class);
    target.btnShop = Utils.findRequiredViewAsType(source, R.id.btn_shop, "field 'btnShop'", ImageView.class);
    target.btnMy = Utils.findRequiredViewAsType(source, R.id.btn_my, "field 'btnMy'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvBusine = Utils.findRequiredViewAsType(source, R.id.tv_busine, "field 'tvBusine'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    // Field tvShop reads the id tv_store.
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvShop'", TextView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_home, "method 'onClickHome'");
    homeView = view;
    // The debouncing listener ignores further clicks until its re-enable is posted, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHome();
      }
    });
    // The rl_order row drives onClickOrder, which is tab 1.
    view = Utils.findRequiredView(source, R.id.rl_order, "method 'onClickOrder'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_car, "method 'onClickCar'");
    carView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onClickShop'");
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShop();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my, "method 'onClickMy'");
    myView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtHome target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated unbind fails at the check above.
    this.target = null;

    target.btnHome = null;
    target.btnBusine = null;
    target.btnCar = null;
    target.btnShop = null;
    target.btnMy = null;
    target.tvHome = null;
    target.tvBusine = null;
    target.tvCar = null;
    target.tvShop = null;
    target.tvMy = null;

    // Detaches each listener before dropping the view, so the row no longer holds a callback that
    // refers to target.
    homeView.setOnClickListener(null);
    homeView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    carView.setOnClickListener(null);
    carView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    myView.setOnClickListener(null);
    myView = null;
  }
}
