/*
 * Does for FrtMyShop what the detail binding does for its fragment. Each view is looked up by id
 * with a type check, and the one clickable view is kept so unbind can detach its listener. unbind
 * works once and throws on a second call.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds FrtMyShop's top bar, image and two text fields, plus the detail click.
 */
public class FrtMyShop_ViewBinding implements Unbinder {
  private FrtMyShop target;

  /**
   * The button whose listener unbind removes; held only for that.
   */
  private View view2131296375;

  @UiThread
  public FrtMyShop_ViewBinding(final FrtMyShop target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHoutai = Utils.findRequiredViewAsType(source, R.id.tv_houtai, "field 'tvHoutai'", TextView.class);
    // A debounced click on btn calls detailClick on the fragment.
    view = Utils.findRequiredView(source, R.id.btn, "method 'detailClick'");
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtMyShop target = this.target;
    // target becomes null on the first call, so this check rejects a repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvHoutai = null;

    view2131296375.setOnClickListener(null);
    view2131296375 = null;
  }
}
