/*
 * Limits an amount field to digits with up to two decimals by checking the text that each edit
 * would produce, and offers a helper that sets the size of the hint text only.
 */
package com.lc.ydl.area.yangquan.utils;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Money input: digits with at most two decimals; an edit that would break that is dropped.
 */
public class CashierInputFilter implements InputFilter {
    /**
     * ^$ lets the field be empty; "12." passes, but ".5" does not, because a digit must come
     * first.
     */
    private static final Pattern MONEY = Pattern.compile("^$|^\\d+(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Example: "12.3" with "4" typed at the end gives "12.34", which is accepted; typing "5"
        // next gives "12.345", which is rejected.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Under the InputFilter contract, null keeps the edit as typed and "" replaces the
        // inserted text with nothing.
        return MONEY.matcher(result).matches() ? null : "";
    }

    public static void setEditTextHintSize(EditText editText, String hint, int sp) {
        SpannableString ss = new SpannableString(hint);
        // Because dip is true, sp is applied as density-independent pixels, and the span changes
        // the hint only, not the typed text.
        ss.setSpan(new AbsoluteSizeSpan(sp, true), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }
}
