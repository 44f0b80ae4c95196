package com.norviro.app.entity.comm;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import java.util.List;

public class addsHomeBroadcastEntity extends BaseEntity {
    private List<addsHomeBroadcastEntity.BroadcastInfo> broadcastInfoList;

    public List<addsHomeBroadcastEntity.BroadcastInfo> getBroadcastInfoList() {
        return broadcastInfoList;
    }

    /**
     * One broadcast line. ext_data is null when absent, so code using it must check first; msg and
     * title are plain text.
     */
    public static class BroadcastInfo {
        private addsRouteInfoBean ext_data;
        private String msg;
        private String title;

        public addsRouteInfoBean getExt_data() {
            return ext_data;
        }

        public String getMsg() {
            return msg;
        }

        public String getTitle() {
            return title;
        }
    }
}
