package com.mob.commons;

/**
 * Stands in for MobSDK's string decoder. It decodes nothing: the text is handed back as it is.
 */
public class TextDecoder {

    public static String decode(String text) {
        return text;
    }
}
