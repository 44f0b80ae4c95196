package com.commonlib.entity.common;

/**
 * Backend data addsRouteInfoBean; fields are named as the JSON the server sends.
 */
public class addsRouteInfoBean implements java.io.Serializable {
    /**
     * Typed as String, so Gson accepts only a JSON string or null here.
     */
    private String ext_array;
    private String ext_data;
    /**
     * focus_color and focus_other_color have no setters, so only parsing fills them.
     */
    private String focus_color;
    private String focus_other_color;
    /**
     * iconId and iconWidth read 0 when absent or not passed to a constructor.
     */
    private int iconId;
    private int iconWidth;
    private String image;
    private String image_full;
    private String name;
    private String page;
    private String page_name;
    private String sub_name;
    private String type;
    private String type_name;

    public addsRouteInfoBean() {
    }

    /**
     * Route-only form. iconId and iconWidth stay 0, and name and the images stay null.
     */
    public addsRouteInfoBean(String type, String page, String ext_data, String page_name, String ext_array) {
        this.type = type;
        this.page = page;
        this.ext_data = ext_data;
        this.page_name = page_name;
        this.ext_array = ext_array;
    }

    /**
     * Differs from the next constructor only in its first argument. A literal null there resolves
     * to the image_full form, since an int cannot be null. image_full stays null here.
     */
    public addsRouteInfoBean(int iconId, int iconWidth, String type, String page, String name) {
        this.iconId = iconId;
        this.iconWidth = iconWidth;
        this.type = type;
        this.page = page;
        this.name = name;
    }

    /**
     * iconId stays 0 here, so a caller reading the icon must check image_full rather than iconId.
     */
    public addsRouteInfoBean(String image_full, int iconWidth, String type, String page, String name) {
        this.image_full = image_full;
        this.iconWidth = iconWidth;
        this.type = type;
        this.page = page;
        this.name = name;
    }

    public String getExt_array() {
        return ext_array;
    }

    public void setExt_array(String ext_array) {
        this.ext_array = ext_array;
    }

    public String getExt_data() {
        return ext_data;
    }

    public void setExt_data(String ext_data) {
        this.ext_data = ext_data;
    }

    public String getFocus_color() {
        return focus_color;
    }

    public String getFocus_other_color() {
        return focus_other_color;
    }

    public int getIconId() {
        return iconId;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage_full() {
        return image_full;
    }

    public void setImage_full(String image_full) {
        this.image_full = image_full;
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

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
