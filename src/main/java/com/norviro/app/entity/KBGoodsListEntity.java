/*
 * Models a page of goods: a total count and a session_id, both kept as strings, plus a list of
 * ListBean items. Each item is a flat set of string fields for price, commission, bonus, subsidy,
 * ad reward and mini-program data, with one nested ValidCitiesBean. The class extends BaseEntity,
 * so whatever BaseEntity declares travels with every instance. Data goes in through the
 * no-argument constructor and setters and comes out through the getters; no method computes,
 * validates or converts anything, so callers own parsing and null checks.
 */
package com.norviro.app.entity;

import com.commonlib.entity.BaseEntity;

import java.util.List;

public class KBGoodsListEntity  extends BaseEntity {

    /**
     * Kept as a String rather than a number, so a caller wanting a count has to parse it and
     * handle null or non-numeric text; it is not derived from list.size() and may differ from it.
     */
    private String total;
    /**
     * Stored and returned unchanged; nothing in this class produces or checks it, so getSession_id
     * returns whatever was set, including null.
     */
    private String session_id;
    /**
     * Null until setList is called; the getter hands back the same list object, so changes made
     * through it are visible to every holder of this entity.
     */
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One goods entry. Every field except valid_cities is a String, so price and rate values reach
     * callers as text and any arithmetic, comparison or formatting must parse them first; a field
     * never set stays null rather than empty.
     */
    public static class ListBean {

        private String apply_shop_num;
        private String bonus_commission;
        /**
         * commission, commission_real and commission_rate are three independent fields; none is
         * computed from another here, so keeping them consistent is up to whoever fills them.
         */
        private String commission;
        private String discount;
        private String image_url; // 图片地址
        private String item_id; // id
        private String item_sale_end_time;
        private String item_sale_start_time;
        /**
         * original_price, price and price_total are likewise stored separately; no method derives
         * a discount or total from them.
         */
        private String original_price;
        private String price;
        private String stock; // 库存
        private String title; // 商品标题
        /**
         * wx_app_id and wx_path are plain strings with no pairing check, so one can be set while
         * the other is null.
         */
        private String wx_app_id; // 微信id
        private String wx_path;
        private String commission_real;
        private String commission_rate;
        private String bonus_commission_real;
        private String bonus_rate;
        /**
         * proportion is held as text; nothing here states or enforces its scale, so read it as the
         * sender wrote it.
         */
        private String proportion ;

        /**
         * subsidy_percent and subsidy_price are kept independently; a percent is not turned into a
         * price anywhere in this class.
         */
        private String subsidy_percent;
        private String subsidy_price;


        /**
         * The six ad_reward fields form one group that is set and read field by field;
         * ad_reward_show and ad_reward_day are strings too, so any flag or day count in them has
         * to be parsed by the caller.
         */
        private String ad_reward_percent;
        private String ad_reward_relative;
        private String ad_reward_price;
        private String ad_reward_content; // 广告文字内容
        private String ad_reward_show;
        private String ad_reward_day;

        private String tui_score; // 推荐指数
        private String shengji_price; // 升级赚多少字段
        private String fan_price;
        private String fan_price_share;

        /**
         * The only non-String field of ListBean: a nested object, so reading the cities takes two
         * steps and either step can yield null.
         */
        private ValidCitiesBean valid_cities;

        private String price_total;

        public String getApply_shop_num() {
            return apply_shop_num;
        }

        public void setApply_shop_num(String apply_shop_num) {
            this.apply_shop_num = apply_shop_num;
        }

        public String getBonus_commission() {
            return bonus_commission;
        }

        public void setBonus_commission(String bonus_commission) {
            this.bonus_commission = bonus_commission;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getItem_sale_end_time() {
            return item_sale_end_time;
        }

        public void setItem_sale_end_time(String item_sale_end_time) {
            this.item_sale_end_time = item_sale_end_time;
        }

        public String getItem_sale_start_time() {
            return item_sale_start_time;
        }

        public void setItem_sale_start_time(String item_sale_start_time) {
            this.item_sale_start_time = item_sale_start_time;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the wrapper object itself, not the list inside it; callers go on to getString()
         * for the entries.
         */
        public ValidCitiesBean getValid_cities() {
            return valid_cities;
        }

        public void setValid_cities(ValidCitiesBean valid_cities) {
            this.valid_cities = valid_cities;
        }

        public String getWx_app_id() {
            return wx_app_id;
        }

        public void setWx_app_id(String wx_app_id) {
            this.wx_app_id = wx_app_id;
        }

        public String getWx_path() {
            return wx_path;
        }

        public void setWx_path(String wx_path) {
            this.wx_path = wx_path;
        }

        public String getCommission_real() {
            return commission_real;
        }

        public void setCommission_real(String commission_real) {
            this.commission_real = commission_real;
        }

        public String getCommission_rate() {
            return commission_rate;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
        }

        public String getBonus_commission_real() {
            return bonus_commission_real;
        }

        public void setBonus_commission_real(String bonus_commission_real) {
            this.bonus_commission_real = bonus_commission_real;
        }

        public String getBonus_rate() {
            return bonus_rate;
        }

        public void setBonus_rate(String bonus_rate) {
            this.bonus_rate = bonus_rate;
        }

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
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

        public String getPrice_total() {
            return price_total;
        }

        public void setPrice_total(String price_total) {
            this.price_total = price_total;
        }

        /**
         * Wraps the city list under a field named string, so the entries are reached as
         * getValid_cities().getString(); a null wrapper and a null or empty list are all possible
         * and need separate checks.
         */
        public static class ValidCitiesBean {
            private List<String> string;

            public List<String> getString() {
                return string;
            }

            /**
             * Stores the given list by reference without copying, so later changes to the caller's
             * list show through the getter.
             */
            public void setString(List<String> string) {
                this.string = string;
            }
        }
    }
}
