package com.norviro.app.entity.meituan;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsSeckillTimeListEntity extends BaseEntity {
    private List<addsSeckillTimeListEntity.TimeBean> list;

    public List<addsSeckillTimeListEntity.TimeBean> getList() {
        return list;
    }

    /**
     * One time slot. Start and end are longs, 0 when absent, and show_id names the slot.
     */
    public static class TimeBean {
        private long end_time_timestamp;
        private String show_id;
        private long start_time_timestamp;

        public long getEnd_time_timestamp() {
            return end_time_timestamp;
        }

        public String getShow_id() {
            return show_id;
        }

        public long getStart_time_timestamp() {
            return start_time_timestamp;
        }
    }
}
