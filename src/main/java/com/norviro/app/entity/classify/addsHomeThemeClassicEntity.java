package com.norviro.app.entity.classify;

/**
 * A theme entry with an icon, a name and a url, each null when absent.
 */
public class addsHomeThemeClassicEntity {
    private String icon_img;
    private String name;
    private String url;

    public String getIcon_img() {
        return icon_img;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
