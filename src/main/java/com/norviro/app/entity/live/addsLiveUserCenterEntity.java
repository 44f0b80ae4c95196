package com.norviro.app.entity.live;

import com.commonlib.entity.BaseEntity;

public class addsLiveUserCenterEntity extends BaseEntity {
    /**
     * Null until set, so check it before reading any count or amount.
     */
    private addsLiveUserCenterEntity.AnchorInfo anchor_info;

    public addsLiveUserCenterEntity.AnchorInfo getAnchor_info() {
        return anchor_info;
    }

    public static class AnchorInfo {
        private int cert_status;
        private String fans_count;
        private String follow_count;
        /**
         * Every amount and count below is a String, and only cert_status is an int. Parse them
         * before arithmetic and expect null for missing values.
         */
        private String last_month_settlement;
        private String nid;
        private String this_month_estimate;
        private String today_estimate;
        private String total_settlement;
        private String yesterday_estimate;

        public int getCert_status() {
            return cert_status;
        }

        public String getFans_count() {
            return fans_count;
        }

        public String getFollow_count() {
            return follow_count;
        }

        public String getLast_month_settlement() {
            return last_month_settlement;
        }

        public String getNid() {
            return nid;
        }

        public String getThis_month_estimate() {
            return this_month_estimate;
        }

        public String getToday_estimate() {
            return today_estimate;
        }

        public String getTotal_settlement() {
            return total_settlement;
        }

        public String getYesterday_estimate() {
            return yesterday_estimate;
        }
    }
}
