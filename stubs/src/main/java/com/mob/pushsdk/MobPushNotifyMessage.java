package com.mob.pushsdk;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Stands in for MobPush's notification message: its channel and extras.
 */
public class MobPushNotifyMessage implements Serializable {
    private int channel;
    private HashMap<String, String> extrasMap = new HashMap<String, String>();

    public int getChannel() {
        return channel;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    @Override
    public String toString() {
        return "MobPushNotifyMessage{channel=" + channel + ", extrasMap=" + extrasMap + "}";
    }
}
