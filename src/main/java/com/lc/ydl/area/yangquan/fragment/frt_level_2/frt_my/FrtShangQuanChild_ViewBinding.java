/*
 * Binds the comment page's refresh layout, list, input bar and edit box from the inflated root,
 * and routes the send button to sendMsg. unbind clears those fields and the button's listener and
 * refuses to run a second time.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_my;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class FrtShangQuanChild_ViewBinding implements Unbinder {
  private FrtShangQuanChild target;

  private View btSend;

  @UiThread
  public FrtShangQuanChild_ViewBinding(FrtShangQuanChild target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing from the layout or the view is of another
    // type, so a layout error shows up at bind time.
    target.pull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'pull'", RefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.inputMsg = Utils.findRequiredViewAsType(source, R.id.input_msg, "field 'inputMsg'", ViewGroup.class);
    target.edMsg = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edMsg'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_send, "method 'sendMsg'");
    btSend = view;
    // The debouncing listener ignores a second click that comes right after the first, so a double
    // tap does not send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtShangQuanChild target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull = null;
    target.rv = null;
    target.inputMsg = null;
    target.edMsg = null;

    // The listener is removed so the button no longer refers to the fragment after unbinding.
    btSend.setOnClickListener(null);
    btSend = null;
  }
}
