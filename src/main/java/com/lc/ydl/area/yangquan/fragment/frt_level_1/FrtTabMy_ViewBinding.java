/*
 * Wires the views of the FrtTabMy layout into the fragment and routes their clicks back to it,
 * following the ButterKnife Unbinder pattern. The constructor looks up each view in the inflated
 * source by id, stores typed references in the fragment's fields, and attaches a debouncing click
 * listener that forwards to a handler method on the fragment. Views that only have a click handler
 * and no field are kept in this object's own View fields so that unbind can later detach their
 * listeners. The constructor runs on the UI thread after the layout is inflated, and unbind may be
 * called only once when the fragment's view goes away.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FrtTabMy_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bindings; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private FrtTabMy target;

  /**
   * Each of these holds a view that got a click listener, kept only so unbind can remove the
   * listener and drop the reference; views that also back a fragment field are held twice, here
   * and on the fragment.
   */
  private View ivMsgView;
  private View headImgView;
  private View tvnoLoginView;
  private View fukuanView;
  private View orderView;
  private View shouhuoView;
  private View pjView;
  private View fahuoView;
  private View myMoneyView;
  private View shouCangView;
  private View jiFenView;
  private View sendNewsView;
  private View familyView;
  private View shouyiView;
  private View addressView;
  private View paoTuiView;
  private View settingView;
  private View youhuiView;
  private View qrView;
  private View shangquanView;
  private View shuomingView;

  @UiThread
  public FrtTabMy_ViewBinding(final FrtTabMy target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a lookup and a click listener.
    View view;
    target.qmLat = Utils.findRequiredViewAsType(source, R.id.qm_lat, "field 'qmLat'", QMUILinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
    // For views that are both a field and a click target, the view is found once, cast into the
    // field, remembered in this object and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'ivMsgClick'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap calls ivMsgClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivMsgClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_me_icon, "field 'headImg' and method 'imageMe'");
    target.headImg = Utils.castView(view, R.id.image_me_icon, "field 'headImg'", QMUIRadiusImageView.class);
    headImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageMe();
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textview_me_name2, "field 'tvnoLogin' and method 'loginClick'");
    target.tvnoLogin = Utils.castView(view, R.id.textview_me_name2, "field 'tvnoLogin'", TextView.class);
    tvnoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClick();
      }
    });
    // Bound only as a plain ViewGroup, so the fragment can treat the money container just as a
    // generic container.
    target.money = Utils.findRequiredViewAsType(source, R.id.mine_money_container, "field 'money'", ViewGroup.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", RefreshLayout.class);
    // The five order buttons (bt_fukuan, bt_order, bt_shouhuo, bt_pj, bt_fahuo) all forward to the
    // same orderAllClick and pass the clicked view, so the fragment has to tell them apart by that
    // view; they have no fragment field and exist here only as listener holders.
    view = Utils.findRequiredView(source, R.id.bt_fukuan, "method 'orderAllClick'");
    fukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order, "method 'orderAllClick'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shouhuo, "method 'orderAllClick'");
    shouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pj, "method 'orderAllClick'");
    pjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderAllClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fahuo, "method 'orderAllClick'");
    fahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderAllClick(p0);
      }
    });
    // From here on each button calls a handler with no arguments, so each needs its own method on
    // the fragment; adding a button means a holder field, a lookup with its listener here, and the
    // matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.bt_mymoney, "method 'myMoneyClick'");
    myMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myMoneyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shoucang, "method 'shouCangClick'");
    shouCangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shouCangClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_jifen, "method 'jiFenClick'");
    jiFenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiFenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_newsend, "method 'sendNewsClick'");
    sendNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendNewsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_familymoney, "method 'sendFamilyClick'");
    familyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendFamilyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shouyi, "method 'shouyiClick'");
    shouyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shouyiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_address, "method 'addressClick'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_paotuiinfo, "method 'paoTuiClick'");
    paoTuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paoTuiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'settingClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_youhui, "method 'youhuiClick'");
    youhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.youhuiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_erweima, "method 'qrClick'");
    qrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shangquan, "method 'shangquanClick'");
    shangquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shangquanClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shuoming, "method 'btShuomingClick'");
    shuomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btShuomingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtTabMy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding views of a destroyed layout; fragment
    // code that reads these fields after unbind sees null.
    target.qmLat = null;
    target.scrollView = null;
    target.ivMsg = null;
    target.tvTitle = null;
    target.headImg = null;
    target.userName = null;
    target.tvnoLogin = null;
    target.money = null;
    target.tvTime = null;
    target.tvPrice = null;
    target.pull = null;

    // Each listener is removed before the holder reference is dropped, because the anonymous
    // listeners capture the fragment and would keep it reachable from any view that outlives the
    // binding.
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    headImgView.setOnClickListener(null);
    headImgView = null;
    tvnoLoginView.setOnClickListener(null);
    tvnoLoginView = null;
    fukuanView.setOnClickListener(null);
    fukuanView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    shouhuoView.setOnClickListener(null);
    shouhuoView = null;
    pjView.setOnClickListener(null);
    pjView = null;
    fahuoView.setOnClickListener(null);
    fahuoView = null;
    myMoneyView.setOnClickListener(null);
    myMoneyView = null;
    shouCangView.setOnClickListener(null);
    shouCangView = null;
    jiFenView.setOnClickListener(null);
    jiFenView = null;
    sendNewsView.setOnClickListener(null);
    sendNewsView = null;
    familyView.setOnClickListener(null);
    familyView = null;
    shouyiView.setOnClickListener(null);
    shouyiView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    paoTuiView.setOnClickListener(null);
    paoTuiView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    youhuiView.setOnClickListener(null);
    youhuiView = null;
    qrView.setOnClickListener(null);
    qrView = null;
    shangquanView.setOnClickListener(null);
    shangquanView = null;
    shuomingView.setOnClickListener(null);
    shuomingView = null;
  }
}
