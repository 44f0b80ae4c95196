/*
 * Carries detail data for one ranked goods item as a BaseEntity subclass with plain getters and
 * setters and no logic. The image fields are single Strings, and nothing here splits them into
 * separate pictures.
 */
package com.norviro.app.entity.goodsList;

import com.commonlib.entity.BaseEntity;

public class addsRankGoodsDetailEntity extends BaseEntity {
    private String imgs;
    private String detail_pics;

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getDetail_pics() {
        return detail_pics;
    }

    public void setDetail_pics(String detail_pics) {
        this.detail_pics = detail_pics;
    }

    /**
     * is_subdivision is an int and reads 0 when never set, while the three subdivision text
     * fields, including the rank, read null.
     */
    private int is_subdivision;
    private String subdivision_name;
    private String subdivision_id;
    private String subdivision_rank;

    public int getIs_subdivision() {
        return is_subdivision;
    }

    public void setIs_subdivision(int is_subdivision) {
        this.is_subdivision = is_subdivision;
    }

    public String getSubdivision_name() {
        return subdivision_name;
    }

    public void setSubdivision_name(String subdivision_name) {
        this.subdivision_name = subdivision_name;
    }

    public String getSubdivision_id() {
        return subdivision_id;
    }

    public void setSubdivision_id(String subdivision_id) {
        this.subdivision_id = subdivision_id;
    }

    public String getSubdivision_rank() {
        return subdivision_rank;
    }

    public void setSubdivision_rank(String subdivision_rank) {
        this.subdivision_rank = subdivision_rank;
    }
}
