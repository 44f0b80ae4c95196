/*
 * Splash advertisement settings carried on a BaseEntity: an Android ad type code, a status code,
 * two launch image URLs, an interval, and route info in native_extends. Values are only stored and
 * returned; no method here interprets them.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.common.addsRouteInfoBean;

public class addsSplashADEntity extends BaseEntity {

    /**
     * The int codes default to 0 when never set, so a 0 cannot be told apart from an explicit zero
     * value.
     */
    private int native_ad_type_android;

    private int native_status;

    private String native_launch1_image;
    private String native_launch6_image;

    private int native_interval;

    public int getNative_ad_type_android() {
        return native_ad_type_android;
    }

    public void setNative_ad_type_android(int native_ad_type_android) {
        this.native_ad_type_android = native_ad_type_android;
    }

    public int getNative_status() {
        return native_status;
    }

    public void setNative_status(int native_status) {
        this.native_status = native_status;
    }

    public String getNative_launch1_image() {
        return native_launch1_image;
    }

    public void setNative_launch1_image(String native_launch1_image) {
        this.native_launch1_image = native_launch1_image;
    }

    public String getNative_launch6_image() {
        return native_launch6_image;
    }

    public void setNative_launch6_image(String native_launch6_image) {
        this.native_launch6_image = native_launch6_image;
    }

    public int getNative_interval() {
        return native_interval;
    }

    public void setNative_interval(int native_interval) {
        this.native_interval = native_interval;
    }

    /**
     * The route field is declared after the accessors but is an ordinary instance field like the
     * rest.
     */
    private addsRouteInfoBean native_extends;

    public addsRouteInfoBean getNative_extends() {
        return native_extends;
    }

    public void setNative_extends(addsRouteInfoBean native_extends) {
        this.native_extends = native_extends;
    }
}
