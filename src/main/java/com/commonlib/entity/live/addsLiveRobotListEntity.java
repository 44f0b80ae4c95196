package com.commonlib.entity.live;

import com.commonlib.entity.BaseEntity;
import java.util.List;

/**
 * Backend data addsLiveRobotListEntity; fields are named as the JSON the server sends.
 */
public class addsLiveRobotListEntity extends BaseEntity {
    /**
     * A count kept apart from list.size(). It has no setter, so it holds the server's figure even
     * after setList replaces the list.
     */
    private int current_total;
    private List<addsLiveRobotListEntity.LiveRobotInfo> list;

    public int getCurrent_total() {
        return current_total;
    }

    public List<addsLiveRobotListEntity.LiveRobotInfo> getList() {
        return list;
    }

    public void setList(List<addsLiveRobotListEntity.LiveRobotInfo> list) {
        this.list = list;
    }

    public static class LiveRobotInfo implements java.io.Serializable {
        /**
         * A long, so values beyond the int range fit without overflow.
         */
        private long exec_time;
        private String name;
        private int type;

        public long getExec_time() {
            return exec_time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
