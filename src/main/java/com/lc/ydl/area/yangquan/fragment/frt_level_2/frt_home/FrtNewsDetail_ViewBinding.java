/*
 * Connects FrtNewsDetail's annotated fields to views in the inflated layout, and wires the send
 * button to onSendOnclick. The constructor throws if a required view id is missing from source.
 * unbind may run only once, because it nulls target and a second call throws.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtNewsDetail_ViewBinding implements Unbinder {
  private FrtNewsDetail target;

  private View btSend;

  @UiThread
  public FrtNewsDetail_ViewBinding(final FrtNewsDetail target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.inputMsg = Utils.findRequiredViewAsType(source, R.id.input_msg, "field 'inputMsg'", ViewGroup.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_send, "method 'onSendOnclick'");
    btSend = view;
    // ButterKnife's debouncing listener collapses rapid repeat taps, so one burst of taps triggers
    // one send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendOnclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtNewsDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views from the discarded layout.
    target.topBar = null;
    target.rv = null;
    target.inputMsg = null;
    target.editText = null;

    // Removing the listener ends the button's reference to the fragment through the click lambda.
    btSend.setOnClickListener(null);
    btSend = null;
  }
}
