package com.tencent.imsdk.v2;

/**
 * Stands in for Tencent IM's group-profile query result.
 */
public class V2TIMGroupInfoResult {
    private V2TIMGroupInfo groupInfo;

    public V2TIMGroupInfo getGroupInfo() {
        return groupInfo;
    }
}
