package com.commonlib.util;

import android.text.TextUtils;

import java.math.BigDecimal;

/** Money in decimal text, computed exactly; results carry at most two decimals, without trailing zeros. */
public class BigDecimalMoneyUtils {

    /**
     * Empty or non-numeric text counts as zero, so add("abc", "5") gives "5".
     */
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

    private static String plain(BigDecimal d) {
        // Half-up to cents: "2.345" becomes "2.35".
        BigDecimal r = d.setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        // toPlainString keeps "100" from printing as "1E+2" after stripping. Any zero, such as a
        // rounded "-0.001", prints as "0".
        return r.signum() == 0 ? "0" : r.toPlainString();
    }

    /** An amount for display: "5.00" gives "5", "8.50" gives "8.5"; text that is no number gives "0". */
    public static String formatMoney(String money) {
        return plain(toDecimal(money));
    }

    /** a + b. */
    public static String add(String a, String b) {
        return plain(toDecimal(a).add(toDecimal(b)));
    }

    /** a - b. */
    public static String subtract(String a, String b) {
        return plain(toDecimal(a).subtract(toDecimal(b)));
    }
}
