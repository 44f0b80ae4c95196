package com.commonlib.entity;

/**
 * Backend data addsCommodityKsConfigEntity; fields are named as the JSON the server sends.
 */
public class addsCommodityKsConfigEntity implements java.io.Serializable {
    /**
     * A saved config missing a flag reads that flag as false. The defaults in
     * addsCommodityShareConfigUtil apply only when nothing is saved.
     */
    private boolean selectAppUrl;
    private boolean selectCommission;
    private boolean selectCustomShop;
    private boolean selectInvite;
    private boolean selectKsShortUrl;
    private boolean selectKsToken;
    /**
     * selectMini has only a setter, but Gson still saves and restores it with the rest.
     */
    private boolean selectMini;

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

    public boolean isSelectKsShortUrl() {
        return selectKsShortUrl;
    }

    public void setSelectKsShortUrl(boolean selectKsShortUrl) {
        this.selectKsShortUrl = selectKsShortUrl;
    }

    public boolean isSelectKsToken() {
        return selectKsToken;
    }

    public void setSelectKsToken(boolean selectKsToken) {
        this.selectKsToken = selectKsToken;
    }

    public void setSelectMini(boolean selectMini) {
        this.selectMini = selectMini;
    }
}
