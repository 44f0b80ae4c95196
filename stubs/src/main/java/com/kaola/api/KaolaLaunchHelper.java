package com.kaola.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stands in for the Kaola launch SDK: hands the goods URL to the Kaola app (package com.kaola) as a
 * plain VIEW intent; nothing happens when no Kaola screen takes it.
 */
public class KaolaLaunchHelper {
    private static final String KAOLA_PACKAGE = "com.kaola";

    /** Returns whether the Kaola app took the URL. */
    public static boolean launchKaola(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(KAOLA_PACKAGE);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
