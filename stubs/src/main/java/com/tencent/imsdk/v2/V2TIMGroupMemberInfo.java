package com.tencent.imsdk.v2;

/**
 * Stands in for Tencent IM's group member (a message's sender).
 */
public class V2TIMGroupMemberInfo {
}
