/*
 * Connects a FrtSaveOrder's view fields and its three click handlers to the views in its layout,
 * and disconnects them again. The constructor looks up each required view by id and stores it on
 * the target. For the coupon label, address button and save button, it installs listeners that
 * call onQuanClick, onAddressClick and onSaveClick. unbind clears the fields and removes those
 * listeners; it must follow construction and may run only once.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtSaveOrder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses null to detect a second call.
   */
  private FrtSaveOrder target;

  /**
   * Holds the coupon-label view that got a click listener, so unbind can remove the listener; the
   * next two fields do the same for the address and save buttons.
   */
  private View view2131297108;

  private View view2131296339;

  private View view2131297066;

  @UiThread
  public FrtSaveOrder_ViewBinding(final FrtSaveOrder target, View source) {
    this.target = target;

    // Reused for each view that needs both a lookup and a listener.
    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etLiuyan = Utils.findRequiredViewAsType(source, R.id.et_liuyan, "field 'etLiuyan'", EditText.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTolPrice = Utils.findRequiredViewAsType(source, R.id.tv_tol_price, "field 'tvTolPrice'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvPesong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'tvPesong'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvYinfu = Utils.findRequiredViewAsType(source, R.id.tv_yingfu_price, "field 'tvYinfu'", TextView.class);
    target.tvHejiPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvHejiPrice'", TextView.class);
    target.svJifen = Utils.findRequiredViewAsType(source, R.id.s_v, "field 'svJifen'", Switch.class);
    target.svPeisong = Utils.findRequiredViewAsType(source, R.id.s_v2, "field 'svPeisong'", Switch.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The coupon label is both a bound field and a click target, so it is found once as a plain
    // view and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_youhuanquan, "field 'tvQuan' and method 'onQuanClick'");
    target.tvQuan = Utils.castView(view, R.id.tv_youhuanquan, "field 'tvQuan'", TextView.class);
    view2131297108 = view;
    // DebouncingOnClickListener drops a repeated tap that comes right after the first, so a burst
    // of taps calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuanClick();
      }
    });
    // The address and save buttons are click targets only, with no field on the target.
    view = Utils.findRequiredView(source, R.id.bt_address, "method 'onAddressClick'");
    view2131296339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onSaveClick'");
    view2131297066 = view;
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
    FrtSaveOrder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.etLiuyan = null;
    target.scroll = null;
    target.rv = null;
    target.tvTolPrice = null;
    target.tvJifen = null;
    target.tvPesong = null;
    target.tvNum = null;
    target.tvYinfu = null;
    target.tvHejiPrice = null;
    target.svJifen = null;
    target.svPeisong = null;
    target.tvName = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.tvQuan = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the cleared fragment.
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131296339.setOnClickListener(null);
    view2131296339 = null;
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
  }
}
