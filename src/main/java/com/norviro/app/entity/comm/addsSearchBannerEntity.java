/*
 * Holds a top-banner setting with three parts: the switch, an image string, and routing details
 * nested as an addsRouteInfoBean. All three are exposed through plain accessors on a BaseEntity
 * subtype.
 */
package com.norviro.app.entity.comm;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.google.gson.annotations.SerializedName;

public class addsSearchBannerEntity extends BaseEntity {

    /**
     * 是否开启 0=关闭 1=开启
     */
    private int topbanner_switch;
    private String topbanner_image;
    /**
     * The name extends is a Java keyword and cannot be used for a field. The field is therefore
     * called extendsX, and the annotation maps it back to the key extends for Gson.
     */
    @SerializedName("extends")
    private addsRouteInfoBean extendsX;

    public int getTopbanner_switch() {
        return topbanner_switch;
    }

    public void setTopbanner_switch(int topbanner_switch) {
        this.topbanner_switch = topbanner_switch;
    }

    public String getTopbanner_image() {
        return topbanner_image;
    }

    public void setTopbanner_image(String topbanner_image) {
        this.topbanner_image = topbanner_image;
    }

    public addsRouteInfoBean getExtendsX() {
        return extendsX;
    }

    public void setExtendsX(addsRouteInfoBean extendsX) {
        this.extendsX = extendsX;
    }
}
