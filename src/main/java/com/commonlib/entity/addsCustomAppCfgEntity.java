package com.commonlib.entity;

import com.commonlib.entity.common.addsRouteInfoBean;
import java.util.List;

/**
 * Backend data addsCustomAppCfgEntity; fields are named as the JSON the server sends.
 */
public class addsCustomAppCfgEntity extends BaseEntity {
    /**
     * appcfg and index are null until set. hasdata is then 0 and hash is null.
     */
    private addsCustomAppCfgEntity.Appcfg appcfg;
    private int hasdata;
    private String hash;
    private List<addsCustomAppCfgEntity.Index> index;

    public addsCustomAppCfgEntity.Appcfg getAppcfg() {
        return appcfg;
    }

    public int getHasdata() {
        return hasdata;
    }

    public String getHash() {
        return hash;
    }

    public List<addsCustomAppCfgEntity.Index> getIndex() {
        return index;
    }

    public void setIndex(List<addsCustomAppCfgEntity.Index> index) {
        this.index = index;
    }

    public static class Appcfg implements java.io.Serializable {
        private String name;
        /**
         * Colors are kept as raw text and are not parsed or checked here.
         */
        private String template_color_end;
        private String template_color_start;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTemplate_color_end() {
            return template_color_end;
        }

        public String getTemplate_color_start() {
            return template_color_start;
        }
    }

    public static class Index extends addsBaseModuleEntity {
        private List<addsRouteInfoBean> extend_data;
        /**
         * extend_type is a String here, while addsMinePageConfigEntityNew.IndexBean holds it as an
         * int. Code handling both must convert.
         */
        private String extend_type;
        /**
         * margin can be changed through setMargin; side_margin can only be read.
         */
        private int margin;
        private String module_extends;
        private String module_type;
        private int side_margin;

        public List<addsRouteInfoBean> getExtend_data() {
            return extend_data;
        }

        public void setExtend_data(List<addsRouteInfoBean> extend_data) {
            this.extend_data = extend_data;
        }

        public String getExtend_type() {
            return extend_type;
        }

        public int getMargin() {
            return margin;
        }

        public void setMargin(int margin) {
            this.margin = margin;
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
