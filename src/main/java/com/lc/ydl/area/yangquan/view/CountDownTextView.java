package com.lc.ydl.area.yangquan.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * SMS code button: after start() it counts 60 s down in its text and can't be clicked meanwhile.
 */
public class CountDownTextView extends AppCompatTextView {
    private static final long TOTAL = 60 * 1000L;
    private CountDownTimer timer;
    private CharSequence normalText;
    private boolean finish = true;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        normalText = getText();
        finish = false;
        setEnabled(false);
        timer = new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                reset();
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) timer.cancel();
        reset();
    }

    public boolean isFinish() {
        return finish;
    }

    private void reset() {
        finish = true;
        setEnabled(true);
        if (normalText != null) setText(normalText);
    }
}
