package com.commonlib.entity;

import java.util.List;

public class addsAppTemplateEntity extends BaseEntity {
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

    public void setDiytext_cfg(DiyTextCfgEntity diytext_cfg) {
        this.diytext_cfg = diytext_cfg;
    }

    public GoodsInfoCfgEntity getGoodsinfo_cfg() {
        return goodsinfo_cfg;
    }

    public void setGoodsinfo_cfg(GoodsInfoCfgEntity goodsinfo_cfg) {
        this.goodsinfo_cfg = goodsinfo_cfg;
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

    public List<addsAppTemplateEntity.Index> getIndex() {
        return index;
    }

    public void setIndex(List<addsAppTemplateEntity.Index> index) {
        this.index = index;
    }

    public PlatformEntity getPlatform() {
        return platform;
    }

    public void setPlatform(PlatformEntity platform) {
        this.platform = platform;
    }

    public List<addsHomeTabBean> getTabbar() {
        return tabbar;
    }

    public void setTabbar(List<addsHomeTabBean> tabbar) {
        this.tabbar = tabbar;
    }

    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    public static class Index {
    }

    public static class Template {
        private String color_end;
        private String color_start;
        private String header_bg_color;
        private String tmp_bg_img;

        public String getColor_end() {
            return color_end;
        }

        public void setColor_end(String color_end) {
            this.color_end = color_end;
        }

        public String getColor_start() {
            return color_start;
        }

        public void setColor_start(String color_start) {
            this.color_start = color_start;
        }

        public String getHeader_bg_color() {
            return header_bg_color;
        }

        public void setHeader_bg_color(String header_bg_color) {
            this.header_bg_color = header_bg_color;
        }

        public String getTmp_bg_img() {
            return tmp_bg_img;
        }

        public void setTmp_bg_img(String tmp_bg_img) {
            this.tmp_bg_img = tmp_bg_img;
        }
    }

    public static class TemplateBean {
    }
}
