package com.commonlib.util;

import android.content.Context;
import android.content.Intent;

/** App and intent facts. */
public class AppUtils {

    /** Whether some installed activity can handle intent. */
    public static boolean canResolveIntent(Context context, Intent intent) {
        // A null context or intent gives false instead of a query.
        return context != null && intent != null
                && !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
