/*
 * Binds FrtSearchAddress's top bar, refresh layout and list from its inflated view, and unbind
 * clears all three.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FrtSearchAddress_ViewBinding implements Unbinder {
  private FrtSearchAddress target;

  @UiThread
  public FrtSearchAddress_ViewBinding(FrtSearchAddress target, View source) {
    this.target = target;

    // Each call throws if its id is missing or names a view of another class, so the layout must
    // hold all three.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", RefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtSearchAddress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind hits the check above and throws.
    this.target = null;

    // After unbind, the fragment's three view fields are null and must not be used.
    target.topBar = null;
    target.pull = null;
    target.rv = null;
  }
}
