// Stand-in for chaychan NumberRunningTextView: written from this app's callers, members they use only.
package com.chaychan.viewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NumberRunningTextView extends TextView {
    public NumberRunningTextView(Context context) {
        super(context);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the number (the running count-up animation is left out). */
    public void setContent(String content) {
        setText(content);
    }
}
