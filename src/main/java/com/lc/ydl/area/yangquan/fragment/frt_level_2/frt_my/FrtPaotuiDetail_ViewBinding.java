/*
 * Connects a FrtPaotuiDetail's view fields to the views of an inflated layout, and later releases
 * them. The constructor looks up each id in source and stores the typed view in the matching field
 * of target. unbind nulls the same fields and drops target, so each binding can be cleared only
 * once.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtPaotuiDetail_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null here marks the binding as already cleared.
   */
  private FrtPaotuiDetail target;

  @UiThread
  public FrtPaotuiDetail_ViewBinding(FrtPaotuiDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the description string, if the id is
    // missing or the view is not of the given class. Fields assigned before a failing line stay
    // set.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv11, "field 'tv11'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Several field names do not match their ids: tvType through tvPrice read tv2 to tv7, endAd
    // reads tv_ad2, ivHead reads id_head and tvTel reads tel. Renaming an id in the layout means
    // changing the matching line here.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tvType'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tvBeizhu'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tvWeight'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tvTime'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tvJuli'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.startAd = Utils.findRequiredViewAsType(source, R.id.start_ad, "field 'startAd'", TextView.class);
    target.endAd = Utils.findRequiredViewAsType(source, R.id.tv_ad2, "field 'endAd'", TextView.class);
    target.btLookMap = Utils.findRequiredViewAsType(source, R.id.bt_lookmap, "field 'btLookMap'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.id_head, "field 'ivHead'", QMUIRadiusImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tvTel'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tvPrice'", TextView.class);
    target.ivTel = Utils.findRequiredViewAsType(source, R.id.iv_tel, "field 'ivTel'", ImageView.class);
    target.ivmsg = Utils.findRequiredViewAsType(source, R.id.ivmsg, "field 'ivmsg'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields still be cleared after this.target is nulled, so a second
    // call finds null and throws.
    FrtPaotuiDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means that code reading these fields after unbind sees null,
    // not a detached view.
    target.topBar = null;
    target.tv1 = null;
    target.tv11 = null;
    target.tvStatus = null;
    target.tvType = null;
    target.tvBeizhu = null;
    target.tvWeight = null;
    target.tvTime = null;
    target.tvJuli = null;
    target.tvName = null;
    target.tvName1 = null;
    target.startAd = null;
    target.endAd = null;
    target.btLookMap = null;
    target.ivHead = null;
    target.tvName2 = null;
    target.tvTel = null;
    target.tvPrice = null;
    target.ivTel = null;
    target.ivmsg = null;
    target.rv = null;
  }
}
