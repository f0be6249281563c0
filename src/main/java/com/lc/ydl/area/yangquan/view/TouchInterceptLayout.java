/*
 * A linear layout that claims every touch gesture for itself, so none of its child views can be
 * tapped or scrolled.
 */
package com.lc.ydl.area.yangquan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class TouchInterceptLayout extends MQMUILinearLayout {
    public TouchInterceptLayout(Context context) {
        super(context);
    }

    public TouchInterceptLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Intercepting from the first event of a gesture means children never receive it; the
        // events go to this layout's own onTouchEvent.
        return true;//拦截所有触摸事件，子View不再接收

    }
}
