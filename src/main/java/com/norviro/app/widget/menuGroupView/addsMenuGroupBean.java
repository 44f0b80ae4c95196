package com.norviro.app.widget.menuGroupView;

/**
 * One entry of a menu grid or list: its name and icon (a drawable, or an image address when the
 * drawable is 0), an optional sub name and icon size, the id of the category it stands for, and
 * the route it opens (type, page, ext_data, page_name, ext_array).
 */
public class addsMenuGroupBean {

    private String id;
    private String name;
    private String subName;
    private String iconUrl;
    private int iconRes;
    private int iconWidth;
    private String type;
    private String page;
    private String extData;
    private String pageName;
    private String extArray;

    public addsMenuGroupBean() {
    }

    public addsMenuGroupBean(String name, String iconUrl) {
        this.name = name;
        this.iconUrl = iconUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getExtArray() {
        return extArray;
    }

    public void setExtArray(String extArray) {
        this.extArray = extArray;
    }
}
