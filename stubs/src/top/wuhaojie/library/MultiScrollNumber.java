// Stand-in for MultiScrollNumber (wuhaojie): written from this app's callers, members they use only.
// Shows the number's digits as TextViews in a row (without the rolling animation).
package top.wuhaojie.library;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MultiScrollNumber extends LinearLayout {
    private int[] textColors = new int[0];
    private int textSize = 14;
    private String number = "";

    public MultiScrollNumber(Context context) {
        this(context, null);
    }

    public MultiScrollNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Sizes in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        show();
    }

    /** Colour resource ids, used digit by digit in turn. */
    public void setTextColors(int[] textColors) {
        this.textColors = textColors;
        show();
    }

    public void setNumber(int number) {
        this.number = String.valueOf(number);
        show();
    }

    private void show() {
        removeAllViews();
        for (int i = 0; i < number.length(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(number.substring(i, i + 1));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tv.setTextColor(textColors.length == 0 ? Color.BLACK
                    : ContextCompat.getColor(getContext(), textColors[i % textColors.length]));
            addView(tv);
        }
    }
}
