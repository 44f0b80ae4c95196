package com.commonlib.entity;

import com.commonlib.entity.common.addsRouteInfoBean;
import java.util.List;

/**
 * Backend data addsAppTemplateEntity; fields are named as the JSON the server sends.
 */
public class addsAppTemplateEntity extends BaseEntity {
    /**
     * Each nested config is null when its key is absent. hasdata reads 0 in that case.
     */
    private AppCfgEntity cfg;
    private DiyTextCfgEntity diytext_cfg;
    private GoodsInfoCfgEntity goodsinfo_cfg;
    private int hasdata;
    private String hash;
    private List<addsAppTemplateEntity.Index> index;
    private PlatformEntity platform;
    private List<addsHomeTabBean> tabbar;
    private Template template;

    public AppCfgEntity getCfg() {
        return cfg;
    }

    public void setCfg(AppCfgEntity cfg) {
        this.cfg = cfg;
    }

    public DiyTextCfgEntity getDiytext_cfg() {
        return diytext_cfg;
    }

    public GoodsInfoCfgEntity getGoodsinfo_cfg() {
        return goodsinfo_cfg;
    }

    public int getHasdata() {
        return hasdata;
    }

    public String getHash() {
        return hash;
    }

    public List<addsAppTemplateEntity.Index> getIndex() {
        return index;
    }

    public void setIndex(List<addsAppTemplateEntity.Index> index) {
        this.index = index;
    }

    public PlatformEntity getPlatform() {
        return platform;
    }

    public List<addsHomeTabBean> getTabbar() {
        return tabbar;
    }

    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    /**
     * One module of the index list. module_type, extend_type and module_extends are kept as the
     * strings sent.
     */
    public static class Index implements java.io.Serializable {
        private List<addsRouteInfoBean> extend_data;
        private String extend_type;
        /**
         * margin and side_margin read 0 when absent. Only margin can be changed after parsing.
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

    /**
     * The color fields are the strings sent. This class does not parse or check them.
     */
    public static class Template implements java.io.Serializable {
        private String color_ci;
        private String color_end;
        private String color_start;
        private int focus_type;
        private String header_bg_color;
        private int is_category;
        private String tmp_bg_img;

        public String getColor_ci() {
            return color_ci;
        }

        public String getColor_end() {
            return color_end;
        }

        public String getColor_start() {
            return color_start;
        }

        public int getFocus_type() {
            return focus_type;
        }

        public String getHeader_bg_color() {
            return header_bg_color;
        }

        /**
         * Boxes the int field, so the result is never null and is 0 when the key is absent.
         * Compare with equals or unbox it, since == on two Integer objects compares references
         * outside -128..127.
         */
        public Integer getIs_category() {
            return is_category;
        }

        public String getTmp_bg_img() {
            return tmp_bg_img;
        }
    }

    public static class TemplateBean implements java.io.Serializable {
    }
}
