/*
 * Carries search result rows that Android can flatten into a Parcel and rebuild. Each ListBean
 * writes its 34 scalar fields and then its upgrade_earn_msg list in one fixed order. The protected
 * Parcel constructor, which CREATOR calls, and readFromParcel both read them back in that same
 * order, so these three sequences make up one layout that must change together. SearchResultBean
 * itself does not implement Parcelable; only its ListBean rows do. Apart from parceling, the class
 * is plain get/set storage with no checks.
 */
package com.norviro.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsUpgradeEarnMsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Container with one list field and no constructor logic, so the list is null until setList runs.
 */
public class SearchResultBean extends BaseEntity {


    /**
     * Declared as ArrayList rather than List, so setList takes only ArrayList instances and
     * getList returns that concrete type.
     */
    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        // Keeps the caller's list object itself, so the caller's later edits show up here too.
        this.list = list;
    }

    /**
     * A row that is both a get/set holder and a Parcelable. Its parcel layout is 34 values (33
     * strings and one int) followed by one list, always in declaration order.
     */
    public static class ListBean implements Parcelable {
        /**
         * Android looks up this public static field by the name CREATOR when it rebuilds a
         * ListBean from a Parcel, so it must keep that name and visibility.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                // Hands the whole Parcel to the protected constructor, which reads the fields back
                // in the order writeToParcel wrote them.
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                // Returns an array of the requested length with every slot null; for a size of 3
                // that is three nulls, left for the caller to fill.
                return new ListBean[size];
            }
        };
        /**
         * Declaration order matches parcel order, which lets the write and read sequences be
         * checked side by side. The parcel code itself lists the fields explicitly and does not
         * depend on this order.
         */
        private String category_name;
        private String coupon_condition;
        private String coupon_condition_price;
        private String coupon_end_time;
        private String coupon_link;
        private String coupon_price;
        private String coupon_receive;
        private String coupon_remain;
        private String coupon_start_time;
        private String coupon_total;
        private String final_price;
        private String image;
        private String introduce;
        private String item_url;
        private String origin_price;
        private String sales_num;
        private String seller_id;
        private String shop_title;
        private String title;
        private String tkrates;
        /**
         * The only int among the parcelled scalars. It is value 21 of 34 and goes through writeInt
         * and readInt, while every other scalar uses the String calls.
         */
        private int type;
        /**
         * A String here but an int in SearchComCommodityListEntity.ListBean, so moving a value
         * between the two row types needs conversion.
         */
        private String is_collect;
        private String subsidy_percent;
        private String subsidy_price;
        private String ad_reward_percent;
        private String ad_reward_relative;
        private String ad_reward_price;
        private String ad_reward_content;
        private String ad_reward_show;
        private String ad_reward_day;
        /**
         * Declared, written and read before shengji_price. Keeping that order in all three parcel
         * sequences is what keeps the positions aligned.
         */
        private String tui_score;
        private String shengji_price;
        private String fan_price;
        private String fan_price_share;
        /**
         * Parcelled last, after all 34 scalars, and rebuilt with addsUpgradeEarnMsgBean's class
         * loader so its elements can be created on the reading side.
         */
        private List<addsUpgradeEarnMsgBean> upgrade_earn_msg;

        /**
         * Leaves every String null, type at 0 and upgrade_earn_msg null, for callers that build
         * rows through the setters.
         */
        public ListBean() {
        }

        /**
         * Reads values in exactly the order writeToParcel writes them. If one read is added,
         * dropped or reordered without the matching write, every later field picks up its
         * neighbour's data.
         */
        protected ListBean(Parcel in) {
            this.category_name = in.readString();
            this.coupon_condition = in.readString();
            this.coupon_condition_price = in.readString();
            this.coupon_end_time = in.readString();
            this.coupon_link = in.readString();
            this.coupon_price = in.readString();
            this.coupon_receive = in.readString();
            this.coupon_remain = in.readString();
            this.coupon_start_time = in.readString();
            this.coupon_total = in.readString();
            this.final_price = in.readString();
            this.image = in.readString();
            this.introduce = in.readString();
            this.item_url = in.readString();
            this.origin_price = in.readString();
            this.sales_num = in.readString();
            this.seller_id = in.readString();
            this.shop_title = in.readString();
            this.title = in.readString();
            this.tkrates = in.readString();
            // Pairs with writeInt in writeToParcel. If one side used a String call instead, value
            // 21 would be read as the wrong kind and every later value would be misaligned.
            this.type = in.readInt();
            this.is_collect = in.readString();
            this.subsidy_percent = in.readString();
            this.subsidy_price = in.readString();
            this.ad_reward_percent = in.readString();
            this.ad_reward_relative = in.readString();
            this.ad_reward_price = in.readString();
            this.ad_reward_content = in.readString();
            this.ad_reward_show = in.readString();
            this.ad_reward_day = in.readString();
            this.tui_score = in.readString();
            this.shengji_price = in.readString();
            this.fan_price = in.readString();
            this.fan_price_share = in.readString();
            // A fresh list is needed because readList adds elements into the list it is given.
            // After this point the field is non-null even if the written list had no elements.
            this.upgrade_earn_msg = new ArrayList<>();
            // Reads the elements written by writeList, using addsUpgradeEarnMsgBean's class loader
            // to resolve their class.
            in.readList(this.upgrade_earn_msg, addsUpgradeEarnMsgBean.class.getClassLoader());
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getCoupon_condition() {
            return coupon_condition;
        }

        public void setCoupon_condition(String coupon_condition) {
            this.coupon_condition = coupon_condition;
        }

        public String getCoupon_condition_price() {
            return coupon_condition_price;
        }

        public void setCoupon_condition_price(String coupon_condition_price) {
            this.coupon_condition_price = coupon_condition_price;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public void setCoupon_link(String coupon_link) {
            this.coupon_link = coupon_link;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getCoupon_receive() {
            return coupon_receive;
        }

        public void setCoupon_receive(String coupon_receive) {
            this.coupon_receive = coupon_receive;
        }

        public String getCoupon_remain() {
            return coupon_remain;
        }

        public void setCoupon_remain(String coupon_remain) {
            this.coupon_remain = coupon_remain;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public String getCoupon_total() {
            return coupon_total;
        }

        public void setCoupon_total(String coupon_total) {
            this.coupon_total = coupon_total;
        }

        public String getFinal_price() {
            return final_price;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getItem_url() {
            return item_url;
        }

        public void setItem_url(String item_url) {
            this.item_url = item_url;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public String getSubsidy_percent() {
            return subsidy_percent;
        }

        public void setSubsidy_percent(String subsidy_percent) {
            this.subsidy_percent = subsidy_percent;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        public String getAd_reward_percent() {
            return ad_reward_percent;
        }

        public void setAd_reward_percent(String ad_reward_percent) {
            this.ad_reward_percent = ad_reward_percent;
        }

        public String getAd_reward_relative() {
            return ad_reward_relative;
        }

        public void setAd_reward_relative(String ad_reward_relative) {
            this.ad_reward_relative = ad_reward_relative;
        }

        public String getAd_reward_price() {
            return ad_reward_price;
        }

        public void setAd_reward_price(String ad_reward_price) {
            this.ad_reward_price = ad_reward_price;
        }

        public String getAd_reward_content() {
            return ad_reward_content;
        }

        public void setAd_reward_content(String ad_reward_content) {
            this.ad_reward_content = ad_reward_content;
        }

        public String getAd_reward_show() {
            return ad_reward_show;
        }

        public void setAd_reward_show(String ad_reward_show) {
            this.ad_reward_show = ad_reward_show;
        }

        public String getAd_reward_day() {
            return ad_reward_day;
        }

        public void setAd_reward_day(String ad_reward_day) {
            this.ad_reward_day = ad_reward_day;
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

        public String getFan_price() {
            return fan_price;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public String getFan_price_share() {
            return fan_price_share;
        }

        public void setFan_price_share(String fan_price_share) {
            this.fan_price_share = fan_price_share;
        }

        public List<addsUpgradeEarnMsgBean> getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(List<addsUpgradeEarnMsgBean> upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }


        /**
         * Returns 0 because none of the flattened fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Ignores flags and writes the 34 scalars and then the list. Any new field must be added
         * at the same position here, in the Parcel constructor and in readFromParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.category_name);
            dest.writeString(this.coupon_condition);
            dest.writeString(this.coupon_condition_price);
            dest.writeString(this.coupon_end_time);
            dest.writeString(this.coupon_link);
            dest.writeString(this.coupon_price);
            dest.writeString(this.coupon_receive);
            dest.writeString(this.coupon_remain);
            dest.writeString(this.coupon_start_time);
            dest.writeString(this.coupon_total);
            dest.writeString(this.final_price);
            dest.writeString(this.image);
            dest.writeString(this.introduce);
            dest.writeString(this.item_url);
            dest.writeString(this.origin_price);
            dest.writeString(this.sales_num);
            dest.writeString(this.seller_id);
            dest.writeString(this.shop_title);
            dest.writeString(this.title);
            dest.writeString(this.tkrates);
            // The single writeInt in the sequence; it must stay at position 21 to match readInt on
            // the reading side.
            dest.writeInt(this.type);
            dest.writeString(this.is_collect);
            dest.writeString(this.subsidy_percent);
            dest.writeString(this.subsidy_price);
            dest.writeString(this.ad_reward_percent);
            dest.writeString(this.ad_reward_relative);
            dest.writeString(this.ad_reward_price);
            dest.writeString(this.ad_reward_content);
            dest.writeString(this.ad_reward_show);
            dest.writeString(this.ad_reward_day);
            dest.writeString(this.tui_score);
            dest.writeString(this.shengji_price);
            dest.writeString(this.fan_price);
            dest.writeString(this.fan_price_share);
            // Written last so that both readers can take all scalar values before calling
            // readList.
            dest.writeList(this.upgrade_earn_msg);
        }

        /**
         * Refills an existing instance from a Parcel using the same layout as the protected
         * constructor. It is not part of Parcelable and CREATOR does not call it, so it only runs
         * when other code calls it, and it must be kept in step with the other two sequences.
         */
        public void readFromParcel(Parcel source) {
            this.category_name = source.readString();
            this.coupon_condition = source.readString();
            this.coupon_condition_price = source.readString();
            this.coupon_end_time = source.readString();
            this.coupon_link = source.readString();
            this.coupon_price = source.readString();
            this.coupon_receive = source.readString();
            this.coupon_remain = source.readString();
            this.coupon_start_time = source.readString();
            this.coupon_total = source.readString();
            this.final_price = source.readString();
            this.image = source.readString();
            this.introduce = source.readString();
            this.item_url = source.readString();
            this.origin_price = source.readString();
            this.sales_num = source.readString();
            this.seller_id = source.readString();
            this.shop_title = source.readString();
            this.title = source.readString();
            this.tkrates = source.readString();
            this.type = source.readInt();
            this.is_collect = source.readString();
            this.subsidy_percent = source.readString();
            this.subsidy_price = source.readString();
            this.ad_reward_percent = source.readString();
            this.ad_reward_relative = source.readString();
            this.ad_reward_price = source.readString();
            this.ad_reward_content = source.readString();
            this.ad_reward_show = source.readString();
            this.ad_reward_day = source.readString();
            this.tui_score = source.readString();
            this.shengji_price = source.readString();
            this.fan_price = source.readString();
            this.fan_price_share = source.readString();
            // Replaces the current list instead of adding to it, so any list the row held before
            // this call is dropped rather than merged.
            this.upgrade_earn_msg = new ArrayList<>();
            source.readList(this.upgrade_earn_msg, addsUpgradeEarnMsgBean.class.getClassLoader());
        }
    }
}
