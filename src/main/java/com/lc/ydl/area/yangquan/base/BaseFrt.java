/*
 * Base QMUI fragment whose back view starts at an offset of 100 dp, converted to pixels for the
 * device density.
 */
package com.lc.ydl.area.yangquan.base;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public abstract class BaseFrt extends QMUIFragment {
    @Override
    protected int backViewInitOffset() {
        return QMUIDisplayHelper.dp2px(getContext(), 100);
    }
}
