/*
 * Holds a page of item records plus a header block that carries two strings and the current page
 * number. The outer class stores the header and list references, and the nested beans only store
 * and return their fields with no conversion. Unlike the similar item bean elsewhere in this
 * package, every scalar here is a String, including counts, flags and times, so numeric use needs
 * parsing by the caller.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

import java.util.List;

public class addsLiveRoomEntity extends BaseEntity {


    /**
     * The header block is null until setExpand is called, so a chain like
     * getExpand().getPageInfo() needs a null check at each step.
     */
    private ExpandBean expand;
    /**
     * The list reference is returned as it is, and is null when never set.
     */
    private List<ListBean> list;

    public ExpandBean getExpand() {
        return expand;
    }

    public void setExpand(ExpandBean expand) {
        this.expand = expand;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * This static nested bean does not extend BaseEntity. It groups the two text values with the
     * paging block.
     */
    public static class ExpandBean {


        private String bulletin;
        private String title;
        private PageInfoBean pageInfo;

        public String getBulletin() {
            return bulletin;
        }

        public void setBulletin(String bulletin) {
            this.bulletin = bulletin;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        /**
         * This is the third nesting level, reached as entity.getExpand().getPageInfo(), and it
         * carries only the current page index.
         */
        public static class PageInfoBean {

            /**
             * A plain int, so an unset page reads as 0. Nothing here fixes whether pages start at
             * 0 or 1, so callers comparing it to a requested page must use the same base.
             */
            private int current_page;

            public int getCurrent_page() {
                return current_page;
            }



            public void setCurrent_page(int current_page) {
                this.current_page = current_page;
            }

        }
    }

    /**
     * This item bean has the same field names as the one in the bottom entity, but here sales_num,
     * is_tmall and quan_time are strings. The two classes cannot be swapped without converting
     * those values.
     */
    public static class ListBean {

        private String title;
        private String sub_title;
        private String introduce;
        private String origin_id;
        private String quan_id;
        private String quan_link;
        private String msg;
        private String origin_price;
        private String quan_price;
        private String coupon_price;
        private String is_tmall_text;
        private String quan_time_text;
        /**
         * The id and the code field below appear only on this item shape, not on the bottom-list
         * item.
         */
        private String id;
        /**
         * Stored as text. For example, a value of "120" must go through Integer.parseInt before it
         * can be summed, and that call throws on null or on non-digit text.
         */
        private String sales_num;
        private String is_tmall;
        private String tkrates;
        private String quan_time;
        private String code;
        /**
         * The time texts are typed String here, whereas the other item bean stores them as Object.
         */
        private String update_time_text;
        private String create_time_text;
        /**
         * This is null until assigned. An empty list stays empty and is returned as the same
         * object.
         */
        private List<String> image;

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

        public String getQuan_id() {
            return quan_id;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public void setQuan_link(String quan_link) {
            this.quan_link = quan_link;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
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

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public String getIs_tmall() {
            return is_tmall;
        }

        public void setIs_tmall(String is_tmall) {
            this.is_tmall = is_tmall;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getQuan_time() {
            return quan_time;
        }

        public void setQuan_time(String quan_time) {
            this.quan_time = quan_time;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getUpdate_time_text() {
            return update_time_text;
        }

        public void setUpdate_time_text(String update_time_text) {
            this.update_time_text = update_time_text;
        }

        public String getCreate_time_text() {
            return create_time_text;
        }

        public void setCreate_time_text(String create_time_text) {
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
