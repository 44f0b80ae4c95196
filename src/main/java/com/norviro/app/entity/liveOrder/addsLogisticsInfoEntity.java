package com.norviro.app.entity.liveOrder;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsLogisticsInfoEntity extends BaseEntity {
    /**
     * Null when not set, so check it before calling getGoods_img.
     */
    private addsLogisticsInfoEntity.GoodsDetailBean goods_detail;
    private List<addsLogisticsInfoEntity.LogisticsInfo> list;
    private String logisticsBillNo;
    private String logisticsCompanyName;
    private String status_text;

    public addsLogisticsInfoEntity.GoodsDetailBean getGoods_detail() {
        return goods_detail;
    }

    public List<addsLogisticsInfoEntity.LogisticsInfo> getList() {
        return list;
    }

    public String getLogisticsBillNo() {
        return logisticsBillNo;
    }

    public String getLogisticsCompanyName() {
        return logisticsCompanyName;
    }

    public String getStatus_text() {
        return status_text;
    }

    public static class GoodsDetailBean {
        private String goods_img;

        public String getGoods_img() {
            return goods_img;
        }
    }

    /**
     * Each entry pairs an accept time with a remark, both Strings. The list keeps the entries in
     * the order they were given.
     */
    public static class LogisticsInfo {
        private String acceptTime;
        private String remark;

        public String getAcceptTime() {
            return acceptTime;
        }

        public String getRemark() {
            return remark;
        }
    }
}
