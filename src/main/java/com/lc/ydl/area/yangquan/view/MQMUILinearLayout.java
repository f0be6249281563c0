/*
 * A QMUILinearLayout subclass that only passes the code and XML constructors through, adding no
 * behaviour of its own.
 */
package com.lc.ydl.area.yangquan.view;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class MQMUILinearLayout extends QMUILinearLayout {
    public MQMUILinearLayout(Context context) {
        super(context);
    }

    public MQMUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
