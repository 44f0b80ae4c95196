package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import java.util.List;

public class addsMyShopCfgEntity extends BaseEntity {
    private List<addsMyShopCfgEntity.IndexBean> index;

    public List<addsMyShopCfgEntity.IndexBean> getIndex() {
        return index;
    }

    /**
     * Each entry describes one module. margin and side_margin read 0 when unset.
     */
    public static class IndexBean {
        /**
         * extend_data holds parsed route beans and may be null, while module_extends stays a raw
         * string.
         */
        private List<addsRouteInfoBean> extend_data;
        private String extend_type;
        private int margin;
        private String module_extends;
        private String module_type;
        private int side_margin;

        public List<addsRouteInfoBean> getExtend_data() {
            return extend_data;
        }

        public String getExtend_type() {
            return extend_type;
        }

        public int getMargin() {
            return margin;
        }

        public String getModule_extends() {
            return module_extends;
        }

        public String getModule_type() {
            return module_type;
        }

        public int getSide_margin() {
            return side_margin;
        }
    }
}
