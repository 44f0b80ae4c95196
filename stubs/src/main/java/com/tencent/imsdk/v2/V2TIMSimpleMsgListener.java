package com.tencent.imsdk.v2;

/**
 * Stands in for Tencent IM's simple message listener; subclasses override what they handle.
 */
public abstract class V2TIMSimpleMsgListener {

    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
    }

    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender,
                                         byte[] customData) {
    }
}
