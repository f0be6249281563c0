// Stand-in for QMUI 1.x QMUITouchableSpan: written from this app's callers, members they use only.
package com.qmuiteam.qmui.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** Clickable text span with normal/pressed text and background colours. */
public abstract class QMUITouchableSpan extends ClickableSpan {
    private final int normalTextColor, pressedTextColor, normalBgColor, pressedBgColor;
    private boolean pressed;

    public QMUITouchableSpan(int normalTextColor, int pressedTextColor, int normalBgColor, int pressedBgColor) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.normalBgColor = normalBgColor;
        this.pressedBgColor = pressedBgColor;
    }

    public abstract void onSpanClick(View widget);

    @Override
    public final void onClick(View widget) {
        onSpanClick(widget);
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(pressed ? pressedTextColor : normalTextColor);
        ds.bgColor = pressed ? pressedBgColor : normalBgColor;
        ds.setUnderlineText(false);
    }
}
