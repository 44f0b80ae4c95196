package com.commonlib.manager;

import android.graphics.Color;
import android.text.TextUtils;

import com.commonlib.entity.AppCfgEntity;
import com.commonlib.entity.CSActSettingEntity;
import com.commonlib.entity.DiyTextCfgEntity;
import com.commonlib.entity.GoodsInfoCfgEntity;
import com.commonlib.entity.PlatformEntity;
import com.commonlib.entity.addsAgentCfgEntity;
import com.commonlib.entity.addsAppTemplateEntity;
import com.commonlib.entity.addsHomeTabBean;
import com.commonlib.entity.addsLoginCfgEntity;
import com.commonlib.entity.addsMaterialCfgEntity;
import com.commonlib.entity.addsMinePageConfigEntityNew;
import com.commonlib.entity.addsSlideEyeEntity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's configuration from the server: the template answer (theme template, home index, tab bar,
 * app config and its parts), the mine-page config and the other cached page configs. Each is kept in
 * SharedPreferences, so the last known config is there at the next start before the server answers.
 */
public class AppConfigManager {

    private static final String KEY_TEMPLATE = "app_template";
    private static final String KEY_MINE_CFG = "mine_page_cfg";
    private static final int DEFAULT_THEME_COLOR = Color.parseColor("#FF4444");

    private static AppConfigManager instance;

    private final Gson gson = new Gson();
    private addsAppTemplateEntity template;
    private addsMinePageConfigEntityNew minePageCfg;
    private addsMaterialCfgEntity.CfgBean materialCfg;

    public static synchronized AppConfigManager getInstance() {
        if (instance == null) instance = new AppConfigManager();
        return instance;
    }

    /** Keeps a new template answer (theme, index, tab bar and app config). */
    public void saveAppTemplate(addsAppTemplateEntity entity) {
        if (entity == null) return;
        template = entity;
        SPManager.getInstance().putString(KEY_TEMPLATE, gson.toJson(entity));
    }

    /** The last template answer; an empty one (with an empty template) before any arrived. */
    public addsAppTemplateEntity getAppTemplate() {
        if (template == null) {
            template = load(KEY_TEMPLATE, addsAppTemplateEntity.class);
            if (template == null) template = new addsAppTemplateEntity();
        }
        if (template.getTemplate() == null) {
            template.setTemplate(new addsAppTemplateEntity.Template());
        }
        return template;
    }

    /** The app config part of the template answer; an empty one when none arrived yet. */
    public AppCfgEntity getAppConfig() {
        AppCfgEntity cfg = getAppTemplate().getCfg();
        return cfg == null ? new AppCfgEntity() : cfg;
    }

    /** The app config as JSON, for the web pages. */
    public String getAppCfgJson() {
        return gson.toJson(getAppConfig());
    }

    public List<addsAppTemplateEntity.Index> getIndexList() {
        List<addsAppTemplateEntity.Index> list = getAppTemplate().getIndex();
        return list == null ? new ArrayList<addsAppTemplateEntity.Index>() : list;
    }

    /** The home tab bar; empty before the first template answer. */
    public List<addsHomeTabBean> getTabList() {
        List<addsHomeTabBean> list = getAppTemplate().getTabbar();
        return list == null ? new ArrayList<addsHomeTabBean>() : list;
    }

    public DiyTextCfgEntity getDiyTextCfg() {
        DiyTextCfgEntity cfg = getAppTemplate().getDiytext_cfg();
        return cfg == null ? new DiyTextCfgEntity() : cfg;
    }

    public GoodsInfoCfgEntity getGoodsInfoCfg() {
        GoodsInfoCfgEntity cfg = getAppTemplate().getGoodsinfo_cfg();
        return cfg == null ? new GoodsInfoCfgEntity() : cfg;
    }

    public PlatformEntity getPlatformEntity() {
        PlatformEntity cfg = getAppTemplate().getPlatform();
        return cfg == null ? new PlatformEntity() : cfg;
    }

    /** The template's start colour, or the default theme colour when it has none or an unreadable one. */
    public Integer getThemeColor() {
        String color = getAppTemplate().getTemplate().getColor_start();
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color.trim());
            } catch (IllegalArgumentException ignored) {
                // falls back to the default
            }
        }
        return DEFAULT_THEME_COLOR;
    }

    /** The default style: the template sets neither a header colour (other than white) nor a header image. */
    public boolean isDefaultWhiteStyle() {
        addsAppTemplateEntity.Template t = getAppTemplate().getTemplate();
        String color = t.getHeader_bg_color();
        boolean whiteHeader = TextUtils.isEmpty(color) || "#ffffff".equalsIgnoreCase(color.trim());
        return whiteHeader && TextUtils.isEmpty(t.getTmp_bg_img());
    }

    public boolean isHideMode() {
        return configFlag("hide_mode");
    }

    public boolean isSimpleStyle() {
        return configFlag("simple_style");
    }

    public boolean isUseCustomColor() {
        return configFlag("use_custom_color");
    }

    public boolean isHideMineModules() {
        return configFlag("hide_mine_modules");
    }

    public boolean isSpecialPageMode() {
        return configFlag("goodsinfo_page_special");
    }

    public boolean isActivityDisabled() {
        return configFlag("activity_disabled");
    }

    public boolean isApkDownloadBlocked() {
        return configFlag("apk_download_blocked");
    }

    public boolean isForcePhoneLogin() {
        return configFlag("force_phone_login");
    }

    public boolean isHotSearchHidden() {
        return configFlag("hot_search_hidden");
    }

    public boolean isWxBindHidden() {
        return configFlag("wx_bind_hidden");
    }

    /** Goods-list column count from the config, 2 when unset. */
    public int getGoodsListColumns() {
        int n = configInt("goods_list_columns");
        return n > 0 ? n : 2;
    }

    /** A switch of the app config: on when the value is 1 (number or text). */
    boolean configFlag(String key) {
        return configInt(key) == 1;
    }

    private int configInt(String key) {
        JsonElement value = configValue(key);
        if (value == null) return 0;
        try {
            return value.getAsInt();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A text of the app config; "" when unset. */
    public String getConfigText(String key) {
        JsonElement value = configValue(key);
        return value == null ? "" : value.getAsString();
    }

    private JsonElement configValue(String key) {
        JsonElement tree = gson.toJsonTree(getAppConfig());
        if (!tree.isJsonObject()) return null;
        JsonElement value = ((JsonObject) tree).get(key);
        return value == null || !value.isJsonPrimitive() ? null : value;
    }

    public void setMinePageCfg(addsMinePageConfigEntityNew entity) {
        if (entity == null) return;
        minePageCfg = entity;
        SPManager.getInstance().putString(KEY_MINE_CFG, gson.toJson(entity));
    }

    /** The cached mine-page config; an empty one before the first answer. */
    public addsMinePageConfigEntityNew getMinePageConfig() {
        if (minePageCfg == null) minePageCfg = load(KEY_MINE_CFG, addsMinePageConfigEntityNew.class);
        return minePageCfg == null ? new addsMinePageConfigEntityNew() : minePageCfg;
    }

    public void setMaterialCfg(addsMaterialCfgEntity.CfgBean cfg) {
        materialCfg = cfg;
    }

    public void saveAgentCfg(addsAgentCfgEntity entity, String appId) {
        save("agent_cfg_" + appId, entity);
    }

    public addsAgentCfgEntity getAgentCfg(String appId) {
        return load("agent_cfg_" + appId, addsAgentCfgEntity.class);
    }

    public void saveLoginCfg(addsLoginCfgEntity entity, String appId) {
        save("login_cfg_" + appId, entity);
    }

    public addsLoginCfgEntity getLoginCfg(String appId) {
        return load("login_cfg_" + appId, addsLoginCfgEntity.class);
    }

    public void saveSetting(CSActSettingEntity entity, String appId) {
        save("cs_act_setting_" + appId, entity);
    }

    public CSActSettingEntity getCSActSetting(String appId) {
        return load("cs_act_setting_" + appId, CSActSettingEntity.class);
    }

    public void saveSlideEyeEntity(addsSlideEyeEntity entity, String appId) {
        save("slide_eye_" + appId, entity);
    }

    public addsSlideEyeEntity getSlideEyeEntity(String appId) {
        return load("slide_eye_" + appId, addsSlideEyeEntity.class);
    }

    private void save(String key, Object value) {
        if (value == null) return;
        SPManager.getInstance().putString(key, gson.toJson(value));
    }

    private <T> T load(String key, Class<T> type) {
        String json = SPManager.getInstance().getString(key, "");
        if (TextUtils.isEmpty(json)) return null;
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
