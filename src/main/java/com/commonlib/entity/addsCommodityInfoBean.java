package com.commonlib.entity;

/**
 * Backend data addsCommodityInfoBean; fields are named as the JSON the server sends.
 */
public class addsCommodityInfoBean extends addsBaseModuleEntity {
    /**
     * Also a list item: itemType and spanSize live in addsBaseModuleEntity. Gson fills the fields
     * here by name, so renaming a field drops its value from parsed data.
     */
    private String activityId;
    private String biz_scene_id;
    /**
     * Money and count values (brokerage, coupon, discount, the prices, salesNum, subsidy_amount,
     * subsidy_price, upgrade_money) are strings as sent. Parse them before any arithmetic and
     * handle null, which is what an absent key gives.
     */
    private String brokerage;
    /**
     * brokerageDes, collect, footprintTime, upgrade_go, upgrade_msg and viewStyleType have setters
     * only. Gson still reads and writes them by field name.
     */
    private String brokerageDes;
    /**
     * checked and showSubTitle start false and change only through their setters or the JSON.
     */
    private boolean checked;
    private boolean collect;
    private String commodityId;
    private String coupon;
    private String couponEndTime;
    private String couponStartTime;
    private String couponUrl;
    private String discount;
    private String footprintTime;
    private String goods_source;
    private String id;
    private String introduce;
    private int is_custom;
    private int is_lijin;
    private int is_pg;
    /**
     * is_video is a String while the other is_* flags are ints. Gson also accepts a JSON number
     * for a String field.
     */
    private String is_video;
    private String member_price;
    private String name;
    private String native_url;
    private String originalPrice;
    private String owner;
    private String picUrl;
    private String realPrice;
    private String salesNum;
    private String search_id;
    private boolean showSubTitle;
    private String storeId;
    private String storeName;
    private String subTitle;
    private String subsidy_amount;
    private String subsidy_price;
    private int upgrade_go;
    private String upgrade_money;
    private String upgrade_msg;
    private String video_link;
    private String videoid;
    private int viewStyleType;
    /**
     * view_state is separate from the itemType in the base class, so setting one does not touch
     * the other.
     */
    private int view_state;
    private int webType;

    /**
     * Gson uses this constructor. itemType and spanSize then stay 0 unless the JSON has those
     * keys.
     */
    public addsCommodityInfoBean() {
    }

    /**
     * For items built in code: only the view type is set, and spanSize stays 0.
     */
    public addsCommodityInfoBean(int itemType) {
        super(itemType);
    }

    /**
     * Sets both base-class values. No commodity field is filled.
     */
    public addsCommodityInfoBean(int itemType, int spanSize) {
        super(itemType, spanSize);
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getBiz_scene_id() {
        return biz_scene_id;
    }

    public void setBiz_scene_id(String biz_scene_id) {
        this.biz_scene_id = biz_scene_id;
    }

    public String getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    public void setBrokerageDes(String brokerageDes) {
        this.brokerageDes = brokerageDes;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setFootprintTime(String footprintTime) {
        this.footprintTime = footprintTime;
    }

    public String getGoods_source() {
        return goods_source;
    }

    public void setGoods_source(String goods_source) {
        this.goods_source = goods_source;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIs_custom() {
        return is_custom;
    }

    public void setIs_custom(int is_custom) {
        this.is_custom = is_custom;
    }

    public int getIs_lijin() {
        return is_lijin;
    }

    public void setIs_lijin(int is_lijin) {
        this.is_lijin = is_lijin;
    }

    public int getIs_pg() {
        return is_pg;
    }

    public void setIs_pg(int is_pg) {
        this.is_pg = is_pg;
    }

    public String getIs_video() {
        return is_video;
    }

    public void setIs_video(String is_video) {
        this.is_video = is_video;
    }

    public String getMember_price() {
        return member_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNative_url() {
        return native_url;
    }

    public void setNative_url(String native_url) {
        this.native_url = native_url;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(String salesNum) {
        this.salesNum = salesNum;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public boolean isShowSubTitle() {
        return showSubTitle;
    }

    public void setShowSubTitle(boolean showSubTitle) {
        this.showSubTitle = showSubTitle;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubsidy_amount() {
        return subsidy_amount;
    }

    public void setSubsidy_amount(String subsidy_amount) {
        this.subsidy_amount = subsidy_amount;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public void setSubsidy_price(String subsidy_price) {
        this.subsidy_price = subsidy_price;
    }

    public void setUpgrade_go(int upgrade_go) {
        this.upgrade_go = upgrade_go;
    }

    public String getUpgrade_money() {
        return upgrade_money;
    }

    public void setUpgrade_money(String upgrade_money) {
        this.upgrade_money = upgrade_money;
    }

    public void setUpgrade_msg(String upgrade_msg) {
        this.upgrade_msg = upgrade_msg;
    }

    public String getVideo_link() {
        return video_link;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public void setViewStyleType(int viewStyleType) {
        this.viewStyleType = viewStyleType;
    }


    public int getView_state() {
        return view_state;
    }

    public void setView_state(int view_state) {
        this.view_state = view_state;
    }

    public int getWebType() {
        return webType;
    }

    public void setWebType(int webType) {
        this.webType = webType;
    }
}
