/*
 * Connects FrtBianMinFuwu to its inflated layout by looking up five required views by id into its
 * fields, and clears those fields on unbind. No click listeners are wired here, so unbind only
 * nulls the fields.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.youth.banner.Banner;

public class FrtBianMinFuwu_ViewBinding implements Unbinder {
  private FrtBianMinFuwu target;

  @UiThread
  public FrtBianMinFuwu_ViewBinding(FrtBianMinFuwu target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtBianMinFuwu target = this.target;
    // Guards against a second unbind; the target reference is cleared right after this check, so
    // any later call hits it and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.banner = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.rv = null;
  }
}
