/*
 * Carries the header data for a fan page: profile details of one user, two int privacy flags and a
 * set of integer counts. Every field is a plain value with a matching getter and setter. Nothing
 * is derived or checked, so this class does not tie the counts to each other. The int fields read
 * 0 until set, and the String fields read null.
 */
package com.norviro.app.entity.mine.fans;

import com.commonlib.entity.BaseEntity;

public class addsFansIndexInfo extends BaseEntity {

    /**
     * 等级图标
     */
    private String  level_icon;

    /**
     * 昵称
     */
    private String  nickname;

    /**
     * 手机号
     */
    private String  mobile;

    /**
     * 头像
     */
    private String  avatar;

    /**
     * 微信账号是否显示
     */
    private int  privacy_wechat_id;

    /**
     * 手机号是否显示
     */
    private int  privacy_mobile;

    /**
     * 微信号
     */
    private String  wechat_id;

    /**
     * 总计
     */
    private int  tcount;

    /**
     * ycount, yiCount, erCount and moreCount are four independent counts. No sum is checked
     * against tcount, so any relation between them must be kept by whoever sets them.
     */
    private int  ycount;

    private int  yiCount;

    private int  erCount;

    private int  moreCount;

    public String getLevel_icon() {
        return level_icon;
    }

    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }

    public String getNickname() {
        return nickname;
    }


    /**
     * count and sub_agent are declared between the nickname accessors but are ordinary fields like
     * the rest. The class fixes no meaning for sub_agent's values, and both default to 0.
     */
    private int count;
    /**
     * 是否有下级代理
     */
    private int sub_agent;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getPrivacy_wechat_id() {
        return privacy_wechat_id;
    }

    public void setPrivacy_wechat_id(int privacy_wechat_id) {
        this.privacy_wechat_id = privacy_wechat_id;
    }

    public int getPrivacy_mobile() {
        return privacy_mobile;
    }

    public void setPrivacy_mobile(int privacy_mobile) {
        this.privacy_mobile = privacy_mobile;
    }

    public String getWechat_id() {
        return wechat_id;
    }

    public void setWechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
    }

    public int getTcount() {
        return tcount;
    }

    public void setTcount(int tcount) {
        this.tcount = tcount;
    }

    public int getYcount() {
        return ycount;
    }

    public void setYcount(int ycount) {
        this.ycount = ycount;
    }

    public int getYiCount() {
        return yiCount;
    }

    public void setYiCount(int yiCount) {
        this.yiCount = yiCount;
    }

    public int getErCount() {
        return erCount;
    }

    public void setErCount(int erCount) {
        this.erCount = erCount;
    }

    public int getMoreCount() {
        return moreCount;
    }

    public void setMoreCount(int moreCount) {
        this.moreCount = moreCount;
    }

    /**
     * Returns sub_agent as the raw int it was given, so callers do the comparison themselves. With
     * no value set, it returns 0.
     */
    public int getSub_agent() {
        return sub_agent;
    }

    public void setSub_agent(int sub_agent) {
        this.sub_agent = sub_agent;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
