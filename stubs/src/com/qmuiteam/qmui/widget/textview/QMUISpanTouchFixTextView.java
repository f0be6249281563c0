// Stand-in for QMUI 1.x QMUISpanTouchFixTextView: written from this app's callers, members they use only.
package com.qmuiteam.qmui.widget.textview;

import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.qmuiteam.qmui.span.QMUITouchableSpan;

/** TextView whose spans are clickable; touches off the spans can be left to the parent. */
public class QMUISpanTouchFixTextView extends TextView {
    private boolean needForceEventToParent;

    public QMUISpanTouchFixTextView(Context context) {
        this(context, null);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Installs the platform LinkMovementMethod; the library installs its own touch movement method
     * here, so span pressed states in this stub come only from onTouchEvent.
     */
    public void setMovementMethodDefault() {
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setNeedForceEventToParent(boolean need) {
        needForceEventToParent = need;
        setFocusable(!need);
        setClickable(!need);
        setLongClickable(!need);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ClickableSpan span = spanAt(event);
        if (span instanceof QMUITouchableSpan) {
            boolean down = event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE;
            ((QMUITouchableSpan) span).setPressed(down);
            invalidate();
        }
        boolean handled = super.onTouchEvent(event);
        return needForceEventToParent ? span != null && handled : handled;
    }

    private ClickableSpan spanAt(MotionEvent event) {
        if (!(getText() instanceof Spanned) || getLayout() == null) return null;
        int offset = getOffsetForPosition(event.getX(), event.getY());
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
