package com.commonlib.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/** Sums of decimal text. */
public class NumberUtils {

    /** a + b with two decimals ("1.5" + "2" gives "3.50"); a part that is no number counts as 0. */
    public static String add(String a, String b) {
        // BigDecimal keeps decimal text exact. HALF_UP turns "1.005" plus "0" into "1.01", and
        // toPlainString avoids exponent form.
        return toDecimal(a).add(toDecimal(b)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static BigDecimal toDecimal(String s) {
        if (TextUtils.isEmpty(s)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
