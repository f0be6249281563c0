/*
 * Connects TimeRushView's rvRush and countdownView fields to the views with ids rv_rush and
 * count_time, and nulls them again on unbind.
 */
package com.lc.ydl.area.yangquan.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.lc.ydl.area.yangquan.R;

public class TimeRushView_ViewBinding implements Unbinder {
    private TimeRushView target;

    @UiThread
    public TimeRushView_ViewBinding(TimeRushView target) {
        // The view itself serves as the root searched for both ids.
        this(target, target);
    }

    @UiThread
    public TimeRushView_ViewBinding(TimeRushView target, View source) {
        this.target = target;

        // Fails with an exception if source has no view with this id or it has another type.
        target.rvRush = Utils.findRequiredViewAsType(source, R.id.rv_rush, "field 'rvRush'", RecyclerView.class);
        target.countdownView = Utils.findRequiredViewAsType(source, R.id.count_time, "field 'countdownView'", CountdownView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeRushView target = this.target;
        // A second unbind throws; target is cleared before the fields, so they are released once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRush = null;
        target.countdownView = null;
    }
}
