package com.commonlib.entity;

import java.util.List;

/**
 * Backend data addsCommodityShareEntity; fields are named as the JSON the server sends.
 */
public class addsCommodityShareEntity extends BaseEntity {
    /**
     * Field names must keep their exact spelling (shorUrl, goods_sign) because the class note says
     * they match the server's JSON keys.
     */
    private String activityId;
    /**
     * Commission and coupon are kept as text. Parse them before any arithmetic, and expect null
     * when they were never set.
     */
    private String commission;
    private addsCommodityInfoBean commodityInfo;
    private String coupon;
    private String des;
    private String goods_sign;
    private String id;
    private String img;
    private String inviteCode;
    private String minaShortLink;
    private String pcUrl;
    private String search_id;
    private String shopWebUrl;
    private String shorUrl;
    private String supplier_code;
    private String tbPwd;
    private String tb_url;
    private String title;
    /**
     * An int, so it is 0 until set. A missing value and a real 0 cannot be told apart.
     */
    private int type;
    /**
     * Null until set; check it before iterating.
     */
    private List<String> url;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public addsCommodityInfoBean getCommodityInfo() {
        return commodityInfo;
    }

    public void setCommodityInfo(addsCommodityInfoBean commodityInfo) {
        this.commodityInfo = commodityInfo;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getGoods_sign() {
        return goods_sign;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * minaShortLink, pcUrl, shopWebUrl, tbPwd and tb_url have getters but no setters, so code
     * outside this class can only read them.
     */
    public String getMinaShortLink() {
        return minaShortLink;
    }

    public String getPcUrl() {
        return pcUrl;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public String getShopWebUrl() {
        return shopWebUrl;
    }

    public String getShorUrl() {
        return shorUrl;
    }

    public void setShorUrl(String shorUrl) {
        this.shorUrl = shorUrl;
    }

    public String getSupplier_code() {
        return supplier_code;
    }

    public void setSupplier_code(String supplier_code) {
        this.supplier_code = supplier_code;
    }

    public String getTbPwd() {
        return tbPwd;
    }

    public String getTb_url() {
        return tb_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getUrl() {
        return url;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }
}
