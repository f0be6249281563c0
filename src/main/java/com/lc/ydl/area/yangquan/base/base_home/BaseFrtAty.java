/*
 * Base QMUI fragment host activity that locks its subclasses to portrait, requested right after
 * the framework's own onCreate.
 */
package com.lc.ydl.area.yangquan.base.base_home;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

public abstract class BaseFrtAty extends QMUIFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
