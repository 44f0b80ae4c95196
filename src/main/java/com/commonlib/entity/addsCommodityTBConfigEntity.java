package com.commonlib.entity;

/**
 * Backend data addsCommodityTBConfigEntity; fields are named as the JSON the server sends.
 */
public class addsCommodityTBConfigEntity implements java.io.Serializable {
    /**
     * Every flag is a primitive boolean, so it reads false until set. No nested types means the
     * class serializes without further requirements.
     */
    private boolean selectAppUrl;
    private boolean selectCommission;
    private boolean selectCustomShop;
    private boolean selectInvite;
    private boolean selectPcUrl;
    /**
     * selectPcUrl, selectShort, selectTbPwd and selectTbUrl extend the four flags shared with the
     * VIP and dy configs.
     */
    private boolean selectShort;
    private boolean selectTbPwd;
    private boolean selectTbUrl;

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

    public boolean isSelectPcUrl() {
        return selectPcUrl;
    }

    public void setSelectPcUrl(boolean selectPcUrl) {
        this.selectPcUrl = selectPcUrl;
    }

    public boolean isSelectShort() {
        return selectShort;
    }

    public void setSelectShort(boolean selectShort) {
        this.selectShort = selectShort;
    }

    public boolean isSelectTbPwd() {
        return selectTbPwd;
    }

    public void setSelectTbPwd(boolean selectTbPwd) {
        this.selectTbPwd = selectTbPwd;
    }

    public boolean isSelectTbUrl() {
        return selectTbUrl;
    }

    public void setSelectTbUrl(boolean selectTbUrl) {
        this.selectTbUrl = selectTbUrl;
    }
}
