package com.commonlib.entity;

/**
 * Backend data addsHomeTabBean; fields are named as the JSON the server sends.
 */
public class addsHomeTabBean implements java.io.Serializable {
    /**
     * extraData, footer_focus_color, icon, iconSelect and pageType can only be read from outside.
     * name, page, pageName and type can be rewritten.
     */
    private String extraData;
    private String footer_focus_color;
    private String icon;
    private String iconSelect;
    private String name;
    private String page;
    private String pageName;
    private String pageType;
    /**
     * type is 0 until set.
     */
    private int type;

    public String getExtraData() {
        return extraData;
    }

    public String getFooter_focus_color() {
        return footer_focus_color;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconSelect() {
        return iconSelect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageType() {
        return pageType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
