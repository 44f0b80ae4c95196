package com.commonlib.entity;

public class addsCommodityPinduoduoUrlEntity extends BaseEntity {
    private int need_beian;
    private String schema_url;
    private String short_url;
    private String url;

    public int getNeed_beian() {
        return need_beian;
    }

    public void setNeed_beian(int need_beian) {
        this.need_beian = need_beian;
    }

    public String getSchema_url() {
        return schema_url;
    }

    public void setSchema_url(String schema_url) {
        this.schema_url = schema_url;
    }

    public String getShort_url() {
        return short_url;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
