/*
 * Wires the shop detail screen's views into the fields of a FrtShopDetail and attaches its two
 * click handlers, then undoes all of it on unbind. The constructor looks up each view by id in the
 * given source view and writes it straight into the target's fields, so source must contain every
 * listed id. The two clicked views are kept here as fields because unbind needs them to detach
 * their listeners after the target reference has been cleared.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.widget.AutoHeightViewPager;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

/**
 * 铺子详情
 */
public class FrtShopDetail_ViewBinding implements Unbinder {
    /**
     * Held so unbind can null the target's fields; it is set to null on the first unbind, which is
     * how a second call is detected.
     */
    private FrtShopDetail target;

    private View btQqView;
    private View btSendView;

    /**
     * Must run on the UI thread; each lookup throws if its id is missing from source, and the
     * quoted text names the field or method in that error.
     */
    @UiThread
    public FrtShopDetail_ViewBinding(final FrtShopDetail target, View source) {
        this.target = target;

        target.parallax = Utils.findRequiredViewAsType(source, R.id.parallax, "field 'parallax'", Banner.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Fetched as a plain View with no cast, so a view of any type under that id is accepted.
        target.buttonBar = Utils.findRequiredView(source, R.id.buttonBarLayout, "field 'buttonBar'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.qmTab = Utils.findRequiredViewAsType(source, R.id.qm_tab, "field 'qmTab'", QMUITabSegment.class);
        target.qmPager = Utils.findRequiredViewAsType(source, R.id.qm_pager, "field 'qmPager'", AutoHeightViewPager.class);
        target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
        target.inputMsg = Utils.findRequiredViewAsType(source, R.id.input_msg, "field 'inputMsg'", ViewGroup.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        target.tvShopPoi = Utils.findRequiredViewAsType(source, R.id.tv_shop_poistion, "field 'tvShopPoi'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        // The checkBox field is filled from the view whose id is fab, so the view under that id
        // must be a CheckBox.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.fab, "field 'checkBox'", CheckBox.class);

        btQqView = Utils.findRequiredView(source, R.id.tv_qq, "method 'btQq'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap does not run btQq twice.
        btQqView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.btQq();
            }
        });

        btSendView = Utils.findRequiredView(source, R.id.bt_send, "method 'onBtSendClick'");
        btSendView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onBtSendClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the nulling below still
        // has it while a repeat call already sees null and throws.
        FrtShopDetail target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.parallax = null;
        target.toolbar = null;
        target.buttonBar = null;
        target.scrollView = null;
        target.refreshLayout = null;
        target.qmTab = null;
        target.qmPager = null;
        target.shopTitle = null;
        target.inputMsg = null;
        target.editText = null;
        target.tvShopPoi = null;
        target.tvTel = null;
        target.tvContent = null;
        target.ivImg = null;
        target.checkBox = null;

        // Listeners are removed because each anonymous listener keeps a reference to the target
        // fragment.
        btQqView.setOnClickListener(null);
        btQqView = null;
        btSendView.setOnClickListener(null);
        btSendView = null;
    }
}
