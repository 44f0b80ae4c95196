package com.commonlib.entity.live;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsLiveListEntity extends BaseEntity {
    private List<addsLiveListEntity.LiveInfoBean> list;
    private String require_id;
    private String rsp_msg;

    public List<addsLiveListEntity.LiveInfoBean> getList() {
        return list;
    }

    public void setList(List<addsLiveListEntity.LiveInfoBean> list) {
        this.list = list;
    }

    public String getRequire_id() {
        return require_id;
    }

    public void setRequire_id(String require_id) {
        this.require_id = require_id;
    }

    public String getRsp_msg() {
        return rsp_msg;
    }

    public void setRsp_msg(String rsp_msg) {
        this.rsp_msg = rsp_msg;
    }

    public static class LiveInfoBean {
    }
}
