package com.norviro.app.entity.meituan;

/**
 * Group-buy filter values, all kept as strings and null until set.
 */
public class addsMeituanFilterInfoBean {
    private String cat1_id;
    private String deal_type;
    private String key_words;
    private String lower;
    private String radii;
    private String region_id;
    private String sort_type;
    private String upper;

    private static addsMeituanFilterInfoBean instance;

    /** The one filter state the group-buy screens share. */
    public static synchronized addsMeituanFilterInfoBean getIntance() {
        if (instance == null) {
            instance = new addsMeituanFilterInfoBean();
        }
        return instance;
    }

    /** Clears every filter value. */
    public static void reset() {
        // Replaces the shared instance instead of clearing fields, so a reference taken earlier
        // from getIntance keeps its old values.
        instance = new addsMeituanFilterInfoBean();
    }

    public String getCat1_id() {
        return cat1_id;
    }

    public String getDeal_type() {
        return deal_type;
    }

    public String getKey_words() {
        return key_words;
    }

    public String getLower() {
        return lower;
    }

    public String getRadii() {
        return radii;
    }

    public String getRegion_id() {
        return region_id;
    }

    public String getSort_type() {
        return sort_type;
    }

    public String getUpper() {
        return upper;
    }

    public void setCat1_id(String cat1_id) {
        this.cat1_id = cat1_id;
    }

    public void setDeal_type(String deal_type) {
        this.deal_type = deal_type;
    }

    public void setKey_words(String key_words) {
        this.key_words = key_words;
    }

    public void setLower(String lower) {
        this.lower = lower;
    }

    public void setUpper(String upper) {
        this.upper = upper;
    }

    public void setRadii(String radii) {
        this.radii = radii;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public void setSort_type(String sort_type) {
        this.sort_type = sort_type;
    }
}
