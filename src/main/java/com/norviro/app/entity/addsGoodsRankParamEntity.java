package com.norviro.app.entity;

/**
 * There are no setters and no BaseEntity. Both strings stay null until filled by reflection.
 */
public class addsGoodsRankParamEntity {
    private String sub_id;
    private String sub_name;

    public String getSub_id() {
        return sub_id;
    }

    public String getSub_name() {
        return sub_name;
    }
}
