/*
 * Connects FrtKuaiSong's view fields to the views inside a root view and routes taps on ten of
 * those views to the fragment's handler methods. The constructor looks up each view by id and
 * casts it to the field's type. For clickable views it also attaches a debouncing listener and
 * keeps the view in a field. unbind reverses this: it nulls every view field on the fragment and
 * removes each stored listener, and it may run only once per constructor call.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.youth.banner.Banner;

public class FrtKuaiSong_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null here is what marks the
   * bindings as already released.
   */
  private FrtKuaiSong target;

  /**
   * Each of the ten view fields keeps a view that got a click listener, so that unbind can remove
   * that listener later.
   */
  private View view2131297082;

  private View view2131297062;

  private View view2131297020;

  private View view2131297098;

  private View view2131296375;

  private View view2131296394;

  private View view2131296390;

  private View view2131296370;

  private View view2131296982;

  private View view2131297009;

  /**
   * source is the root to search. Each required lookup fails with an exception if the id is absent
   * or the view is of another type, and the quoted text names the field and method in that error
   * message.
   */
  @UiThread
  public FrtKuaiSong_ViewBinding(final FrtKuaiSong target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the found view long enough to cast it, store it
    // and attach its listener.
    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // tv_song, tv_qu and tv_mai all forward to onSelectClick with the tapped view as the argument,
    // which is how that one handler receives which of the three was pressed.
    view = Utils.findRequiredView(source, R.id.tv_song, "field 'tvSong' and method 'onSelectClick'");
    target.tvSong = Utils.castView(view, R.id.tv_song, "field 'tvSong'", TextView.class);
    view2131297082 = view;
    // A debouncing listener ignores further clicks on any debounced view until the main thread
    // runs its re-enable post, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qu, "field 'tvQu' and method 'onSelectClick'");
    target.tvQu = Utils.castView(view, R.id.tv_qu, "field 'tvQu'", TextView.class);
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mai, "field 'tvMai' and method 'onSelectClick'");
    target.tvMai = Utils.castView(view, R.id.tv_mai, "field 'tvMai'", TextView.class);
    view2131297020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    // onTotalClick receives the view, while the handlers bound below (onSave, onWeight, onTime,
    // onBtQi, onBtEnd, onJuli) take no argument.
    view = Utils.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice' and method 'onTotalClick'");
    target.tvTotalPrice = Utils.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTotalClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onSave'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", TextView.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    // Views bound without a listener get no stored field, since unbind has nothing to detach from
    // them.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", TextView.class);
    // The field tvWeight is bound to the bt_weight id and cast to TextView.
    view = Utils.findRequiredView(source, R.id.bt_weight, "field 'tvWeight' and method 'onWeight'");
    target.tvWeight = Utils.castView(view, R.id.bt_weight, "field 'tvWeight'", TextView.class);
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeight();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_time, "field 'btTime' and method 'onTime'");
    target.btTime = Utils.castView(view, R.id.bt_time, "field 'btTime'", TextView.class);
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_qi, "field 'btQi' and method 'onBtQi'");
    target.btQi = Utils.castView(view, R.id.bt_qi, "field 'btQi'", TextView.class);
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtQi();
      }
    });
    target.edQiAddress = Utils.findRequiredViewAsType(source, R.id.ed_qi_address, "field 'edQiAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onBtEnd'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    view2131296982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtEnd();
      }
    });
    target.edEndAddress = Utils.findRequiredViewAsType(source, R.id.ed_end_address, "field 'edEndAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_juli, "field 'tvJuli' and method 'onJuli'");
    target.tvJuli = Utils.castView(view, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJuli();
      }
    });
    // The rest are plain lookups. tvSpan is cast to QMUISpanTouchFixTextView and checkBox to
    // CheckBox, so the layout must hold those types at these ids.
    target.tvSpan = Utils.findRequiredViewAsType(source, R.id.qm_text, "field 'tvSpan'", QMUISpanTouchFixTextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.edQTel = Utils.findRequiredViewAsType(source, R.id.ed_qtel, "field 'edQTel'", EditText.class);
    target.edzName = Utils.findRequiredViewAsType(source, R.id.edz_name, "field 'edzName'", EditText.class);
    target.edZtel = Utils.findRequiredViewAsType(source, R.id.ed_ztel, "field 'edZtel'", EditText.class);
    target.edBeizhu = Utils.findRequiredViewAsType(source, R.id.ed_beizhu, "field 'edBeizhu'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrtKuaiSong target = this.target;
    // A second unbind throws here instead of running the null writes again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets it stop holding views it no longer shows.
    target.topBar = null;
    target.tvSong = null;
    target.tvQu = null;
    target.tvMai = null;
    target.tvTotalPrice = null;
    target.btSave = null;
    target.banner = null;
    target.tvMarquee = null;
    target.tvWeight = null;
    target.btTime = null;
    target.btQi = null;
    target.edQiAddress = null;
    target.tvEnd = null;
    target.edEndAddress = null;
    target.tvJuli = null;
    target.tvSpan = null;
    target.edName = null;
    target.edContent = null;
    target.edQTel = null;
    target.edzName = null;
    target.edZtel = null;
    target.edBeizhu = null;
    target.checkBox = null;

    // Each anonymous listener captured target, so clearing it also removes the views' path back to
    // the fragment. The view fields are nulled after their listeners are cleared.
    view2131297082.setOnClickListener(null);
    view2131297082 = null;
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
  }
}
