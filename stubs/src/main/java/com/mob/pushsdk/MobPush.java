package com.mob.pushsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for MobPush (push through Mob's servers). The service is not here: receivers are kept
 * but no message, registration id, tag or alias answer ever arrives.
 */
public class MobPush {
    private static final List<MobPushReceiver> RECEIVERS = new ArrayList<MobPushReceiver>();

    public static void addPushReceiver(MobPushReceiver receiver) {
        RECEIVERS.add(receiver);
    }

    /** No registration happens, so the callback is never called. */
    public static void getRegistrationId(MobPushCallback<String> callback) {
    }

    public static void cleanTags() {
    }

    public static void addTags(String[] tags) {
    }

    public static void setAlias(String alias) {
    }

    public static void deleteAlias() {
    }
}
