package com.commonlib.entity;

import com.commonlib.entity.common.addsRouteInfoBean;
import java.util.List;

public class addsCustomAppCfgEntity extends BaseEntity {
    private addsCustomAppCfgEntity.Appcfg appcfg;
    private int hasdata;
    private String hash;
    private List<addsCustomAppCfgEntity.Index> index;

    public addsCustomAppCfgEntity.Appcfg getAppcfg() {
        return appcfg;
    }

    public void setAppcfg(addsCustomAppCfgEntity.Appcfg appcfg) {
        this.appcfg = appcfg;
    }

    public int getHasdata() {
        return hasdata;
    }

    public void setHasdata(int hasdata) {
        this.hasdata = hasdata;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public List<addsCustomAppCfgEntity.Index> getIndex() {
        return index;
    }

    public void setIndex(List<addsCustomAppCfgEntity.Index> index) {
        this.index = index;
    }

    public static class Appcfg {
        private String name;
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

        public void setTemplate_color_end(String template_color_end) {
            this.template_color_end = template_color_end;
        }

        public String getTemplate_color_start() {
            return template_color_start;
        }

        public void setTemplate_color_start(String template_color_start) {
            this.template_color_start = template_color_start;
        }
    }

    public static class Index {
        private List<addsRouteInfoBean> extend_data;
        private String extend_type;
        private int margin;
        private String module_extends;
        private String module_type;
        private int side_margin;
        private String view_sideMargin;
        private String view_type;

        public List<addsRouteInfoBean> getExtend_data() {
            return extend_data;
        }

        public void setExtend_data(List<addsRouteInfoBean> extend_data) {
            this.extend_data = extend_data;
        }

        public String getExtend_type() {
            return extend_type;
        }

        public void setExtend_type(String extend_type) {
            this.extend_type = extend_type;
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

        public void setModule_extends(String module_extends) {
            this.module_extends = module_extends;
        }

        public String getModule_type() {
            return module_type;
        }

        public void setModule_type(String module_type) {
            this.module_type = module_type;
        }

        public int getSide_margin() {
            return side_margin;
        }

        public void setSide_margin(int side_margin) {
            this.side_margin = side_margin;
        }

        public String getView_sideMargin() {
            return view_sideMargin;
        }

        public void setView_sideMargin(String view_sideMargin) {
            this.view_sideMargin = view_sideMargin;
        }

        public String getView_type() {
            return view_type;
        }

        public void setView_type(String view_type) {
            this.view_type = view_type;
        }
    }
}
