package com.tencent.imsdk.v2;

/**
 * Stands in for Tencent IM's message. No message is ever sent or received here.
 */
public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_NORMAL = 2;
}
