package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Stands in for Tencent IM's group manager. The IM service is not here: queries fail through
 * onError.
 */
public class V2TIMGroupManager {

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        if (callback != null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_INITIALIZED, V2TIMManager.NOT_AVAILABLE);
        }
    }
}
