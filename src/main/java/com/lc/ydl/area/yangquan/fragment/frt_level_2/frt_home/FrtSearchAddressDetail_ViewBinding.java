/*
 * Finds the address-detail screen's views by id in the given root view and stores them in the
 * fragment's fields, then sets those fields back to null on unbind. The constructor fills every
 * field at once, so the layout must already be inflated. unbind works only once, because the first
 * call clears target and any later call throws IllegalStateException.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cvlib.web.CWebView;
import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtSearchAddressDetail_ViewBinding implements Unbinder {
  private FrtSearchAddressDetail target;

  @UiThread
  public FrtSearchAddressDetail_ViewBinding(FrtSearchAddressDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.qmLat = Utils.findRequiredViewAsType(source, R.id.qm_lat, "field 'qmLat'", QMUILinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", CWebView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtSearchAddressDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated unbind fails at the check
    // above instead of touching a released fragment.
    this.target = null;

    target.topBar = null;
    target.qmLat = null;
    target.webView = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.tvTel = null;
    target.tvQq = null;
  }
}
