// Stand-in for AutoVerticalTextview VerticalTextview: written from this app's callers, members they use only.
// A TextSwitcher that shows the list's texts in turn, each for the still time.
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * Holds a list of texts; once setText has installed the view factory, startAutoScroll shows the
 * current entry and posts a main-thread runnable. That runnable moves to the next index, wrapping
 * around the list size, and re-posts itself every still time until stopAutoScroll removes it.
 * setTextList goes back to the first entry without restarting the cycle.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ArrayList<String> textList = new ArrayList<>();
    private int currentId;
    private long stillTime = 3000;
    private float textSize = 14;
    private int padding;
    private int textColor = 0xff000000;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (textList.isEmpty()) return;
            currentId = (currentId + 1) % textList.size();
            setText(textList.get(currentId));
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextList(ArrayList<String> list) {
        textList = list == null ? new ArrayList<>() : list;
        currentId = 0;
    }

    /** Text size in sp, padding in px, colour; builds the two text views. */
    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
        if (getChildCount() == 0) setFactory(this);
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setAnimTime(long animDuration) {
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void startAutoScroll() {
        handler.removeCallbacks(next);
        if (textList.isEmpty() || getChildCount() == 0) return;
        setCurrentText(textList.get(currentId));
        handler.postDelayed(next, stillTime);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(next);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setPadding(padding, padding, padding, padding);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return t;
    }
}
