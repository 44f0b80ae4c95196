package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

/**
 * Stands in for the Meiqia SDK's chat-screen intent builder. The SDK's chat screen is not here; as the
 * set-up never succeeds, nothing starts the intent.
 */
public class MQIntentBuilder {
    private final Context context;

    public MQIntentBuilder(Context context) {
        this.context = context;
    }

    public Intent build() {
        return new Intent().setClassName(context, "com.meiqia.meiqiasdk.activity.MQConversationActivity");
    }
}
