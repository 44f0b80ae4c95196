package com.commonlib.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** The system clipboard. */
public class ClipBoardUtil {

    /** Puts text on the clipboard. */
    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // A null text is copied as an empty string rather than skipped.
            cm.setPrimaryClip(ClipData.newPlainText("text", StringUtils.nullToEmpty(text)));
        }
    }

    /** The clipboard's text, "" when it holds none. */
    public static String getClipText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // Only the first item is read. coerceToText turns a URI or intent item into text instead
        // of returning nothing.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
