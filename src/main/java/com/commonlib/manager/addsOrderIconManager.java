package com.commonlib.manager;

import android.text.TextUtils;

import com.commonlib.entity.addsOrderIconEntity;
import com.google.gson.Gson;

/** The order-platform icons from the server, kept across starts and looked up by order type. */
public class addsOrderIconManager {

    private static final String KEY_ORDER_ICON = "order_icon";
    private static addsOrderIconManager instance;

    private final Gson gson = new Gson();
    private addsOrderIconEntity entity;

    public static synchronized addsOrderIconManager getInstance() {
        if (instance == null) instance = new addsOrderIconManager();
        return instance;
    }

    public void setOrderIcon(addsOrderIconEntity icons) {
        // A null answer keeps the icons already known instead of clearing them.
        if (icons == null) return;
        entity = icons;
        // Stored as JSON so a lookup after a restart can restore the icons before the server sends
        // them again.
        SPManager.getInstance().putString(KEY_ORDER_ICON, gson.toJson(icons));
    }

    public String getIconUrl(int type) {
        return getIconUrl(String.valueOf(type));
    }

    /** The icon of the order type, or "" when none is known. */
    public String getIconUrl(String type) {
        // Loaded lazily on the first lookup; while nothing is stored, each lookup reads storage
        // again.
        if (entity == null) {
            String json = SPManager.getInstance().getString(KEY_ORDER_ICON, "");
            if (!TextUtils.isEmpty(json)) entity = gson.fromJson(json, addsOrderIconEntity.class);
        }
        if (entity == null || entity.getIcons() == null || type == null) return "";
        for (addsOrderIconEntity.IconsBean bean : entity.getIcons()) {
            // Types are compared as strings, so 3 and "3" find the same icon; the first match
            // wins.
            if (bean != null && type.equals(String.valueOf(bean.getType()))) {
                return bean.getIcon() == null ? "" : bean.getIcon();
            }
        }
        return "";
    }
}
