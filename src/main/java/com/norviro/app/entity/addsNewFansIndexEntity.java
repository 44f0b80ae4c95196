/*
 * Holds a profile summary: the user's own name, avatar and level text, the parent's identity
 * fields, and fan counts over five ranges. Every member is a direct getter or setter with no
 * derivation. The counts are taken as given and are never checked against each other.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

public class addsNewFansIndexEntity extends BaseEntity {
    /**
     * The user's own profile strings come first. The parent_ fields below describe another account
     * and are stored independently of these.
     */
    private String nickname;
    private String avatar;
    private String parent_wechat_id;
    private String parent_nickname;
    private String parent_avatar;
    private String level_icon;
    private String level_name;
    /**
     * The total count reads 0 when never assigned. Nothing here enforces that it is at least as
     * large as any of the period counts below.
     */
    private int fansTot;
    /**
     * Each period count is a separate int. For example, today 3, yesterday 5, seven days 20 and
     * thirty days 60 are all stored as given, and the class never sums or compares them.
     */
    private int fansTotToday;
    private int fansTotYesterday;
    private int fansTotSevenday;
    private int fansTotThirtyday;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getParent_wechat_id() {
        return parent_wechat_id;
    }

    public void setParent_wechat_id(String parent_wechat_id) {
        this.parent_wechat_id = parent_wechat_id;
    }

    public String getParent_nickname() {
        return parent_nickname;
    }

    public void setParent_nickname(String parent_nickname) {
        this.parent_nickname = parent_nickname;
    }

    public String getParent_avatar() {
        return parent_avatar;
    }

    public void setParent_avatar(String parent_avatar) {
        this.parent_avatar = parent_avatar;
    }

    public String getLevel_icon() {
        return level_icon;
    }

    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public int getFansTot() {
        return fansTot;
    }

    public void setFansTot(int fansTot) {
        this.fansTot = fansTot;
    }

    public int getFansTotToday() {
        return fansTotToday;
    }

    public void setFansTotToday(int fansTotToday) {
        this.fansTotToday = fansTotToday;
    }

    public int getFansTotYesterday() {
        return fansTotYesterday;
    }

    public void setFansTotYesterday(int fansTotYesterday) {
        this.fansTotYesterday = fansTotYesterday;
    }

    public int getFansTotSevenday() {
        return fansTotSevenday;
    }

    public void setFansTotSevenday(int fansTotSevenday) {
        this.fansTotSevenday = fansTotSevenday;
    }

    public int getFansTotThirtyday() {
        return fansTotThirtyday;
    }

    public void setFansTotThirtyday(int fansTotThirtyday) {
        this.fansTotThirtyday = fansTotThirtyday;
    }
}
