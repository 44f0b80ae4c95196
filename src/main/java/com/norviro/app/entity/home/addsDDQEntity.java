/*
 * Holds one response of goods grouped into rounds. The outer object carries a time string, a
 * status code, a list of goods items and a list of rounds, each reached through plain getters and
 * setters with no checks. RoundsListBean repeats the time-and-status pair for a single round and
 * implements Android's Parcelable itself, so rounds can travel inside a Parcel. GoodsListBean is a
 * flat per-item record, mostly strings, and implements neither Parcelable nor Serializable.
 * Nothing is computed here: whoever fills the object sets every value, and callers read them back
 * unchanged.
 */
package com.norviro.app.entity.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsUpgradeEarnMsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseEntity, whose members are not repeated here. The fields below start at Java defaults
 * (null references, status 0) until a setter assigns them.
 */
public class addsDDQEntity extends BaseEntity {

    /**
     * Kept exactly as given; no time format is parsed or checked here.
     */
    private String ddqTime;
    /**
     * No range check is applied. An unset object also reports 0, so callers cannot tell an unset
     * status from an explicit 0.
     */
    private int status;
    /**
     * Declared as the List interface, unlike roundsList, so any List implementation can be stored.
     * It is null until set.
     */
    private List<GoodsListBean> goodsList;
    /**
     * Typed as an ArrayList of a Parcelable element, which is the concrete form that Android's
     * Bundle.putParcelableArrayList and Intent.putParcelableArrayListExtra accept.
     */
    private ArrayList<RoundsListBean> roundsList;

    public String getDdqTime() {
        return ddqTime;
    }

    public void setDdqTime(String ddqTime) {
        this.ddqTime = ddqTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list are
     * seen by every holder of this object.
     */
    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up here
     * too; null is stored as is.
     */
    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Returns the live list or null, so callers must check before iterating.
     */
    public ArrayList<RoundsListBean> getRoundsList() {
        return roundsList;
    }

    public void setRoundsList(ArrayList<RoundsListBean> roundsList) {
        this.roundsList = roundsList;
    }


    /**
     * One round entry, holding the same time-and-status pair as the outer object. It is made
     * Parcelable so it can cross Android component boundaries inside a Parcel.
     */
    public static class RoundsListBean implements Parcelable {

        private String ddqTime;
        private int status;

        /**
         * Leaves both fields at their defaults (null and 0), for code that builds rounds through
         * the setters rather than from a Parcel.
         */
        public RoundsListBean() {
        }

        /**
         * Android looks up this public static field by the name CREATOR when unparceling. Renaming
         * it or making it non-static breaks reading a RoundsListBean back from a Parcel.
         */
        public static final Parcelable.Creator<RoundsListBean> CREATOR = new Parcelable.Creator<RoundsListBean>() {
            @Override
            public RoundsListBean createFromParcel(Parcel source) {
                // Delegates to the Parcel constructor, which must read values in the same order
                // writeToParcel wrote them.
                return new RoundsListBean(source);
            }

            @Override
            public RoundsListBean[] newArray(int size) {
                // Returns an array of nulls of the requested length; the Parcel machinery fills
                // the slots afterwards.
                return new RoundsListBean[size];
            }
        };

        /**
         * Reads the string first and the int second, mirroring writeToParcel. For ddqTime "a" and
         * status 2, the parcel holds "a" then 2. Reading them in the other order would take the
         * string's bytes as the int and leave the read position wrong for everything after.
         */
        protected RoundsListBean(Parcel in) {
            this.ddqTime = in.readString();
            this.status = in.readInt();
        }

        public String getDdqTime() {
            return ddqTime;
        }

        public void setDdqTime(String ddqTime) {
            this.ddqTime = ddqTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            // Returns 0 because neither field is a file descriptor; only CONTENTS_FILE_DESCRIPTOR
            // would ever need reporting.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fixed order: string, then int. A field added here must be read at the same position
            // in the Parcel constructor, or every later value is misread.
            dest.writeString(this.ddqTime);
            dest.writeInt(this.status);
        }
    }

    /**
     * One goods item with flat fields and no behaviour. Unlike RoundsListBean, it cannot be
     * written into a Parcel or an ObjectOutputStream as it stands.
     */
    public static class GoodsListBean {

        private String origin_id;
        /**
         * The int fields here (type and the is_ fields) read 0 when never set, so an explicit 0
         * looks the same as a missing value.
         */
        private int type;
        private int is_tmall;
        private String title;
        private String sub_title;
        private String introduce;
        private String image;
        /**
         * Price-like values are kept as strings exactly as received. Comparing or adding them
         * means parsing first, and Float.parseFloat throws on null or non-numeric text.
         */
        private String origin_price;
        private String final_price;
        private String coupon_price;
        private String tkrates;
        private String quan_link;
        private String quan_id;
        /**
         * The coupon and presale times are strings too, with no format enforced here.
         */
        private String coupon_start_time;
        private String coupon_end_time;
        private String sales_num;
        private String shop_id;
        private String shop_title;
        private int is_video;
        private String video_link;
        private int is_presale;
        private String presale_image;
        private String presale_text_color;
        private String presale_discount_fee;
        private String presale_tail_end_time;
        private String presale_tail_start_time;
        private String presale_end_time;
        private String presale_start_time;
        private String presale_deposit;
        private String coupon_total;
        private String coupon_receive;
        /**
         * The only float field; when never set it reads as 0.0f.
         */
        private float discounts;
        private String search_id;
        private String from;
        private String fan_price;
        private String tui_score;
        private String shengji_price;
        private String biz_scene_id;
        private int is_lijin;
        private String subsidy_amount;
        private int is_pg;
        private String subsidy_price;
        /**
         * A nested object from the shared common library. It is null until set, so callers must
         * check it before reading its members.
         */
        private addsUpgradeEarnMsgBean upgrade_earn_msg;

        /**
         * Each accessor in this class returns or stores the field unchanged. No conversion,
         * trimming or default is applied, so a null stays null.
         */
        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        /**
         * May return null, since no default instance is created.
         */
        public addsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public void setUpgrade_earn_msg(addsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        public String getCoupon_receive() {
            return coupon_receive;
        }

        public void setCoupon_receive(String coupon_receive) {
            this.coupon_receive = coupon_receive;
        }

        public String getCoupon_total() {
            return coupon_total;
        }

        public void setCoupon_total(String coupon_total) {
            this.coupon_total = coupon_total;
        }

        /**
         * Returns 0.0f for an item whose discounts were never set.
         */
        public float getDiscounts() {
            return discounts;
        }

        public void setDiscounts(float discounts) {
            this.discounts = discounts;
        }

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIs_tmall() {
            return is_tmall;
        }

        public void setIs_tmall(int is_tmall) {
            this.is_tmall = is_tmall;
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

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        /**
         * A plain string, like origin_price and coupon_price; no relation among the three prices
         * is checked here.
         */
        public String getFinal_price() {
            return final_price;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public void setQuan_link(String quan_link) {
            this.quan_link = quan_link;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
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

        public int getIs_video() {
            return is_video;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public String getVideo_link() {
            return video_link;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

        /**
         * An int here, whereas addsHotRecommendEntity stores its is_presale as a String.
         */
        public int getIs_presale() {
            return is_presale;
        }

        public void setIs_presale(int is_presale) {
            this.is_presale = is_presale;
        }

        public String getPresale_image() {
            return presale_image;
        }

        public void setPresale_image(String presale_image) {
            this.presale_image = presale_image;
        }

        public String getPresale_text_color() {
            return presale_text_color;
        }

        public void setPresale_text_color(String presale_text_color) {
            this.presale_text_color = presale_text_color;
        }

        public String getPresale_discount_fee() {
            return presale_discount_fee;
        }

        public void setPresale_discount_fee(String presale_discount_fee) {
            this.presale_discount_fee = presale_discount_fee;
        }

        public String getPresale_tail_end_time() {
            return presale_tail_end_time;
        }

        public void setPresale_tail_end_time(String presale_tail_end_time) {
            this.presale_tail_end_time = presale_tail_end_time;
        }

        public String getPresale_tail_start_time() {
            return presale_tail_start_time;
        }

        public void setPresale_tail_start_time(String presale_tail_start_time) {
            this.presale_tail_start_time = presale_tail_start_time;
        }

        public String getPresale_end_time() {
            return presale_end_time;
        }

        public void setPresale_end_time(String presale_end_time) {
            this.presale_end_time = presale_end_time;
        }

        public String getPresale_start_time() {
            return presale_start_time;
        }

        public void setPresale_start_time(String presale_start_time) {
            this.presale_start_time = presale_start_time;
        }

        public String getPresale_deposit() {
            return presale_deposit;
        }

        public void setPresale_deposit(String presale_deposit) {
            this.presale_deposit = presale_deposit;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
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

        /**
         * Returns whatever string was last set, or null.
         */
        public String getShengji_price() {
            return shengji_price;
        }

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }
    }
}
