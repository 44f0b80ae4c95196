package com.commonlib.entity;

/**
 * Backend data addsCommoditydyConfigEntity; fields are named as the JSON the server sends.
 */
public class addsCommoditydyConfigEntity implements java.io.Serializable {
    /**
     * Primitive booleans, false until set. Adds selectShortUrl and selectToken to the four flags
     * of the VIP config, but has no PC URL or TbPwd flag, unlike the TB config.
     */
    private boolean selectAppUrl;
    private boolean selectCommission;
    private boolean selectCustomShop;
    private boolean selectInvite;
    private boolean selectShortUrl;
    private boolean selectToken;

    public boolean isSelectAppUrl() {
        return selectAppUrl;
    }

    public void setSelectAppUrl(boolean selectAppUrl) {
        this.selectAppUrl = selectAppUrl;
    }

    public boolean isSelectCommission() {
        return selectCommission;
    }

    public void setSelectCommission(boolean selectCommission) {
        this.selectCommission = selectCommission;
    }

    public boolean isSelectCustomShop() {
        return selectCustomShop;
    }

    public void setSelectCustomShop(boolean selectCustomShop) {
        this.selectCustomShop = selectCustomShop;
    }

    public boolean isSelectInvite() {
        return selectInvite;
    }

    public void setSelectInvite(boolean selectInvite) {
        this.selectInvite = selectInvite;
    }

    public boolean isSelectShortUrl() {
        return selectShortUrl;
    }

    public void setSelectShortUrl(boolean selectShortUrl) {
        this.selectShortUrl = selectShortUrl;
    }

    public boolean isSelectToken() {
        return selectToken;
    }

    public void setSelectToken(boolean selectToken) {
        this.selectToken = selectToken;
    }
}
