/*
 * Models a history list whose payload is an array of arrays, kept as a List of Lists of
 * FootPrintInfo so each inner list stays a separate group. FootPrintInfo carries the same kind of
 * item fields as a collect-list entry, plus updatetime, is_collect and a viewType. Through
 * MultiItemEntity.getItemType it hands viewType to multi-type list adapters from the imported
 * com.chad.library adapter library, which choose a row layout by that number. Its only constructor
 * takes the view type and a time, and every other field starts at null or 0 until set.
 */
package com.norviro.app.entity.mine;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.commonlib.entity.BaseEntity;

import java.util.List;

/**
 * 我的足迹 历史记录列表
 */
public class addsFootListEntity extends BaseEntity{

    /**
     * The field is named data while its accessors say FootPrintInfoList; any mapping that matches
     * JSON keys by field name uses the name data, so renaming this field changes which key fills
     * it.
     */
    private List<List<FootPrintInfo>> data;

    /**
     * Returns the nested list without copying; the outer list holds the groups and each inner list
     * holds one group's entries, and the outer list stays null until something sets it.
     */
    public List<List<FootPrintInfo>> getFootPrintInfoList() {
        return data;
    }

    public void setFootPrintInfoList(List<List<FootPrintInfo>> footPrintInfoList) {
        this.data = footPrintInfoList;
    }

    /**
     *  <p>
     *      描述：我的足迹 历史记录列表 实体
     *
     *  <p>
     */
    public static class FootPrintInfo implements MultiItemEntity {

        /**
         * Strings are null and ints 0 until a setter or a mapper fills them; prices, rates and
         * sales counts stay as text, so callers parse them before any arithmetic.
         */
        private String id;
        private int type;
        private String updatetime;
        private String origin_id;
        private String image;
        private String sales_num;
        private String title;
        private String sub_title;
        private String origin_price;
        private String quan_price;
        private String coupon_price;
        private String coupon_end_time;
        private String quan_link;
        private String quan_id;
        private String shop_id;
        private String shop_title;
        private String video_link;
        private int is_video;
        private int is_collect;
        private String member_price;

        private String tkrates;

        /**
         * Set by the constructor and by setViewType, and returned by both getViewType and
         * getItemType, so changing it moves this row to a different layout in a multi-type
         * adapter.
         */
        private int viewType;

        private String fan_price;

        /**
         * From here on several fields, starting with is_lijin, are declared after their accessors;
         * Java allows any member order, so moving a declaration changes nothing.
         */
        public int getIs_lijin() {
            return is_lijin;
        }

        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        private int is_lijin;

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        private String biz_scene_id;

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
        }

        private String subsidy_amount;

        public int getIs_pg() {
            return is_pg;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        private int is_pg;

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        private String subsidy_price;

        /**
         * This is the only constructor, so creating an item always needs a view type and a time:
         * new FootPrintInfo(2, t) gives getItemType() 2, getUpdatetime() t, and null or 0 in every
         * other field.
         */
        public FootPrintInfo(int viewType, String updatetime) {
            this.viewType = viewType;
            this.updatetime = updatetime;
        }

        public String getMember_price() {
            return member_price;
        }

        public void setMember_price(String member_price) {
            this.member_price = member_price;
        }

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public String getTkmoney_des() {
            return tkmoney_des;
        }

        public void setTkmoney_des(String tkmoney_des) {
            this.tkmoney_des = tkmoney_des;
        }

        private String search_id;

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        private String tkmoney_des;
        private String discount;

        /**
         * Returns null when no nested bean was set, so check before reading its msg or money.
         */
        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(UpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        /**
         * 升级赚文案
         */
        private UpgradeEarnMsgBean upgrade_earn_msg;

        /**
         * The multi-item adapter calls this to pick a layout; it returns viewType unchanged, so
         * the adapter gets exactly the number passed to the constructor or to the last setViewType
         * call.
         */
        @Override
        public int getItemType() {
            return viewType;
        }

        public String getMaterial_url() {
            return material_url;
        }

        public void setMaterial_url(String material_url) {
            this.material_url = material_url;
        }

        private String material_url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public void setQuan_link(String quan_link) {
            this.quan_link = quan_link;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        /**
         * Kept as the raw string; no date parsing or validation happens here.
         */
        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public int getIs_video() {
            return is_video;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getVideo_link() {
            return video_link;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getFan_price() {
            return fan_price;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public String getTui_score() {
            return tui_score;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public String getShengji_price() {
            return shengji_price;
        }

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }

        private String introduce;
        private String tui_score;
        private String shengji_price;

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public int getViewType() {
            return viewType;
        }

        /**
         * getItemType reads viewType live, so a change takes effect the next time the adapter asks
         * for this row's type.
         */
        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        /**
         * Same three fields as the class of the same name in addsCollectListEntity.CollectInfo,
         * but a distinct type, so values must be copied field by field to move between the two.
         */
        public static class UpgradeEarnMsgBean {

            private int go;
            private String msg;
            private String money;

            public int getGo() {
                return go;
            }

            public void setGo(int go) {
                this.go = go;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }

    }

}
