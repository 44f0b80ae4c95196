package com.tencent.imsdk.v2;

/**
 * Stands in for Tencent IM's group profile.
 */
public class V2TIMGroupInfo {
    private String groupType;
    private int groupAddOpt;
    private int memberCount;

    public String getGroupType() {
        return groupType;
    }

    public int getGroupAddOpt() {
        return groupAddOpt;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
