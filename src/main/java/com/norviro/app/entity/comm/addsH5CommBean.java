/*
 * Gathers in one flat object the values exchanged for a web-page action: a type code, target URLs
 * and app identifiers, title-bar styling, payment data, sharing fields, location and a nested
 * H5ParamsBean of extra parameters. Every member is a private field with a matching getter and
 * setter that store and return the value unchanged, so no field depends on another. A caller sets
 * only the fields its action needs; the rest stay at Java defaults: null for objects, 0 for
 * numbers and false for booleans. Lists and nested beans are held by reference, not copied.
 */
package com.norviro.app.entity.comm;

import com.commonlib.entity.addsPayInfoBean;

import java.util.List;

public class addsH5CommBean {

    /**
     * A plain int with no fixed set of values in this class; since an unset int reads as 0, a
     * payload that omits type looks the same as one that sends 0.
     */
    private int type;
    private String url;// 公共url
    private int scene;// 小程序打开的方式
    private String appName;
    private String title;
    private String packageName;// android包名

    /**
     * scheme, resultMsg and payResult are stored without any check; payResult, as an int, reads as
     * 0 when it is absent.
     */
    private String scheme;
    private String resultMsg;
    private int payResult;

    /**
     * This nested bean is null until setParams is called, so getParams().getX() needs a null check
     * first.
     */
    private H5ParamsBean params;

    private String wechat_chat_id;// 微信群聊ID
    private String wechat_chat_url;// 微信群聊跳转Android链接

    /**
     * isShow and shareShow are int flags rather than booleans, and the bean does not restrict
     * their values.
     */
    private int isShow;

    private String titleName;// 标题
    private String str_link_color;// 标题颜色
    private String end_link_color;// 关闭按钮颜色
    private String native_headershow;// 标题显示方式
    private String native_top_words_color;// 字体颜色
    private String top_link_image;// 标题栏背景图片
    private String topstyle;// 状态栏深浅色
    /**
     * deepUrl sits beside url and pageUrl as a separate string; none of the three falls back to
     * another.
     */
    private String deepUrl;


    private String miniProgramType; // 小程序类型
    private String miniId;// 微信小程序原始id
    /**
     * picUrls and images are two separate lists, and neither is filled from the other;
     * imageCurrentIndex is stored apart from both, so a caller indexing a list must bounds-check
     * it.
     */
    private List<String> picUrls;

    private int imageCurrentIndex;// 当前图片位置

    private String page;// 小程序参数字段
    private String pageUrl;

    private String unitText;
    private String score;
    private List<String> images;

    private String actId;// 任务ID

    /**
     * orderStr is typed addsPayInfoBean, an object, while aliOrderStr below is a plain string; the
     * two payment fields are set independently, and payType does not choose between them inside
     * this class.
     */
    private addsPayInfoBean orderStr;
    private String payPwdMoney;
    private String payPwdContent;

    private String icon;
    private int shareShow;
    private String desc;
    private int payType;
    private String aliOrderStr;// 阿里支付需要的参数
    private String contentUrl;
    private String thumb;
    /**
     * lat and lon are primitive doubles, so a missing coordinate reads as 0.0, which is also a
     * valid position; address is kept separately and is never derived from them.
     */
    private double lat;
    private double lon;
    private String address;
    // 浮窗
    private boolean isShowAD;

    public boolean isShowDoubleBtn() {
        return isShowDoubleBtn;
    }

    public void setShowDoubleBtn(boolean showDoubleBtn) {
        isShowDoubleBtn = showDoubleBtn;
    }

    /**
     * Declared after its accessors, which Java allows; it stays false until setShowDoubleBtn(true)
     * is called.
     */
    private boolean isShowDoubleBtn;

    public String getWechat_chat_id() {
        return wechat_chat_id;
    }

    public void setWechat_chat_id(String wechat_chat_id) {
        this.wechat_chat_id = wechat_chat_id;
    }

    public String getWechat_chat_url() {
        return wechat_chat_url;
    }

    public void setWechat_chat_url(String wechat_chat_url) {
        this.wechat_chat_url = wechat_chat_url;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getUnitText() {
        return unitText;
    }

    public void setUnitText(String unitText) {
        this.unitText = unitText;
    }

    public boolean isShowAD() {
        return isShowAD;
    }

    public void setShowAD(boolean showAD) {
        isShowAD = showAD;
    }

    public int getPayResult() {
        return payResult;
    }

    public void setPayResult(int payResult) {
        this.payResult = payResult;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getImageCurrentIndex() {
        return imageCurrentIndex;
    }

    public void setImageCurrentIndex(int imageCurrentIndex) {
        this.imageCurrentIndex = imageCurrentIndex;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public void setMiniProgramType(String miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public void setMiniPath(String miniPath) {
        this.miniPath = miniPath;
    }

    public String getMiniId() {
        return miniId;
    }

    public void setMiniId(String miniId) {
        this.miniId = miniId;
    }

    /**
     * miniPath is declared after its accessors; together with miniId, miniProgramType, scene and
     * page it makes up the mini program values, and each one is stored separately.
     */
    private String miniPath;

    public String getPayPwdContent() {
        return payPwdContent;
    }

    public void setPayPwdContent(String payPwdContent) {
        this.payPwdContent = payPwdContent;
    }

    /**
     * payPwdMoney is a String, so amounts are not parsed or rounded here; a caller doing
     * arithmetic must convert the text and handle bad input itself.
     */
    public String getPayPwdMoney() {
        return payPwdMoney;
    }

    public void setPayPwdMoney(String payPwdMoney) {
        this.payPwdMoney = payPwdMoney;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTop_link_image() {
        return top_link_image;
    }

    public void setTop_link_image(String top_link_image) {
        this.top_link_image = top_link_image;
    }

    public String getNative_headershow() {
        return native_headershow;
    }

    public void setNative_headershow(String native_headershow) {
        this.native_headershow = native_headershow;
    }

    public String getTopstyle() {
        return topstyle;
    }

    public void setTopstyle(String topstyle) {
        this.topstyle = topstyle;
    }

    public String getNative_top_words_color() {
        return native_top_words_color;
    }

    public void setNative_top_words_color(String native_top_words_color) {
        this.native_top_words_color = native_top_words_color;
    }

    public String getDeepUrl() {
        return deepUrl;
    }

    public void setDeepUrl(String deepUrl) {
        this.deepUrl = deepUrl;
    }

    public String getStr_link_color() {
        return str_link_color;
    }

    public void setStr_link_color(String str_link_color) {
        this.str_link_color = str_link_color;
    }

    public String getEnd_link_color() {
        return end_link_color;
    }

    public void setEnd_link_color(String end_link_color) {
        this.end_link_color = end_link_color;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAliOrderStr() {
        return aliOrderStr;
    }

    public void setAliOrderStr(String aliOrderStr) {
        this.aliOrderStr = aliOrderStr;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public addsPayInfoBean getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(addsPayInfoBean orderStr) {
        this.orderStr = orderStr;
    }

    public int getShareShow() {
        return shareShow;
    }

    public void setShareShow(int shareShow) {
        this.shareShow = shareShow;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this bean's list too; the same
     * holds for images.
     */
    public List<String> getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public H5ParamsBean getParams() {
        return params;
    }

    public void setParams(H5ParamsBean params) {
        this.params = params;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Extra parameters nested under params; as in the outer bean, every field is independent, and
     * unset values read as null or 0.
     */
    public static class H5ParamsBean{

        /**
         * This type is separate from the outer bean's type field; setting one leaves the other
         * unchanged.
         */
        private int type;
        /**
         * The three newH5 strings are stored as given; newH5Ext_data is a single string that this
         * class never parses.
         */
        private String newH5Ext_data;
        private String newH5Title;
        private String newH5Url;

        private String searchType;
        private String searchKey;

        private String from;

        /**
         * Shop, store and goods identifiers are all strings, so ids with leading zeros or
         * non-digit characters are kept exactly as given.
         */
        private String shop_store_id;// 商铺店铺ID
        private String shop_id;// 商铺ID
        private String shop_goods_id;// 商铺商品ID
        private String shop_goods_type_title;
        private String search_id;

        private String goods_url;
        private String quan_id;
        /**
         * upgrade_goods, promotion_type, promotion_level and upgrade_goods_type are ints and read
         * as 0 when absent.
         */
        private int upgrade_goods;
        private int promotion_type;
        private int promotion_level;

        private String shop_goods_type_id;// 商品品类分类id
        private int upgrade_goods_type;
        private String plateId;
        private String plateTitle;

        private String intro;

        /**
         * origin_id here and miniId on the outer bean live in different objects, and nothing
         * copies one into the other.
         */
        private String origin_id;// 小程序原始ID

        private String welfare_id;

        /**
         * withdrawMoney is text and withdrawType is an int; no check ties the amount to the type.
         */
        private String withdrawMoney;// 提现金额
        private int withdrawType;// 提现方式

        public String getSearchKey() {
            return searchKey;
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        public String getGoods_url() {
            return goods_url;
        }

        public void setGoods_url(String goods_url) {
            this.goods_url = goods_url;
        }

        public int getUpgrade_goods() {
            return upgrade_goods;
        }

        public void setUpgrade_goods(int upgrade_goods) {
            this.upgrade_goods = upgrade_goods;
        }

        public int getPromotion_type() {
            return promotion_type;
        }

        public void setPromotion_type(int promotion_type) {
            this.promotion_type = promotion_type;
        }

        public int getPromotion_level() {
            return promotion_level;
        }

        public void setPromotion_level(int promotion_level) {
            this.promotion_level = promotion_level;
        }

        public int getUpgrade_goods_type() {
            return upgrade_goods_type;
        }

        public void setUpgrade_goods_type(int upgrade_goods_type) {
            this.upgrade_goods_type = upgrade_goods_type;
        }

        public String getShop_goods_id() {
            return shop_goods_id;
        }

        public void setShop_goods_id(String shop_goods_id) {
            this.shop_goods_id = shop_goods_id;
        }

        public String getShop_goods_type_title() {
            return shop_goods_type_title;
        }

        public void setShop_goods_type_title(String shop_goods_type_title) {
            this.shop_goods_type_title = shop_goods_type_title;
        }

        public String getShop_goods_type_id() {
            return shop_goods_type_id;
        }

        public void setShop_goods_type_id(String shop_goods_type_id) {
            this.shop_goods_type_id = shop_goods_type_id;
        }

        public String getShop_store_id() {
            return shop_store_id;
        }

        public void setShop_store_id(String shop_store_id) {
            this.shop_store_id = shop_store_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getPlateId() {
            return plateId;
        }

        public void setPlateId(String plateId) {
            this.plateId = plateId;
        }

        public String getPlateTitle() {
            return plateTitle;
        }

        public void setPlateTitle(String plateTitle) {
            this.plateTitle = plateTitle;
        }

        public String getNewH5Ext_data() {
            return newH5Ext_data;
        }

        public void setNewH5Ext_data(String newH5Ext_data) {
            this.newH5Ext_data = newH5Ext_data;
        }

        public String getNewH5Title() {
            return newH5Title;
        }

        public void setNewH5Title(String newH5Title) {
            this.newH5Title = newH5Title;
        }

        public String getNewH5Url() {
            return newH5Url;
        }

        public void setNewH5Url(String newH5Url) {
            this.newH5Url = newH5Url;
        }

        public String getSearchType() {
            return searchType;
        }

        public void setSearchType(String searchType) {
            this.searchType = searchType;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getWelfare_id() {
            return welfare_id;
        }

        public void setWelfare_id(String welfare_id) {
            this.welfare_id = welfare_id;
        }

        public String getWithdrawMoney() {
            return withdrawMoney;
        }

        public void setWithdrawMoney(String withdrawMoney) {
            this.withdrawMoney = withdrawMoney;
        }

        public int getWithdrawType() {
            return withdrawType;
        }

        public void setWithdrawType(int withdrawType) {
            this.withdrawType = withdrawType;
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
    }
}
