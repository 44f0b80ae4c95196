package com.commonlib.util;

/** Float parsing. */
public class FloatUtils {

    /** s as a float, 0 when it is empty or not a number. */
    public static float parseFloat(String s) {
        // A result of 0 cannot tell a real zero from bad text.
        return StringUtils.parseFloat(s, 0f);
    }
}
