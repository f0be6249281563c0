/*
 * Binds FrtLogin's five view fields and five click handlers from its root. tv_zhuce, tv_wangji and
 * tv_save each call their own method, and share_qq and share_wx both call sanFangLoginClick with
 * the pressed view. The clickable views are kept in private fields so unbind can detach their
 * listeners after nulling the fragment's fields.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtLogin_ViewBinding implements Unbinder {
  private FrtLogin target;

  /**
   * Kept only so unbind can remove the listener set in the constructor.
   */
  private View tvZhuceView;
  private View tvWangjiView;
  private View tvSaveView;
  private View shareQqView;
  private View shareWxView;

  @UiThread
  public FrtLogin_ViewBinding(final FrtLogin target, View source) {
    this.target = target;

    // Reused for each clickable view; findRequiredView only checks that the id exists, because
    // these are wired as plain View.
    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.ivLog = Utils.findRequiredViewAsType(source, R.id.iv_log, "field 'ivLog'", ImageView.class);
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.ln1, "field 'viewGroup'", ViewGroup.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_zhuce, "method 'zhuceClick'");
    tvZhuceView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // runs the re-enable step it posts, so a fast double tap gives one zhuceClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhuceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wangji, "method 'wangjiClick'");
    tvWangjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wangjiClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "method 'sanFangLoginClick'");
    shareQqView = view;
    // The pressed view p0 is passed on, so one handler gets taps from both share_qq and share_wx
    // and can branch on which was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sanFangLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx, "method 'sanFangLoginClick'");
    shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sanFangLoginClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.ivLog = null;
    target.viewGroup = null;
    target.edPhone = null;
    target.edPwd = null;

    // Each listener is set to null before its reference is dropped, so the view keeps no callback
    // into the unbound fragment.
    tvZhuceView.setOnClickListener(null);
    tvZhuceView = null;
    tvWangjiView.setOnClickListener(null);
    tvWangjiView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
  }
}
