/*
 * Holds the title-bar and status-bar settings for a page, plus an optional link strip, as plain
 * fields with getters and setters. Nothing is derived: each setter stores its argument and each
 * getter returns it. The int switches read as 0 when never set and the strings read as null, so a
 * reader must handle both defaults.
 */
package com.norviro.app.entity.comm;

public class addsH5TittleStateBean {
    /**
     * The int statusBarAppearance and the string topstyle both carry the status bar's light or
     * dark setting; they are set and read independently, so changing one leaves the other
     * unchanged.
     */
    private int statusBarAppearance;// 状态栏深浅色
    private String titleName;// 标题
    private String str_link_color;// 标题颜色
    private String end_link_color;// 关闭按钮颜色
    private String native_headershow;// 标题显示方式
    private String native_top_words_color;// 字体颜色
    private String top_link_image;// 标题栏背景图片
    private String topstyle;// 状态栏深浅色

    // cps广告
    private String cps_link_title;
    private String cps_link_text_color;
    private String cps_link_jump_url;
    /**
     * isHideCloseBt and isHideRefreshBt are ints rather than booleans; the bean does not restrict
     * their values, and they read as 0 when unset.
     */
    private int isHideCloseBt;
    private String cps_link_bg_color;

    private int isHideRefreshBt;
    /**
     * Like the other colour strings here, progress_color is kept exactly as given, with no format
     * check.
     */
    private String progress_color;

    public String getProgress_color() {
        return progress_color;
    }

    public void setProgress_color(String progress_color) {
        this.progress_color = progress_color;
    }

    public int getIsHideRefreshBt() {
        return isHideRefreshBt;
    }

    public void setIsHideRefreshBt(int isHideRefreshBt) {
        this.isHideRefreshBt = isHideRefreshBt;
    }

    public String getCps_link_bg_color() {
        return cps_link_bg_color;
    }

    public void setCps_link_bg_color(String cps_link_bg_color) {
        this.cps_link_bg_color = cps_link_bg_color;
    }

    public String getCps_link_title() {
        return cps_link_title;
    }

    public void setCps_link_title(String cps_link_title) {
        this.cps_link_title = cps_link_title;
    }

    public String getCps_link_text_color() {
        return cps_link_text_color;
    }

    public void setCps_link_text_color(String cps_link_text_color) {
        this.cps_link_text_color = cps_link_text_color;
    }

    public String getCps_link_jump_url() {
        return cps_link_jump_url;
    }

    public void setCps_link_jump_url(String cps_link_jump_url) {
        this.cps_link_jump_url = cps_link_jump_url;
    }

    public int getIsHideCloseBt() {
        return isHideCloseBt;
    }

    public void setIsHideCloseBt(int isHideCloseBt) {
        this.isHideCloseBt = isHideCloseBt;
    }

    public int getStatusBarAppearance() {
        return statusBarAppearance;
    }

    public void setStatusBarAppearance(int statusBarAppearance) {
        this.statusBarAppearance = statusBarAppearance;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getStr_link_color() {
        return str_link_color;
    }

    public void setStr_link_color(String str_link_color) {
        this.str_link_color = str_link_color;
    }

    public String getEnd_link_color() {
        return end_link_color;
    }

    public void setEnd_link_color(String end_link_color) {
        this.end_link_color = end_link_color;
    }

    public String getTop_link_image() {
        return top_link_image;
    }

    public void setTop_link_image(String top_link_image) {
        this.top_link_image = top_link_image;
    }

    public String getNative_headershow() {
        return native_headershow;
    }

    public void setNative_headershow(String native_headershow) {
        this.native_headershow = native_headershow;
    }

    public String getTopstyle() {
        return topstyle;
    }

    public void setTopstyle(String topstyle) {
        this.topstyle = topstyle;
    }

    public String getNative_top_words_color() {
        return native_top_words_color;
    }

    public void setNative_top_words_color(String native_top_words_color) {
        this.native_top_words_color = native_top_words_color;
    }
}
