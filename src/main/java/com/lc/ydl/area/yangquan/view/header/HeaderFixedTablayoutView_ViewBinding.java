/*
 * Binds HeaderFixedTablayoutView's tabLayout field to the view with id tablayout and nulls it on
 * unbind.
 */
package com.lc.ydl.area.yangquan.view.header;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.ydl.area.yangquan.R;

public class HeaderFixedTablayoutView_ViewBinding implements Unbinder {
    private HeaderFixedTablayoutView target;

    @UiThread
    public HeaderFixedTablayoutView_ViewBinding(HeaderFixedTablayoutView target) {
        this(target, target);
    }

    @UiThread
    public HeaderFixedTablayoutView_ViewBinding(HeaderFixedTablayoutView target, View source) {
        this.target = target;

        // Throws if source has no tablayout view of type TabLayout.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeaderFixedTablayoutView target = this.target;
        // Unbinding twice throws; the target reference is cleared before the field is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
    }
}
