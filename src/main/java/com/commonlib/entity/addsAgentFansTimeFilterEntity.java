package com.commonlib.entity;

import java.util.List;

/**
 * Backend data addsAgentFansTimeFilterEntity; fields are named as the JSON the server sends.
 */
public class addsAgentFansTimeFilterEntity extends BaseEntity {
    /**
     * This list is null when the response carries no data array.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements java.io.Serializable {
        /**
         * Kept as the text sent. Nothing here parses it as a date.
         */
        private String start_time;

        public String getStart_time() {
            return start_time;
        }
    }
}
