/*
 * Configuration entity extending BaseEntity: an id code and a name, app key and secret pairs for
 * Android and iOS, two families of third-party ad IDs per platform, and a list of PlaceInfoBean
 * entries. Each entry holds a name, an alias and a place id per platform. All fields are strings
 * or a list, held as set and returned unchanged.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

import java.util.List;

public class addsXiaoManConfigEntity extends BaseEntity {
    private String id_code;
    
    private String name;
    
    /**
     * Android and iOS values sit in separate fields, so code picking the value for the running
     * platform must read the android_ fields; nothing here chooses between them.
     */
    private String android_app_key;
    
    private String android_app_secret;
    
    private String ios_app_key;
    
    private String ios_app_secret;
    
    /**
     * The third-party ad IDs come in two families, each with an Android and an iOS field, four
     * strings in all.
     */
    private String pangolin_android_ad_third_id;
    
    private String pangolin_ios_ad_third_id;
    
    private String qq_android_ad_third_id;
    
    private String qq_ios_ad_third_id;
    
    /**
     * place_info is null until set, and no lookup method exists, so a caller looking up a place by
     * name or alias must walk the list.
     */
    private List<PlaceInfoBean> place_info;

    public String getId_code() {
        return id_code;
    }

    public void setId_code(String id_code) {
        this.id_code = id_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAndroid_app_key() {
        return android_app_key;
    }

    public void setAndroid_app_key(String android_app_key) {
        this.android_app_key = android_app_key;
    }

    public String getAndroid_app_secret() {
        return android_app_secret;
    }

    public void setAndroid_app_secret(String android_app_secret) {
        this.android_app_secret = android_app_secret;
    }

    public String getIos_app_key() {
        return ios_app_key;
    }

    public void setIos_app_key(String ios_app_key) {
        this.ios_app_key = ios_app_key;
    }

    public String getIos_app_secret() {
        return ios_app_secret;
    }

    public String getPangolin_android_ad_third_id() {
        return pangolin_android_ad_third_id;
    }

    public void setPangolin_android_ad_third_id(String pangolin_android_ad_third_id) {
        this.pangolin_android_ad_third_id = pangolin_android_ad_third_id;
    }

    public String getPangolin_ios_ad_third_id() {
        return pangolin_ios_ad_third_id;
    }

    public void setPangolin_ios_ad_third_id(String pangolin_ios_ad_third_id) {
        this.pangolin_ios_ad_third_id = pangolin_ios_ad_third_id;
    }

    public String getQq_android_ad_third_id() {
        return qq_android_ad_third_id;
    }

    public void setQq_android_ad_third_id(String qq_android_ad_third_id) {
        this.qq_android_ad_third_id = qq_android_ad_third_id;
    }

    public String getQq_ios_ad_third_id() {
        return qq_ios_ad_third_id;
    }

    public void setQq_ios_ad_third_id(String qq_ios_ad_third_id) {
        this.qq_ios_ad_third_id = qq_ios_ad_third_id;
    }

    /**
     * The iOS secret setter is placed apart from its getter but pairs with it like every other
     * accessor.
     */
    public void setIos_app_secret(String ios_app_secret) {
        this.ios_app_secret = ios_app_secret;
    }

    public List<PlaceInfoBean> getPlace_info() {
        return place_info;
    }

    public void setPlace_info(List<PlaceInfoBean> place_info) {
        this.place_info = place_info;
    }

    /**
     * Static nested entry whose alias and per-platform place ids have the same names and types as
     * those in addsXiaoManEntity, so values copy across field by field. The other class also has
     * app_id, and this one also has name.
     */
    public static class PlaceInfoBean {

        private String name;
        private String alias;
        private String android_place_id;
        private String ios_place_id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getAndroid_place_id() {
            return android_place_id;
        }

        public void setAndroid_place_id(String android_place_id) {
            this.android_place_id = android_place_id;
        }

        public String getIos_place_id() {
            return ios_place_id;
        }

        public void setIos_place_id(String ios_place_id) {
            this.ios_place_id = ios_place_id;
        }
    }
}
