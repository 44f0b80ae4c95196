package com.norviro.app.entity.liveOrder;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsCustomLogisticsInfoEntity extends BaseEntity {
    private List<addsCustomLogisticsInfoEntity.LogisticsInfoBean> list;

    public List<addsCustomLogisticsInfoEntity.LogisticsInfoBean> getList() {
        return list;
    }

    public static class LogisticsInfoBean {
        private String content;
        /**
         * The time is kept as text and is not parsed here.
         */
        private String time;

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
