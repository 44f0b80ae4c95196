/*
 * Plain holder for one app id, an alias, and separate Android and iOS place ids, all strings that
 * start null and change only through their setters.
 */
package com.norviro.app.entity;

public class addsXiaoManEntity {

    private String app_id;
    /**
     * Both place ids are kept side by side; nothing here selects one by platform.
     */
    private String android_place_id;
    private String ios_place_id;
    private String alias;//名字

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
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

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
