package com.commonlib.entity;

/**
 * Backend data addsCommodityPinduoduoUrlEntity; fields are named as the JSON the server sends.
 */
public class addsCommodityPinduoduoUrlEntity extends BaseEntity {
    /**
     * need_beian reads 0 when absent. Any of the three URLs is null if the server leaves it out.
     */
    private int need_beian;
    private String schema_url;
    private String short_url;
    private String url;

    public int getNeed_beian() {
        return need_beian;
    }

    public String getSchema_url() {
        return schema_url;
    }

    public String getShort_url() {
        return short_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
