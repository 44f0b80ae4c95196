package com.commonlib.entity.live;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsLiveRobotListEntity extends BaseEntity {
    private int current_total;
    private List<addsLiveRobotListEntity.LiveRobotInfo> list;

    public int getCurrent_total() {
        return current_total;
    }

    public void setCurrent_total(int current_total) {
        this.current_total = current_total;
    }

    public List<addsLiveRobotListEntity.LiveRobotInfo> getList() {
        return list;
    }

    public void setList(List<addsLiveRobotListEntity.LiveRobotInfo> list) {
        this.list = list;
    }

    public static class LiveRobotInfo {
    }
}
