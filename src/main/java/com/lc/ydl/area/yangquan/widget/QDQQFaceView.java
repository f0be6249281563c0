/*
 * Extends QMUIQQFaceView so that each instance, whichever constructor builds it, gets a face
 * compiler made from the QDQQFaceManager singleton. The one-argument constructor passes null
 * attributes to the other constructor.
 */
package com.lc.ydl.area.yangquan.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.qqface.QMUIQQFaceCompiler;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import lc.ydl.com.emoji.QDQQFaceManager;

public class QDQQFaceView extends QMUIQQFaceView {

    public QDQQFaceView(Context context) {
        this(context, null);
    }

    public QDQQFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCompiler(QMUIQQFaceCompiler.getInstance(QDQQFaceManager.getInstance()));
    }
}
