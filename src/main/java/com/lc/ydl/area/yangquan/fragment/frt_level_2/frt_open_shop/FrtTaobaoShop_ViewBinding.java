/*
 * Connects FrtTaobaoShop's fields and click handlers to the inflated layout. The constructor finds
 * each required view in source and casts the four images and three text fields onto the target.
 * Each image gets a debounced listener that passes the clicked view to onIvClick, and the save
 * button gets one that calls onSaveClick. Each view given a listener is also kept in a field here
 * so unbind() can detach it. unbind() clears the target's view fields, removes those listeners,
 * and throws if called a second time.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_open_shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtTaobaoShop_ViewBinding implements Unbinder {
  private FrtTaobaoShop target;

  private View ivOnView;

  private View ivOffView;

  private View bankOnView;

  private View bankOffView;

  private View btSaveView;

  @UiThread
  public FrtTaobaoShop_ViewBinding(final FrtTaobaoShop target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // A single lookup serves both the field and the click handler, so the same view is cast onto
    // the target and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_on, "field 'ivOn' and method 'onIvClick'");
    target.ivOn = Utils.castView(view, R.id.iv_on, "field 'ivOn'", ImageView.class);
    ivOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. onIvClick switches on its id to choose the picker request code.
        target.onIvClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_off, "field 'ivOff' and method 'onIvClick'");
    target.ivOff = Utils.castView(view, R.id.iv_off, "field 'ivOff'", ImageView.class);
    ivOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_on, "field 'bankOn' and method 'onIvClick'");
    target.bankOn = Utils.castView(view, R.id.bank_on, "field 'bankOn'", ImageView.class);
    bankOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_off, "field 'bankOff' and method 'onIvClick'");
    target.bankOff = Utils.castView(view, R.id.bank_off, "field 'bankOff'", ImageView.class);
    bankOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvClick(p0);
      }
    });
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edCar = Utils.findRequiredViewAsType(source, R.id.ed_car, "field 'edCar'", EditText.class);
    target.edTel = Utils.findRequiredViewAsType(source, R.id.ed_tel, "field 'edTel'", EditText.class);
    // The save button has no field on the target and is kept only here, so its listener can be
    // removed on unbind.
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onSaveClick'");
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtTaobaoShop target = this.target;
    // target is cleared before any other cleanup, so a repeated unbind fails at this check instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.ivOn = null;
    target.ivOff = null;
    target.bankOn = null;
    target.bankOff = null;
    target.edName = null;
    target.edCar = null;
    target.edTel = null;

    // Removing each listener drops the captured reference to the fragment that the view would
    // otherwise keep.
    ivOnView.setOnClickListener(null);
    ivOnView = null;
    ivOffView.setOnClickListener(null);
    ivOffView = null;
    bankOnView.setOnClickListener(null);
    bankOnView = null;
    bankOffView.setOnClickListener(null);
    bankOffView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
