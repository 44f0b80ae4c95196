package com.commonlib.entity;

import android.text.TextUtils;

import com.commonlib.manager.SPManager;
import com.google.gson.Gson;

/**
 * The share screen's choices per platform (which parts go into the shared text), kept in the
 * preferences so the next share starts with the last choices. Nothing saved yet: everything on,
 * except that the short link is preferred over the password/token.
 */
public class addsCommodityShareConfigUtil {
    /**
     * Changing a key string loses the choices already saved under it. Each platform needs its own
     * key even where it shares a config class.
     */
    private static final String KEY_TB = "share_cfg_taobao";
    private static final String KEY_JD = "share_cfg_jd";
    private static final String KEY_PDD = "share_cfg_pdd";
    private static final String KEY_KS = "share_cfg_ks";
    private static final String KEY_KAOLA = "share_cfg_kaola";
    private static final String KEY_SUNING = "share_cfg_suning";
    private static final String KEY_VIP = "share_cfg_vip";
    private static final String KEY_DY = "share_cfg_dy";
    /**
     * One Gson instance serves every call. Gson can be shared across threads.
     */
    private static final Gson GSON = new Gson();

    /**
     * When nothing is stored this reads an empty string and returns null, which the getters
     * replace with defaults. Each call returns a new object, so changes to it are kept only once a
     * set method saves them.
     */
    private static <T> T load(String key, Class<T> type) {
        String json = SPManager.getInstance().getString(key, "");
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, type);
    }

    /**
     * Overwrites the whole stored config for that key, with no merge with what was saved before.
     */
    private static void save(String key, Object config) {
        SPManager.getInstance().putString(key, GSON.toJson(config));
    }

    /**
     * Shared by JD, Kaola and Suning, which use the same four flags. The defaults are returned but
     * not written, so the stored value stays empty until the user saves.
     */
    private static addsCommodityJDConfigEntity fourParts(String key) {
        addsCommodityJDConfigEntity c = load(key, addsCommodityJDConfigEntity.class);
        if (c == null) {
            c = new addsCommodityJDConfigEntity();
            c.setSelectInvite(true);
            c.setSelectCommission(true);
            c.setSelectCustomShop(true);
            c.setSelectAppUrl(true);
        }
        return c;
    }

    /**
     * Every flag must be passed. To change one, read the current config first and pass the other
     * flags back.
     */
    private static void saveFourParts(String key, boolean invite, boolean commission, boolean customShop, boolean appUrl) {
        addsCommodityJDConfigEntity c = new addsCommodityJDConfigEntity();
        c.setSelectInvite(invite);
        c.setSelectCommission(commission);
        c.setSelectCustomShop(customShop);
        c.setSelectAppUrl(appUrl);
        save(key, c);
    }

    public static addsCommodityTBConfigEntity getTaoBaoConfig() {
        addsCommodityTBConfigEntity c = load(KEY_TB, addsCommodityTBConfigEntity.class);
        if (c == null) {
            c = new addsCommodityTBConfigEntity();
            c.setSelectTbPwd(false);
            c.setSelectShort(true);
            c.setSelectInvite(true);
            c.setSelectCommission(true);
            c.setSelectCustomShop(true);
            c.setSelectAppUrl(true);
            c.setSelectPcUrl(true);
            c.setSelectTbUrl(true);
        }
        return c;
    }

    /**
     * The parameters are positional booleans. Swapping two still compiles and saves the wrong
     * choices. The password/token flag comes first here and in setKSConfig, but second to last in
     * setDYConfig.
     */
    public static void setTaoBaoConfig(boolean tbPwd, boolean shortUrl, boolean invite, boolean commission,
                                       boolean customShop, boolean appUrl, boolean pcUrl, boolean tbUrl) {
        addsCommodityTBConfigEntity c = new addsCommodityTBConfigEntity();
        c.setSelectTbPwd(tbPwd);
        c.setSelectShort(shortUrl);
        c.setSelectInvite(invite);
        c.setSelectCommission(commission);
        c.setSelectCustomShop(customShop);
        c.setSelectAppUrl(appUrl);
        c.setSelectPcUrl(pcUrl);
        c.setSelectTbUrl(tbUrl);
        save(KEY_TB, c);
    }

    public static addsCommodityJDConfigEntity getJDConfig() {
        return fourParts(KEY_JD);
    }

    public static void setJDConfig(boolean invite, boolean commission, boolean customShop, boolean appUrl) {
        saveFourParts(KEY_JD, invite, commission, customShop, appUrl);
    }

    public static addsCommodityJDConfigEntity getKaoLaConfig() {
        return fourParts(KEY_KAOLA);
    }

    public static void setKaolaConfig(boolean invite, boolean commission, boolean customShop, boolean appUrl) {
        saveFourParts(KEY_KAOLA, invite, commission, customShop, appUrl);
    }

    public static addsCommodityJDConfigEntity getSuningConfig() {
        return fourParts(KEY_SUNING);
    }

    public static void setSuningConfig(boolean invite, boolean commission, boolean customShop, boolean appUrl) {
        saveFourParts(KEY_SUNING, invite, commission, customShop, appUrl);
    }

    /**
     * Vip has its own class but the same four flags and defaults as fourParts.
     */
    public static addsCommodityVipConfigEntity getVipConfig() {
        addsCommodityVipConfigEntity c = load(KEY_VIP, addsCommodityVipConfigEntity.class);
        if (c == null) {
            c = new addsCommodityVipConfigEntity();
            c.setSelectInvite(true);
            c.setSelectCommission(true);
            c.setSelectCustomShop(true);
            c.setSelectAppUrl(true);
        }
        return c;
    }

    public static void setVipConfig(boolean invite, boolean commission, boolean customShop, boolean appUrl) {
        addsCommodityVipConfigEntity c = new addsCommodityVipConfigEntity();
        c.setSelectInvite(invite);
        c.setSelectCommission(commission);
        c.setSelectCustomShop(customShop);
        c.setSelectAppUrl(appUrl);
        save(KEY_VIP, c);
    }

    /**
     * selectSingle starts on together with the four common flags.
     */
    public static addsCommodityPddConfigEntity getPddConfig() {
        addsCommodityPddConfigEntity c = load(KEY_PDD, addsCommodityPddConfigEntity.class);
        if (c == null) {
            c = new addsCommodityPddConfigEntity();
            c.setSelectSingle(true);
            c.setSelectInvite(true);
            c.setSelectCommission(true);
            c.setSelectCustomShop(true);
            c.setSelectAppUrl(true);
        }
        return c;
    }

    public static void setPddConfig(boolean single, boolean invite, boolean commission, boolean customShop, boolean appUrl) {
        addsCommodityPddConfigEntity c = new addsCommodityPddConfigEntity();
        c.setSelectSingle(single);
        c.setSelectInvite(invite);
        c.setSelectCommission(commission);
        c.setSelectCustomShop(customShop);
        c.setSelectAppUrl(appUrl);
        save(KEY_PDD, c);
    }

    public static addsCommodityKsConfigEntity getKSConfig() {
        addsCommodityKsConfigEntity c = load(KEY_KS, addsCommodityKsConfigEntity.class);
        if (c == null) {
            c = new addsCommodityKsConfigEntity();
            c.setSelectKsToken(false);
            c.setSelectKsShortUrl(true);
            c.setSelectInvite(true);
            c.setSelectCommission(true);
            c.setSelectCustomShop(true);
            c.setSelectAppUrl(true);
            c.setSelectMini(true);
        }
        return c;
    }

    public static void setKSConfig(boolean ksToken, boolean ksShortUrl, boolean invite, boolean commission,
                                   boolean customShop, boolean appUrl, boolean mini) {
        addsCommodityKsConfigEntity c = new addsCommodityKsConfigEntity();
        c.setSelectKsToken(ksToken);
        c.setSelectKsShortUrl(ksShortUrl);
        c.setSelectInvite(invite);
        c.setSelectCommission(commission);
        c.setSelectCustomShop(customShop);
        c.setSelectAppUrl(appUrl);
        c.setSelectMini(mini);
        save(KEY_KS, c);
    }

    /**
     * Unlike the TB and KS defaults, both the token and the short URL start on here.
     */
    public static addsCommoditydyConfigEntity getDYConfig() {
        addsCommoditydyConfigEntity c = load(KEY_DY, addsCommoditydyConfigEntity.class);
        if (c == null) {
            c = new addsCommoditydyConfigEntity();
            c.setSelectInvite(true);
            c.setSelectCommission(true);
            c.setSelectCustomShop(true);
            c.setSelectAppUrl(true);
            c.setSelectToken(true);
            c.setSelectShortUrl(true);
        }
        return c;
    }

    /**
     * token and shortUrl come after the four common flags here, the reverse of the TB and KS
     * setters.
     */
    public static void setDYConfig(boolean invite, boolean commission, boolean customShop, boolean appUrl,
                                   boolean token, boolean shortUrl) {
        addsCommoditydyConfigEntity c = new addsCommoditydyConfigEntity();
        c.setSelectInvite(invite);
        c.setSelectCommission(commission);
        c.setSelectCustomShop(customShop);
        c.setSelectAppUrl(appUrl);
        c.setSelectToken(token);
        c.setSelectShortUrl(shortUrl);
        save(KEY_DY, c);
    }
}
