// Stand-in for QMUI 1.x QMUIPopup: written from this app's callers, members they use only.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/** A popup on a white rounded card, shown above or below its anchor. */
public class QMUIPopup {
    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_BOTTOM = 1;
    public static final int DIRECTION_NONE = 2;

    private final int direction;
    private final PopupWindow window;
    private final FrameLayout card;

    public QMUIPopup(Context context, int direction) {
        this.direction = direction;
        card = new FrameLayout(context);
        int pad = QMUIDisplayHelper.dp2px(context, 8);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad);
        card.setBackground(bg);
        window = new PopupWindow(card, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.setElevation(pad);
    }

    public void setContentView(View view) {
        card.removeAllViews();
        card.addView(view);
    }

    /**
     * No arrow pointing at the anchor is drawn here, unlike QMUI's popup, which shows one toward
     * the anchor.
     */
    public void show(View anchor) {
        if (direction == DIRECTION_TOP) {
            card.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            window.showAsDropDown(anchor, 0, -anchor.getHeight() - card.getMeasuredHeight());
        } else {
            window.showAsDropDown(anchor);
        }
    }

    public void dismiss() {
        window.dismiss();
    }

    public boolean isShowing() {
        return window.isShowing();
    }
}
