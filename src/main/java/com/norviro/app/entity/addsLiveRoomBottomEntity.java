/*
 * Carries a list of item records, each a flat set of text, price, image and timing values. The
 * outer class only stores the list reference. Every accessor on the nested bean reads or writes
 * one field directly, with no parsing, conversion or checks. Callers get back exactly what was
 * assigned and must handle nulls and default zeros themselves.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

import java.util.List;

public class addsLiveRoomBottomEntity extends BaseEntity {

    /**
     * This is null until setList is called. The getter returns this same list object, so a change
     * one caller makes to it is seen by every other holder of this entity.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * This nested bean is static and does not extend BaseEntity, so it can be created on its own
     * without an outer instance.
     */
    public static class ListBean {

        private String title;
        private String sub_title;
        private String introduce;
        private String origin_id;
        /**
         * The count is kept as an int, unlike the String form used by the other item bean of the
         * same shape in this package. It reads 0 when never assigned, which cannot be told apart
         * from a real zero.
         */
        private int sales_num;
        /**
         * Prices are strings, so any arithmetic needs the caller to parse them and to handle null
         * or non-numeric text.
         */
        private String origin_price;
        private String quan_id;
        private String quan_price;

        private String quan_link;
        /**
         * This numeric flag has a separate is_tmall_text field below. The two are set
         * independently, and nothing keeps them in agreement.
         */
        private int is_tmall;
        private String tkrates;
        /**
         * This int timing value is paired with quan_time_text. As with the flag, the number and
         * its text form are stored separately.
         */
        private int quan_time;
        private String coupon_price;
        private String msg;
        private String is_tmall_text;
        private String quan_time_text;
        /**
         * This is typed as Object, so whatever is assigned (string, number, map or null) is stored
         * and returned unchanged. Callers must check its runtime type before using it.
         */
        private Object update_time_text;
        private Object create_time_text;
        /**
         * Image entries are a list of strings. The list is null when never set, and an empty list
         * is kept as it is.
         */
        private List<String> image;
        /**
         * The fan_price accessors sit apart from the others but behave the same way: a plain
         * string is stored and returned unchanged.
         */
        private String fan_price;

        public String getFan_price() {
            return fan_price;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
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

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }


        public int getSales_num() {
            return sales_num;
        }

        public void setSales_num(int sales_num) {
            this.sales_num = sales_num;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public void setQuan_link(String quan_link) {
            this.quan_link = quan_link;
        }

        public int getIs_tmall() {
            return is_tmall;
        }

        public void setIs_tmall(int is_tmall) {
            this.is_tmall = is_tmall;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public int getQuan_time() {
            return quan_time;
        }

        public void setQuan_time(int quan_time) {
            this.quan_time = quan_time;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getIs_tmall_text() {
            return is_tmall_text;
        }

        public void setIs_tmall_text(String is_tmall_text) {
            this.is_tmall_text = is_tmall_text;
        }

        public String getQuan_time_text() {
            return quan_time_text;
        }

        public void setQuan_time_text(String quan_time_text) {
            this.quan_time_text = quan_time_text;
        }

        public Object getUpdate_time_text() {
            return update_time_text;
        }

        public void setUpdate_time_text(Object update_time_text) {
            this.update_time_text = update_time_text;
        }

        public Object getCreate_time_text() {
            return create_time_text;
        }

        public void setCreate_time_text(Object create_time_text) {
            this.create_time_text = create_time_text;
        }

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

    }
}
