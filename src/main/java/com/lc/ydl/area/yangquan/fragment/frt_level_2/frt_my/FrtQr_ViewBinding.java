/*
 * Binds FrtQr's ivImg and topBar to the root's iv_img and topbar views, and unbind returns both
 * fields to null.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtQr_ViewBinding implements Unbinder {
  private FrtQr target;

  @UiThread
  public FrtQr_ViewBinding(FrtQr target, View source) {
    this.target = target;

    // Fails with IllegalStateException, naming field ivImg, if iv_img is absent or not an
    // ImageView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtQr target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.topBar = null;
  }
}
