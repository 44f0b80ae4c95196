package com.norviro.app.entity.zongdai;

import com.commonlib.entity.BaseEntity;
import java.util.List;

public class addsAgentFansUserStructEntity extends BaseEntity {
    private List<addsAgentFansUserStructEntity.StructBean> struct;

    public List<addsAgentFansUserStructEntity.StructBean> getStruct() {
        return struct;
    }

    /**
     * One part of the structure: a type label with its float value.
     */
    public static class StructBean {
        private String type;
        private float value;

        public String getType() {
            return type;
        }

        public float getValue() {
            return value;
        }
    }
}
