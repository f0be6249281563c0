/*
 * Connects FrtApplyShopDetail to its inflated layout. Each view is looked up in source by id and
 * assigned to the fragment's field. Views that trigger handlers get a DebouncingOnClickListener
 * that forwards to the matching fragment method. The views carrying listeners are kept in fields
 * so unbind can detach them later. unbind nulls every field it set on the fragment, removes each
 * listener, and may run only once per binder.
 */
package com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_open_shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FrtApplyShopDetail_ViewBinding implements Unbinder {
    /**
     * A null target marks the binding as already released.
     */
    private FrtApplyShopDetail target;

    /**
     * These six fields keep each view that received a click listener, so unbind can remove it. The
     * bt_tiaokuan view is kept here even though the fragment has no field for it.
     */
    private View view2131297069;

    private View view2131297068;

    private View view2131297070;

    private View view2131297071;

    private View view2131296375;

    private View view2131296389;

    @UiThread
    public FrtApplyShopDetail_ViewBinding(final FrtApplyShopDetail target, View source) {
        this.target = target;

        View view;
        // The description string is what ButterKnife reports if the id is missing from the layout
        // or the view has the wrong type.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select_class, "field 'tvSelectClass' and method 'onSelectClassClick'");
        // One lookup serves both the field and the click handler: the view is cast to TextView for
        // tvSelectClass and then given its listener.
        target.tvSelectClass = Utils.castView(view, R.id.tv_select_class, "field 'tvSelectClass'", TextView.class);
        view2131297069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectClassClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onSelectAddressClick'");
        target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
        view2131297068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectAddressClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_file1, "field 'tvFile1' and method 'onFileClick'");
        target.tvFile1 = Utils.castView(view, R.id.tv_select_file1, "field 'tvFile1'", TextView.class);
        view2131297070 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both file rows pass the clicked view on, so onFileClick can switch on its id to
                // choose request code 101 or 102.
                target.onFileClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_file2, "field 'tvFile2' and method 'onFileClick'");
        target.tvFile2 = Utils.castView(view, R.id.tv_select_file2, "field 'tvFile2'", TextView.class);
        view2131297071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFileClick(p0);
            }
        });
        target.tvImgYes = Utils.findRequiredViewAsType(source, R.id.tv_img_yes, "field 'tvImgYes'", TextView.class);
        target.tvImgYes1 = Utils.findRequiredViewAsType(source, R.id.tv_img_yes1, "field 'tvImgYes1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onSaveClick'");
        // bt_save is bound as a ViewGroup rather than a button, and clicks on it run onSaveClick.
        target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", ViewGroup.class);
        view2131296375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClick();
            }
        });
        target.edTuiguang = Utils.findRequiredViewAsType(source, R.id.ed_tuiguangren, "field 'edTuiguang'", EditText.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_dianzhuxingming, "field 'edName'", EditText.class);
        target.edIdCard = Utils.findRequiredViewAsType(source, R.id.ed_shenfenzhihao, "field 'edIdCard'", EditText.class);
        target.edShopName = Utils.findRequiredViewAsType(source, R.id.ed_dianpumingcheng, "field 'edShopName'", EditText.class);
        target.edQQ = Utils.findRequiredViewAsType(source, R.id.ed_dianzhuqq, "field 'edQQ'", EditText.class);
        target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_xiangxidizhi, "field 'edAddress'", EditText.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_lianxidianhua, "field 'edPhone'", EditText.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        // bt_tiaokuan is bound for its click only; no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.bt_tiaokuan, "method 'onTiaokuan'");
        view2131296389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTiaokuan();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FrtApplyShopDetail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so a second unbind call fails at the check above
        // instead of touching the fragment again.
        this.target = null;

        target.topBar = null;
        target.tvSelectClass = null;
        target.tvSelectAddress = null;
        target.tvFile1 = null;
        target.tvFile2 = null;
        target.tvImgYes = null;
        target.tvImgYes1 = null;
        target.btSave = null;
        target.edTuiguang = null;
        target.edName = null;
        target.edIdCard = null;
        target.edShopName = null;
        target.edQQ = null;
        target.edAddress = null;
        target.edPhone = null;
        target.checkBox = null;

        // Removing the listeners drops their captured references to the fragment, which these
        // anonymous listeners otherwise hold.
        view2131297069.setOnClickListener(null);
        view2131297069 = null;
        view2131297068.setOnClickListener(null);
        view2131297068 = null;
        view2131297070.setOnClickListener(null);
        view2131297070 = null;
        view2131297071.setOnClickListener(null);
        view2131297071 = null;
        view2131296375.setOnClickListener(null);
        view2131296375 = null;
        view2131296389.setOnClickListener(null);
        view2131296389 = null;
    }
}
