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
    /**
     * In-memory copy of the stored template, filled from SharedPreferences on the first read.
     */
    private addsAppTemplateEntity template;
    private addsMinePageConfigEntityNew minePageCfg;
    /**
     * Held in memory only, so it is gone at the next start.
     */
    private addsMaterialCfgEntity.CfgBean materialCfg;

    public static synchronized AppConfigManager getInstance() {
        if (instance == null) instance = new AppConfigManager();
        return instance;
    }

    /** Keeps a new template answer (theme, index, tab bar and app config). */
    public void saveAppTemplate(addsAppTemplateEntity entity) {
        // A null answer leaves both the cached template and the stored copy as they were.
        if (entity == null) return;
        template = entity;
        SPManager.getInstance().putString(KEY_TEMPLATE, gson.toJson(entity));
    }

    /** The last template answer; an empty one (with an empty template) before any arrived. */
    public addsAppTemplateEntity getAppTemplate() {
        // Storage is read only while nothing is cached. After that the in-memory copy is used,
        // which saveAppTemplate keeps in step with storage.
        if (template == null) {
            template = load(KEY_TEMPLATE, addsAppTemplateEntity.class);
            // A missing or unreadable stored copy becomes an empty answer, so callers never get
            // null.
            if (template == null) template = new addsAppTemplateEntity();
        }
        // Also fills a missing template part, so getThemeColor and isDefaultWhiteStyle can call
        // getTemplate() without a null check.
        if (template.getTemplate() == null) {
            template.setTemplate(new addsAppTemplateEntity.Template());
        }
        return template;
    }

    /** The app config part of the template answer; an empty one when none arrived yet. */
    public AppCfgEntity getAppConfig() {
        AppCfgEntity cfg = getAppTemplate().getCfg();
        // A new empty config is made on each call when none arrived, so changes made to it are not
        // kept.
        return cfg == null ? new AppCfgEntity() : cfg;
    }

    /** The app config as JSON, for the web pages. */
    public String getAppCfgJson() {
        return gson.toJson(getAppConfig());
    }

    public List<addsAppTemplateEntity.Index> getIndexList() {
        List<addsAppTemplateEntity.Index> list = getAppTemplate().getIndex();
        // Hands out the template's own list, so a caller's edits change the cached template (not
        // the stored JSON).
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
        // getTemplate() is never null here, because getAppTemplate fills it.
        String color = getAppTemplate().getTemplate().getColor_start();
        if (!TextUtils.isEmpty(color)) {
            try {
                // Trimmed so surrounding spaces do not make parseColor throw.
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
        // Trimmed and case-insensitive, so "#FFFFFF " counts as white. Other spellings of white,
        // such as "#fff" or "#FFFFFFFF", do not.
        boolean whiteHeader = TextUtils.isEmpty(color) || "#ffffff".equalsIgnoreCase(color.trim());
        return whiteHeader && TextUtils.isEmpty(t.getTmp_bg_img());
    }

    public boolean isHideMode() {
        // These flags count only the value 1 as on. Any other value, 0 included, is off.
        return getAppConfig().getHide_mode() == 1;
    }

    public boolean isSimpleStyle() {
        return getAppConfig().getSimple_style() == 1;
    }

    public boolean isUseCustomColor() {
        return getAppConfig().getUse_custom_color() == 1;
    }

    public boolean isHideMineModules() {
        return getAppConfig().getHide_mine_modules() == 1;
    }

    public boolean isSpecialPageMode() {
        return getAppConfig().getGoodsinfo_page_special() == 1;
    }

    public boolean isActivityDisabled() {
        return getAppConfig().getActivity_disabled() == 1;
    }

    public boolean isApkDownloadBlocked() {
        return getAppConfig().getApk_download_blocked() == 1;
    }

    public boolean isForcePhoneLogin() {
        return getAppConfig().getForce_phone_login() == 1;
    }

    public boolean isHotSearchHidden() {
        return getAppConfig().getHot_search_hidden() == 1;
    }

    public boolean isWxBindHidden() {
        return getAppConfig().getWx_bind_hidden() == 1;
    }

    /** Goods-list column count from the config, 2 when unset. */
    public int getGoodsListColumns() {
        int n = getAppConfig().getGoods_list_columns();
        // Zero or a negative value falls back to 2. Larger values are passed through with no upper
        // bound.
        return n > 0 ? n : 2;
    }

    public void setMinePageCfg(addsMinePageConfigEntityNew entity) {
        if (entity == null) return;
        minePageCfg = entity;
        SPManager.getInstance().putString(KEY_MINE_CFG, gson.toJson(entity));
    }

    /** The cached mine-page config; an empty one before the first answer. */
    public addsMinePageConfigEntityNew getMinePageConfig() {
        // When nothing loads, each call returns a new empty object and the next call tries storage
        // again.
        if (minePageCfg == null) minePageCfg = load(KEY_MINE_CFG, addsMinePageConfigEntityNew.class);
        return minePageCfg == null ? new addsMinePageConfigEntityNew() : minePageCfg;
    }

    public void setMaterialCfg(addsMaterialCfgEntity.CfgBean cfg) {
        materialCfg = cfg;
    }

    public void saveAgentCfg(addsAgentCfgEntity entity, String appId) {
        // One entry per app id, e.g. "agent_cfg_" + "12" gives "agent_cfg_12".
        save("agent_cfg_" + appId, entity);
    }

    public addsAgentCfgEntity getAgentCfg(String appId) {
        // Unlike the template getters, these return null when nothing is stored or the JSON does
        // not parse.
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
        // A null value is not stored, so the previous entry stays.
        if (value == null) return;
        SPManager.getInstance().putString(key, gson.toJson(value));
    }

    private <T> T load(String key, Class<T> type) {
        String json = SPManager.getInstance().getString(key, "");
        // The empty default means nothing was stored under the key.
        if (TextUtils.isEmpty(json)) return null;
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
