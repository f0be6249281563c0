package com.lc.ydl.area.yangquan.utils;

import java.math.BigDecimal;

public class DoubleUtils {

    /** Rounds to two decimals, half up: 12.345 gives 12.35. */
    public static double keepDot2(double d) {
        return new BigDecimal(Double.toString(d)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** Exact decimal product, so 0.1 × 3 gives 0.3. */
    public static double mul(double price, int count) {
        return new BigDecimal(Double.toString(price)).multiply(new BigDecimal(count)).doubleValue();
    }
}
