/*
 * Holds one commodity list result in memory: a list of image strings, one Sector_infoBean of page,
 * color, filter and share settings, a list of CategoryBean entries and a list of CommodityInfo
 * goods rows. Every class here is a plain field holder, so getters and setters can be called in
 * any order. Each getter returns its field and each setter stores the given value, with no checks,
 * defaults or derived values. Reference fields stay null and int fields stay 0 until set. Among
 * the nested types, only CommodityInfo and its UpgradeEarnMsgBean declare Serializable.
 */
package com.norviro.app.entity.commodity;

import com.commonlib.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Adds four fields to whatever BaseEntity carries. Nothing in this file reads or overrides
 * inherited members, so the outer object and its nested parts are filled and read only through the
 * setters and getters below.
 */
public class addsCommodityListEntity extends BaseEntity {

    /**
     * Each element is a plain String. The list itself is null until setImages runs, so a caller
     * should check for null before iterating or asking for its size.
     */
    private List<String> images;
    /**
     * A single object, not a list, so one instance of this class carries one set of sector
     * settings, or null when none was set.
     */
    private Sector_infoBean sector_info;
    /**
     * Category entries stay in the order of the list passed to setCategory. This class neither
     * sorts them nor removes duplicates.
     */
    private List<CategoryBean> category;
    /**
     * Goods rows, exposed through getList and setList. Like the other lists, this one may be null
     * or empty.
     */
    private List<CommodityInfo> list;


    /**
     * Returns the stored reference, not a copy. Adding to or removing from the returned list
     * changes what this object holds.
     */
    public List<String> getImages() {
        return images;
    }

    /**
     * Stores the caller's list itself, so later edits made through the caller's reference also
     * show up here. Passing null clears the field.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public Sector_infoBean getSector_info() {
        return sector_info;
    }

    public void setSector_info(Sector_infoBean sector_info) {
        this.sector_info = sector_info;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public List<CommodityInfo> getList() {
        return list;
    }

    public void setList(List<CommodityInfo> list) {
        this.list = list;
    }

    /**
     * Category entry with three String fields. Because id is text, two ids are compared with
     * equals and not with ==. A numeric-looking id such as "7" must be parsed before it is used as
     * a number.
     */
    public static class CategoryBean {
        private String id;
        private String title;
        private String image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Display settings for one sector, with flags of two types. is_show_sub_title, is_show_filter,
     * native_list_type and goods_source are int and read 0 when never set. is_color, list_type,
     * is_titledata, is_showdata and share_on are String and read null, so each kind needs a
     * different test.
     */
    public static class Sector_infoBean {
        private String sector_icon;
        private String name;
        /**
         * The color fields and page_bg_color are kept as raw text. This class does no parsing or
         * format check, so a malformed or null value passes through unchanged.
         */
        private String color_ci;
        private String color_end;
        private String color_start;
        private String is_color;
        /**
         * Text field kept apart from the int native_list_type below. Setting one leaves the other
         * untouched, so the two can disagree.
         */
        private String list_type;
        private int is_show_sub_title;
        private int is_show_filter;
        private String sector_img_hor;
        /**
         * The share_ fields are independent strings. Nothing here ties share_on to whether
         * share_title, share_descr or the icons are filled.
         */
        private String share_icon;
        private String share_descr;
        private String share_title;
        private String share_on;
        private String share_icon_xcx;
        private String path;
        private String small_original_id;
        private String share_btn;
        private String share_poster;
        private String page_bg_color;
        /**
         * This is an int, so a value that was never set and an explicit 0 look the same to
         * getNative_list_type.
         */
        private int native_list_type;
        private String is_titledata;
        private String is_showdata;
        private int goods_source;

        public String getShare_poster() {
            return share_poster;
        }

        public void setShare_poster(String share_poster) {
            this.share_poster = share_poster;
        }

        public String getShare_btn() {
            return share_btn;
        }

        public void setShare_btn(String share_btn) {
            this.share_btn = share_btn;
        }

        public String getSmall_original_id() {
            return small_original_id;
        }

        public void setSmall_original_id(String small_original_id) {
            this.small_original_id = small_original_id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getShare_icon_xcx() {
            return share_icon_xcx;
        }

        public void setShare_icon_xcx(String share_icon_xcx) {
            this.share_icon_xcx = share_icon_xcx;
        }

        public String getShare_on() {
            return share_on;
        }

        public void setShare_on(String share_on) {
            this.share_on = share_on;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_descr() {
            return share_descr;
        }

        public void setShare_descr(String share_descr) {
            this.share_descr = share_descr;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public void setShare_icon(String share_icon) {
            this.share_icon = share_icon;
        }

        public String getSector_img_hor() {
            return sector_img_hor;
        }

        public void setSector_img_hor(String sector_img_hor) {
            this.sector_img_hor = sector_img_hor;
        }

        /**
         * Returns 0 both when the value was never set and when 0 was stored, since the int type
         * cannot tell these apart.
         */
        public int getIs_show_sub_title() {
            return is_show_sub_title;
        }

        public void setIs_show_sub_title(int is_show_sub_title) {
            this.is_show_sub_title = is_show_sub_title;
        }

        public String getPage_bg_color() {
            return page_bg_color;
        }

        public void setPage_bg_color(String page_bg_color) {
            this.page_bg_color = page_bg_color;
        }

        public int getIs_show_filter() {
            return is_show_filter;
        }

        public void setIs_show_filter(int is_show_filter) {
            this.is_show_filter = is_show_filter;
        }

        public int getNative_list_type() {
            return native_list_type;
        }

        public void setNative_list_type(int native_list_type) {
            this.native_list_type = native_list_type;
        }

        public String getIs_showdata() {
            return is_showdata;
        }

        public void setIs_showdata(String is_showdata) {
            this.is_showdata = is_showdata;
        }

        public String getIs_titledata() {
            return is_titledata;
        }

        public void setIs_titledata(String is_titledata) {
            this.is_titledata = is_titledata;
        }

        /**
         * goods_source is an int, unlike most fields here, so an instance whose setter was never
         * called returns 0.
         */
        public int getGoods_source() {
            return goods_source;
        }

        public void setGoods_source(int goods_source) {
            this.goods_source = goods_source;
        }

        public String getList_type() {
            return list_type;
        }

        public void setList_type(String list_type) {
            this.list_type = list_type;
        }

        public String getIs_color() {
            return is_color;
        }

        public void setIs_color(String is_color) {
            this.is_color = is_color;
        }

        public String getColor_start() {
            return color_start;
        }

        public void setColor_start(String color_start) {
            this.color_start = color_start;
        }

        public String getColor_end() {
            return color_end;
        }

        public void setColor_end(String color_end) {
            this.color_end = color_end;
        }

        public String getColor_ci() {
            return color_ci;
        }

        public void setColor_ci(String color_ci) {
            this.color_ci = color_ci;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSector_icon() {
            return sector_icon;
        }

        public void setSector_icon(String sector_icon) {
            this.sector_icon = sector_icon;
        }
    }

    /**
     * One goods row for this list. It implements Serializable, so it can be put into Java
     * serialization streams. Its upgrade_earn_msg field holds a nested type that also declares
     * Serializable, so a row with that field set can be serialized as well.
     */
    public static class CommodityInfo implements Serializable {
        /**
         * Field names and types make up this class's Java serialized form. With no
         * serialVersionUID declared, the JVM computes one from the class shape. Adding, removing,
         * renaming or retyping any field here therefore makes streams written before the change
         * fail to read back, with an InvalidClassException.
         */
        private int is_lijin;
        /**
         * subsidy_amount and subsidy_price are text beside the int fields is_lijin and is_pg. Each
         * is read and written on its own, and nothing here links the int fields to the amounts.
         */
        private String subsidy_amount;
        private int is_pg;
        private  String subsidy_price;
        private String biz_scene_id;
        private String member_price;
        private String tkmoney_des;
        private String search_id;
        private String discount;
        private String coupon_start_time;
        /**
         * Holds a nested object that also declares Serializable. When it is null it is written as
         * null, and when it is set it is written along with the row.
         */
        private UpgradeEarnMsgBean upgrade_earn_msg;
        private String material_url;
        private String goods_category_id;
        private String coupon_price;
        private String image;
        private String introduce;
        private String is_video;
        private String video_link;
        private String origin_id;
        /**
         * Prices, counts, rates and times are all kept as String, so arithmetic needs parsing
         * first. new BigDecimal("19.90") works, while an unset field is null and makes that
         * constructor throw NullPointerException. A text such as "abc" throws
         * NumberFormatException.
         */
        private String origin_price;
        private String quan_link;
        private String quan_price;
        private String quan_time;
        private String sales_num;
        private String sub_title;
        private String title;
        private String tkrates;
        private String videoid;
        private String is_tmall;
        /**
         * The row's id is a String, and origin_id, shop_id, quan_id and search_id are separate
         * String fields. None of them is checked for uniqueness.
         */
        private String id;
        private String create_time;
        private int is_custom;
        private String coupon_end_time;
        private String shop_title;
        private String shop_id;
        private String quan_id;
        private String fan_price;
        private String tui_score;
        private String shengji_price;
        /**
         * is_collect is a plain int that the setter overwrites in memory only. A row reads the int
         * default 0 before any set.
         */
        private int is_collect;
        /**
         * type is an int with no range check, so any int, including negatives, is stored and
         * returned as given.
         */
        private int type;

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

        public String getMember_price() {
            return member_price;
        }

        public void setMember_price(String member_price) {
            this.member_price = member_price;
        }

        public String getTkmoney_des() {
            return tkmoney_des;
        }

        public void setTkmoney_des(String tkmoney_des) {
            this.tkmoney_des = tkmoney_des;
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

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(String coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        /**
         * Returns the nested object itself, or null when none was set, so callers must check
         * before reading money or msg.
         */
        public UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        /**
         * Stores the given object by reference, so a later change to that object's fields shows up
         * through getUpgrade_earn_msg.
         */
        public void setUpgrade_earn_msg(UpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        public String getMaterial_url() {
            return material_url;
        }

        public void setMaterial_url(String material_url) {
            this.material_url = material_url;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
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

        public String getIs_video() {
            return is_video;
        }

        public void setIs_video(String is_video) {
            this.is_video = is_video;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public void setQuan_link(String quan_link) {
            this.quan_link = quan_link;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public String getQuan_time() {
            return quan_time;
        }

        public void setQuan_time(String quan_time) {
            this.quan_time = quan_time;
        }

        public String getSales_num() {
            return sales_num;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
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

        public String getVideoid() {
            return videoid;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }

        public String getIs_tmall() {
            return is_tmall;
        }

        public void setIs_tmall(String is_tmall) {
            this.is_tmall = is_tmall;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_category_id() {
            return goods_category_id;
        }

        public void setGoods_category_id(String goods_category_id) {
            this.goods_category_id = goods_category_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getIs_custom() {
            return is_custom;
        }

        public void setIs_custom(int is_custom) {
            this.is_custom = is_custom;
        }

        public String getVideo_link() {
            return video_link;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(String coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        /**
         * Must stay Serializable because CommodityInfo holds it in a non-transient field. Without
         * it, serializing a row whose upgrade_earn_msg is set would throw
         * NotSerializableException.
         */
        public static class UpgradeEarnMsgBean implements Serializable {
            /**
             * go is an int and reads 0 when unset, while money, msg and native_url read null.
             */
            private int go;
            private String money;
            private String msg;
            private String native_url;

            /**
             * native_url is returned exactly as stored, with no format or scheme check here.
             */
            public String getNative_url() {
                return native_url;
            }

            public void setNative_url(String native_url) {
                this.native_url = native_url;
            }

            public int getGo() {
                return go;
            }

            public void setGo(int go) {
                this.go = go;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }
        }
    }

}
