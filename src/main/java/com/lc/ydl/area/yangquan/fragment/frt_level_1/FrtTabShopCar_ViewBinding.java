/*
 * Connects an FrtTabShopCar to its inflated layout. The constructor looks up seven views by
 * resource id inside source and stores each one in the matching field of the fragment, and unbind
 * sets those fields back to null. The constructor must run after the layout exists, and unbind may
 * run only once for each binding.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FrtTabShopCar_ViewBinding implements Unbinder {
  private FrtTabShopCar target;

  @UiThread
  public FrtTabShopCar_ViewBinding(FrtTabShopCar target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is not found in
    // source. The view is then cast to the given class, so a view of the wrong type also fails
    // here rather than at first use.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", RefreshLayout.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btDel = Utils.findRequiredViewAsType(source, R.id.bt_del, "field 'btDel'", Button.class);
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtTabShopCar target = this.target;
    // Setting this.target to null first makes a second unbind fail fast instead of clearing the
    // fields of a fragment that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.rv = null;
    target.pull = null;
    target.cbAll = null;
    target.tvPrice = null;
    target.btDel = null;
    target.btSave = null;
  }
}
