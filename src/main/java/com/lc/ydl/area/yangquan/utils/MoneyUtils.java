package com.lc.ydl.area.yangquan.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;

/**
 * Price texts. The number in a text such as "¥12.5" is given two decimals: "¥12.50".
 * A text whose number does not parse is returned as it came.
 */
public class MoneyUtils {

    /** "¥12.5" → "¥12.50"; any text before the number is kept. */
    public static String formatMoney(String money) {
        if (money == null) return "";
        int i = 0;
        while (i < money.length() && !Character.isDigit(money.charAt(i)) && money.charAt(i) != '-') i++;
        try {
            return money.substring(0, i) + new BigDecimal(money.substring(i)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return money;
        }
    }

    /** "12.5" → "¥12.50". */
    public static String setMoney(String money) {
        return formatMoney("¥" + money);
    }

    /** As formatMoney, with the "¥" and the decimals drawn smaller than the whole part. */
    public static CharSequence formatMoneySpan(String money) {
        String text = formatMoney(money);
        SpannableString ss = new SpannableString(text);
        if (text.startsWith("¥")) {
            ss.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int dot = text.indexOf('.');
        if (dot >= 0) {
            ss.setSpan(new RelativeSizeSpan(0.7f), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /** A price without its trailing zeros: "30.00" → "30", "19.90" → "19.9". */
    public static String setLevel(String money) {
        try {
            return new BigDecimal(money.trim()).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return money;
        }
    }
}
