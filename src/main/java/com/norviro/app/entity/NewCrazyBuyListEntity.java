/*
 * Holds one goods record as a flat bean with no nested list: marketing and search ids, titles,
 * image, price and coupon fields, sales figures, presale, reward and subsidy values, several int
 * flags, and an upgrade_earn_msg object. Unlike the other goods entities it does not extend
 * BaseEntity, and it has only the implicit no-argument constructor. Values move in through setters
 * and out through getters with no computation or checks.
 */
package com.norviro.app.entity;

import com.commonlib.entity.addsUpgradeEarnMsgBean;

public class NewCrazyBuyListEntity {

    private String biz_scene_id; // 营销ID
    /**
     * discount is kept as text and is not computed from origin_price or final_price here.
     */
    private String discount;
    private String search_id;
    private String origin_id;
    /**
     * Plain int with no range check; 0 when never set.
     */
    private int type;
    private String title; // 商品名称
    private String sub_title; // 标题
    private String introduce;
    private String image; // 图片地址
    /**
     * origin_price, coupon_price and final_price are three independent strings; nothing here
     * subtracts the coupon from the original price, so the sender must keep them consistent.
     */
    private String origin_price; // 无券原价
    private String coupon_price;
    private String final_price; // 优惠券折后价
    private String tkrates;
    private String coupon_link; // 优惠劵链接
    private String coupon_id; // 优惠券ID
    private String coupon_start_time; // 优惠券生效时间
    private String coupon_end_time; // 优惠券失效时间
    /**
     * coupon_total and coupon_receive are ints here, while the same-named fields in
     * NewCrazyBuyDYEntity are Strings, so copying between them needs a conversion; unset they read
     * 0, and nothing stops receive exceeding total.
     */
    private int coupon_total;
    private int coupon_receive;
    private String sales_num;
    private String shop_title; // 店铺名
    /**
     * is_presale is a String, not an int like the other is_ flags, so a check on it compares text
     * rather than numbers.
     */
    private String is_presale; // 是否预售
    /**
     * presale_deposit is independent of is_presale; it can hold a value whatever is_presale says.
     */
    private String presale_deposit;
    private String hot_push;
    /**
     * two_hours_sales, daily_sales and sales_num are separate text fields with no relation
     * enforced between them.
     */
    private String two_hours_sales;
    private String daily_sales;
    /**
     * Stored as given; nothing here limits it to a known set of sources.
     */
    private String from;
    private String fan_price;
    private String tui_score; // 推荐指数
    private String shengji_price; // 升级赚
    private String subsidy_price;
    /**
     * is_pg, is_lijin, is_collect and is_custom are ints that read 0 when never set, so an unset
     * flag looks like an explicit 0.
     */
    private int is_pg; // 是否拼购
    private int is_lijin;
    /**
     * subsidy_amount sits beside subsidy_price with no derivation between them.
     */
    private String subsidy_amount;
    private String shop_id;
    private int is_collect; // 是否收藏

    private int is_custom; // 是否自定义商品

    public int getIs_custom() {
        return is_custom;
    }

    public void setIs_custom(int is_custom) {
        this.is_custom = is_custom;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public String getBiz_scene_id() {
        return biz_scene_id;
    }

    public void setBiz_scene_id(String biz_scene_id) {
        this.biz_scene_id = biz_scene_id;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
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

    public String getTkrates() {
        return tkrates;
    }

    public void setTkrates(String tkrates) {
        this.tkrates = tkrates;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public void setCoupon_link(String coupon_link) {
        this.coupon_link = coupon_link;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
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

    public int getCoupon_total() {
        return coupon_total;
    }

    /**
     * Accepts any int, including negatives; there is no check against coupon_receive.
     */
    public void setCoupon_total(int coupon_total) {
        this.coupon_total = coupon_total;
    }

    public int getCoupon_receive() {
        return coupon_receive;
    }

    public void setCoupon_receive(int coupon_receive) {
        this.coupon_receive = coupon_receive;
    }

    public String getSales_num() {
        return sales_num;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public String getIs_presale() {
        return is_presale;
    }

    /**
     * Takes any string; there is no conversion to a boolean, so callers decide how to read the
     * value.
     */
    public void setIs_presale(String is_presale) {
        this.is_presale = is_presale;
    }

    public String getPresale_deposit() {
        return presale_deposit;
    }

    public void setPresale_deposit(String presale_deposit) {
        this.presale_deposit = presale_deposit;
    }

    public String getHot_push() {
        return hot_push;
    }

    public void setHot_push(String hot_push) {
        this.hot_push = hot_push;
    }

    public String getTwo_hours_sales() {
        return two_hours_sales;
    }

    public void setTwo_hours_sales(String two_hours_sales) {
        this.two_hours_sales = two_hours_sales;
    }

    public String getDaily_sales() {
        return daily_sales;
    }

    public void setDaily_sales(String daily_sales) {
        this.daily_sales = daily_sales;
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

    public String getShengji_price() {
        return shengji_price;
    }

    public void setShengji_price(String shengji_price) {
        this.shengji_price = shengji_price;
    }


    /**
     * Declared among the accessors rather than with the other fields; position does not matter to
     * Java, and like every object field it is null until its setter runs.
     */
    private addsUpgradeEarnMsgBean upgrade_earn_msg;
    public addsUpgradeEarnMsgBean getUpgrade_earn_msg() {
        return upgrade_earn_msg;
    }

    public void setUpgrade_earn_msg(addsUpgradeEarnMsgBean upgrade_earn_msg) {
        // Keeps the reference as given; passing null clears it.
        this.upgrade_earn_msg = upgrade_earn_msg;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public void setSubsidy_price(String subsidy_price) {
        this.subsidy_price = subsidy_price;
    }

    public int getIs_pg() {
        return is_pg;
    }

    public void setIs_pg(int is_pg) {
        this.is_pg = is_pg;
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

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        // Changes only this object; nothing here saves or sends the new collect state.
        this.is_collect = is_collect;
    }
}
