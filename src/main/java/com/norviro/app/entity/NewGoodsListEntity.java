/*
 * Models a list response whose items carry product identity, display text and images, pricing and
 * coupon strings, counters and moderation fields. Gson fills them from JSON by field name, and
 * each item can travel between Android components as a Parcelable. The outer entity only holds the
 * item list. Each ListBean writes its fields to a Parcel in one fixed sequence, and both the
 * Parcel constructor and readFromParcel read them back in that same sequence. A field added to
 * ListBean has to go into the same position in writeToParcel, readFromParcel and the Parcel
 * constructor, or every value after it lands in the wrong field.
 */
package com.norviro.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.commonlib.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the JSON array under the key list; Gson matches it to the field by its name.
 */
public class NewGoodsListEntity extends BaseEntity {

    /**
     * Nothing here initializes it, so it stays null when the response has no list key, and callers
     * iterating it need a null check first.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One item of the list; being Parcelable lets an item be put into an Intent or Bundle and
     * rebuilt on the receiving side through CREATOR.
     */
    public static class ListBean implements Parcelable{

        private String id;
        /**
         * A primitive, so a missing or null JSON value leaves it at 0 rather than null, and it
         * travels in the Parcel with writeInt and readInt instead of the string calls used for
         * most fields.
         */
        private int type;
        private String origin_id;
        private String goods_sign;
        private String origin_id_long;
        private String title;
        private String image;
        /**
         * Prices are kept as the raw strings from the server; nothing here parses or checks them,
         * so a caller turning one into a number has to handle null and empty values itself.
         */
        private String origin_price;
        private String coupon_price;
        private String final_price;
        private String final_price_desc;
        private String price_force;
        private String coupon_link;
        private String tkrates;
        /**
         * abstract is a reserved Java word and cannot be a field name, so this annotation maps
         * that JSON key onto abstractX.
         */
        @SerializedName("abstract")
        private String abstractX;
        private String category_ids;
        private String click_num;
        private String like_num;
        private String version_ids;
        private String check_time;
        private String auto_check;
        private String remark;
        private String status_show;
        private String feed_id;
        private String discount;
        /**
         * The one long field: it is written with writeLong and read with readLong at the same
         * slot, and a mismatched width would shift every read that follows it.
         */
        private long online_time;
        private String buy_num;
        /**
         * tags and images are the only list fields; writeStringList records a null list as a null
         * marker and createStringArrayList turns that marker back into null, so null survives the
         * round trip.
         */
        private List<String> tags;
        private List<String> images;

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

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public String getGoods_sign() {
            return goods_sign;
        }

        public void setGoods_sign(String goods_sign) {
            this.goods_sign = goods_sign;
        }

        public String getOrigin_id_long() {
            return origin_id_long;
        }

        public void setOrigin_id_long(String origin_id_long) {
            this.origin_id_long = origin_id_long;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String titlue) {
            this.title = titlue;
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

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getFinal_price() {
            return final_price;
        }

        public void setFinal_price(String final_price) {
            this.final_price = final_price;
        }

        public String getFinal_price_desc() {
            return final_price_desc;
        }

        public void setFinal_price_desc(String final_price_desc) {
            this.final_price_desc = final_price_desc;
        }

        public String getPrice_force() {
            return price_force;
        }

        public void setPrice_force(String price_force) {
            this.price_force = price_force;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public void setCoupon_link(String coupon_link) {
            this.coupon_link = coupon_link;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getAbstractX() {
            return abstractX;
        }

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        public String getCategory_ids() {
            return category_ids;
        }

        public void setCategory_ids(String category_ids) {
            this.category_ids = category_ids;
        }

        public String getClick_num() {
            return click_num;
        }

        public void setClick_num(String click_num) {
            this.click_num = click_num;
        }

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public String getVersion_ids() {
            return version_ids;
        }

        public void setVersion_ids(String version_ids) {
            this.version_ids = version_ids;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public String getAuto_check() {
            return auto_check;
        }

        public void setAuto_check(String auto_check) {
            this.auto_check = auto_check;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStatus_show() {
            return status_show;
        }

        public void setStatus_show(String status_show) {
            this.status_show = status_show;
        }

        public String getFeed_id() {
            return feed_id;
        }

        public void setFeed_id(String feed_id) {
            this.feed_id = feed_id;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public long getOnline_time() {
            return online_time;
        }

        public void setOnline_time(long online_time) {
            this.online_time = online_time;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        /**
         * desc :
         * url :
         */


        public static class OverlayCouponBean {
            /**
             * Nested static class with no reference to an enclosing ListBean, so Gson can build it
             * on its own; its fields take no part in the ListBean Parcel sequence.
             */
            private String desc;
            private String url;

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }


        /**
         * Returns 0 because no field is a file descriptor, which is the only special content this
         * value reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order is the contract here. The sequence is id, then type as an int, then thirteen
         * strings from origin_id to abstractX, then tags, then ten strings from category_ids to
         * discount, then online_time as a long, buy_num and images. tags comes right after
         * abstractX rather than in declaration order, and both readers follow that same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeInt(this.type);
            dest.writeString(this.origin_id);
            dest.writeString(this.goods_sign);
            dest.writeString(this.origin_id_long);
            dest.writeString(this.title);
            dest.writeString(this.image);
            dest.writeString(this.origin_price);
            dest.writeString(this.coupon_price);
            dest.writeString(this.final_price);
            dest.writeString(this.final_price_desc);
            dest.writeString(this.price_force);
            dest.writeString(this.coupon_link);
            dest.writeString(this.tkrates);
            dest.writeString(this.abstractX);
            dest.writeStringList(this.tags);
            dest.writeString(this.category_ids);
            dest.writeString(this.click_num);
            dest.writeString(this.like_num);
            dest.writeString(this.version_ids);
            dest.writeString(this.check_time);
            dest.writeString(this.auto_check);
            dest.writeString(this.remark);
            dest.writeString(this.status_show);
            dest.writeString(this.feed_id);
            dest.writeString(this.discount);
            // online_time sits between discount and buy_num in all three places that touch the
            // Parcel.
            dest.writeLong(this.online_time);
            dest.writeString(this.buy_num);
            dest.writeStringList(this.images);
        }

        /**
         * Repeats the Parcel constructor's reads on an existing instance and overwrites every
         * field. The Parcel has to be positioned at the start of data produced by writeToParcel,
         * because reads are positional and carry no field names.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.type = source.readInt();
            this.origin_id = source.readString();
            this.goods_sign = source.readString();
            this.origin_id_long = source.readString();
            this.title = source.readString();
            this.image = source.readString();
            this.origin_price = source.readString();
            this.coupon_price = source.readString();
            this.final_price = source.readString();
            this.final_price_desc = source.readString();
            this.price_force = source.readString();
            this.coupon_link = source.readString();
            this.tkrates = source.readString();
            this.abstractX = source.readString();
            // Builds a new list from the Parcel data, so the rebuilt item does not share the list
            // object that was written.
            this.tags = source.createStringArrayList();
            this.category_ids = source.readString();
            this.click_num = source.readString();
            this.like_num = source.readString();
            this.version_ids = source.readString();
            this.check_time = source.readString();
            this.auto_check = source.readString();
            this.remark = source.readString();
            this.status_show = source.readString();
            this.feed_id = source.readString();
            this.discount = source.readString();
            this.online_time = source.readLong();
            this.buy_num = source.readString();
            this.images = source.createStringArrayList();
        }

        /**
         * The Parcel constructor removes Java's implicit default constructor, so this one is what
         * Gson and other callers use to create an empty item before its fields are set.
         */
        public ListBean() {
        }

        /**
         * Invoked by CREATOR.createFromParcel; it performs the same reads in the same order as
         * readFromParcel, and being protected it can also be called from subclasses.
         */
        protected ListBean(Parcel in) {
            this.id = in.readString();
            this.type = in.readInt();
            this.origin_id = in.readString();
            this.goods_sign = in.readString();
            this.origin_id_long = in.readString();
            this.title = in.readString();
            this.image = in.readString();
            this.origin_price = in.readString();
            this.coupon_price = in.readString();
            this.final_price = in.readString();
            this.final_price_desc = in.readString();
            this.price_force = in.readString();
            this.coupon_link = in.readString();
            this.tkrates = in.readString();
            this.abstractX = in.readString();
            this.tags = in.createStringArrayList();
            this.category_ids = in.readString();
            this.click_num = in.readString();
            this.like_num = in.readString();
            this.version_ids = in.readString();
            this.check_time = in.readString();
            this.auto_check = in.readString();
            this.remark = in.readString();
            this.status_show = in.readString();
            this.feed_id = in.readString();
            this.discount = in.readString();
            this.online_time = in.readLong();
            this.buy_num = in.readString();
            this.images = in.createStringArrayList();
        }

        /**
         * Android finds this public static field by the exact name CREATOR when unparcelling, so
         * renaming it breaks reading items back from an Intent or Bundle.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
