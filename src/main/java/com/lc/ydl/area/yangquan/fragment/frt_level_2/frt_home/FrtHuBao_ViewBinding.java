/*
 * Wires FrtHuBao's fields to views in the inflated layout: single views by id, plus six digit
 * views collected into one list. Unbind nulls every field set here, including the list, and throws
 * if called a second time. Each lookup throws at bind time if the id is absent or the view has
 * another type.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.viewlib.NumberRunningTextView;
import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import top.wuhaojie.library.MultiScrollNumber;

public class FrtHuBao_ViewBinding implements Unbinder {
  private FrtHuBao target;

  @UiThread
  public FrtHuBao_ViewBinding(FrtHuBao target, View source) {
    this.target = target;

    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.qmLat = Utils.findRequiredViewAsType(source, R.id.qm_lat, "field 'qmLat'", QMUILinearLayout.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", NumberRunningTextView.class);
    target.tvBaoe = Utils.findRequiredViewAsType(source, R.id.tv_baoe, "field 'tvBaoe'", NumberRunningTextView.class);
    target.tvHelpNum = Utils.findRequiredViewAsType(source, R.id.tv_help_num, "field 'tvHelpNum'", NumberRunningTextView.class);
    target.tvFenHong = Utils.findRequiredViewAsType(source, R.id.tv_fenhong, "field 'tvFenHong'", NumberRunningTextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", NumberRunningTextView.class);
    // The refresh container is looked up by the library interface type, so the view at this id
    // must implement RefreshLayout to pass the type check.
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", RefreshLayout.class);
    // Argument order sets list order: index 0 in the fragment is tv_num1 and index 5 is tv_num6.
    // Reordering these calls changes which digit each setNumber call updates.
    target.tvNums = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNums'", MultiScrollNumber.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNums'", MultiScrollNumber.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNums'", MultiScrollNumber.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_num4, "field 'tvNums'", MultiScrollNumber.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_num5, "field 'tvNums'", MultiScrollNumber.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_num6, "field 'tvNums'", MultiScrollNumber.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtHuBao target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's references to these views once its view tree is
    // gone. Any access after this point sees null.
    target.topBarLayout = null;
    target.qmLat = null;
    target.tvYue = null;
    target.tvBaoe = null;
    target.tvHelpNum = null;
    target.tvFenHong = null;
    target.tvDay = null;
    target.pull = null;
    target.tvNums = null;
  }
}
