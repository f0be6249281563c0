/*
 * Wires a HeaderTablayoutView to its layout with ButterKnife. The constructor looks up the view
 * with id tablayout in the source view and stores it in the target's tabLayout field. That lookup
 * fails if the view is missing or is not a TabLayout. unbind empties the field once and throws if
 * it is called again.
 */
package com.lc.ydl.area.yangquan.view.header;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;

public class HeaderTablayoutView_ViewBinding implements Unbinder {
  private HeaderTablayoutView target;

  @UiThread
  public HeaderTablayoutView_ViewBinding(HeaderTablayoutView target) {
    // With one argument, the target view also serves as the view that is searched.
    this(target, target);
  }

  @UiThread
  public HeaderTablayoutView_ViewBinding(HeaderTablayoutView target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderTablayoutView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
