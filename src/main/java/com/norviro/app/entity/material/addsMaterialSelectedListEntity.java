/*
 * Wraps a list of MaterialSelectedInfo items on top of BaseEntity, with Gson mapping the JSON key
 * data onto dataList. Each item is a bean of plain fields with getters and setters and no logic
 * between them. Its only constructor takes viewShowType and bannerList, so items built in code
 * start from those two values with every other field at its default: null, 0 or false. Getters
 * return stored references, so the outer list, bannerList and itempic are shared with callers
 * rather than copied.
 */
package com.norviro.app.entity.material;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only dataList is added here. Every other member comes from BaseEntity.
 */
public class addsMaterialSelectedListEntity extends BaseEntity {

    @SerializedName("data")
    private List<MaterialSelectedInfo> dataList;

    public List<MaterialSelectedInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<MaterialSelectedInfo> dataList) {
        this.dataList = dataList;
    }

    /**
     * Being a static nested class, it can be created without an instance of the outer entity.
     */
    public static class MaterialSelectedInfo {
        /**
         * viewShowType is an int with no declared range. It is set by the constructor or by
         * setViewShowType, and nothing here checks its value.
         */
        private int viewShowType;
        /**
         * add_time, advise_time, show_time and show_time_mew are separate Strings. None is derived
         * from another in this class.
         */
        private String add_time;
        private String advise_time;
        private String biz_scene_id;
        /**
         * comment, copy_comment and show_comment are independent fields, as are content,
         * copy_content and show_content. Setting one never updates the others.
         */
        private String comment;
        private String content;
        private String copy_comment;
        private String copy_content;
        private String couponmoney;
        private String couponurl;
        private String discount;
        private String dummy_click_statistics;
        private String edit_id;
        private String fan_price;
        private String goods_sign;
        /**
         * is_add is the only boolean field and defaults to false. Its getter follows the isX bean
         * pattern, which is why it is named isIs_add.
         */
        private boolean is_add;
        /**
         * Here is_tmall is an int, while MaterialGoodsEntity holds is_tmall as a String. Moving
         * the value between the two needs an explicit conversion.
         */
        private int is_tmall;
        /**
         * itemendprice and itemprice are unparsed Strings. Neither is computed from the other or
         * from couponmoney, so any price arithmetic has to parse them first.
         */
        private String itemendprice;
        private String itemid;
        /**
         * itempic is a List of Strings, null until set. setItempic keeps the caller's list as is.
         */
        private List<String> itempic;
        private String itemprice;
        private String itemtitle;
        private String quan_id;
        private String search_id;
        private int send_status;
        private String shopId;
        private String show_comment;
        private String show_content;
        private String show_time;
        private String show_time_mew;
        private String sola_image;
        private String title;
        private String tkrates;
        private int type;
        /**
         * bannerList is the only list of addsRouteInfoBean. It can be filled through the
         * constructor or through setBannerList, and either way the given reference is stored, not
         * copied.
         */
        private List<addsRouteInfoBean> bannerList;

        public String getGoods_sign() {
            return goods_sign;
        }

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        public void setGoods_sign(String goods_sign) {
            this.goods_sign = goods_sign;
        }

        /**
         * This is the only constructor, so Java supplies no no-arg constructor. Code that creates
         * items directly must pass a viewShowType and a bannerList, which may be null. Every other
         * field keeps its default until its setter runs.
         */
        public MaterialSelectedInfo(int viewShowType, List<addsRouteInfoBean> bannerList) {
            this.viewShowType = viewShowType;
            this.bannerList = bannerList;
        }

        public List<addsRouteInfoBean> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<addsRouteInfoBean> bannerList) {
            this.bannerList = bannerList;
        }

        public int getViewShowType() {
            return viewShowType;
        }

        public void setViewShowType(int viewShowType) {
            this.viewShowType = viewShowType;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSend_status() {
            return send_status;
        }

        public void setSend_status(int send_status) {
            this.send_status = send_status;
        }

        public int getIs_tmall() {
            return is_tmall;
        }

        public void setIs_tmall(int is_tmall) {
            this.is_tmall = is_tmall;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        /**
         * Returns false when setIs_add has never been called.
         */
        public boolean isIs_add() {
            return is_add;
        }

        public void setIs_add(boolean is_add) {
            this.is_add = is_add;
        }

        public String getFan_price() {
            return fan_price;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public String getShow_time_mew() {
            return show_time_mew;
        }

        public void setShow_time_mew(String show_time_mew) {
            this.show_time_mew = show_time_mew;
        }

        public String getEdit_id() {
            return edit_id;
        }

        public void setEdit_id(String edit_id) {
            this.edit_id = edit_id;
        }

        public String getItemid() {
            return itemid;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public List<String> getItempic() {
            return itempic;
        }

        public void setItempic(List<String> itempic) {
            this.itempic = itempic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCouponurl() {
            return couponurl;
        }

        public void setCouponurl(String couponurl) {
            this.couponurl = couponurl;
        }

        public String getCopy_content() {
            return copy_content;
        }

        public void setCopy_content(String copy_content) {
            this.copy_content = copy_content;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getShow_time() {
            return show_time;
        }

        public void setShow_time(String show_time) {
            this.show_time = show_time;
        }

        public String getItemendprice() {
            return itemendprice;
        }

        public void setItemendprice(String itemendprice) {
            this.itemendprice = itemendprice;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public void setCouponmoney(String couponmoney) {
            this.couponmoney = couponmoney;
        }

        public String getSola_image() {
            return sola_image;
        }

        public void setSola_image(String sola_image) {
            this.sola_image = sola_image;
        }

        public String getDummy_click_statistics() {
            return dummy_click_statistics;
        }

        public void setDummy_click_statistics(String dummy_click_statistics) {
            this.dummy_click_statistics = dummy_click_statistics;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getItemprice() {
            return itemprice;
        }

        public void setItemprice(String itemprice) {
            this.itemprice = itemprice;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getShow_content() {
            return show_content;
        }

        public void setShow_content(String show_content) {
            this.show_content = show_content;
        }

        public String getCopy_comment() {
            return copy_comment;
        }

        public void setCopy_comment(String copy_comment) {
            this.copy_comment = copy_comment;
        }

        public String getShow_comment() {
            return show_comment;
        }

        public void setShow_comment(String show_comment) {
            this.show_comment = show_comment;
        }

        /**
         * itemtitle and title are separate fields with their own accessors. Reading one never
         * falls back to the other.
         */
        public String getItemtitle() {
            return itemtitle;
        }

        public void setItemtitle(String itemtitle) {
            this.itemtitle = itemtitle;
        }

        public String getAdvise_time() {
            return advise_time;
        }

        public void setAdvise_time(String advise_time) {
            this.advise_time = advise_time;
        }

    }


}
