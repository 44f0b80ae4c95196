package com.mob.pushsdk;

import java.io.Serializable;

/**
 * Stands in for MobPush's custom (pass-through) message; none arrives here.
 */
public class MobPushCustomMessage implements Serializable {
}
