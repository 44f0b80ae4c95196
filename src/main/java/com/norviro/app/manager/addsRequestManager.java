package com.norviro.app.manager;

import com.commonlib.model.net.OkBaseHttpImpl;
import com.commonlib.model.net.callback.SimpleHttpCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's backend requests. Each call is a POST to {@code <api host>/<method name>} carrying the
 * call's arguments as form fields; the reply goes to the callback as the callback's entity type.
 */
public class addsRequestManager {

    /** Posts {@code method} with the given name/value pairs as form fields (null values are sent empty). */
    private static <T> void post(String method, SimpleHttpCallback<T> callback, Object... nameValuePairs) {
        // LinkedHashMap keeps the fields in the order the pairs are given, so the request body
        // lists them exactly as each method writes them.
        Map<String, String> params = new LinkedHashMap<>();
        // Arguments are read as name, value, name, value. A trailing name with no value is
        // skipped: with five arguments the loop stops at i = 4, since 4 + 1 is not below 5. A
        // repeated name keeps its first position but takes the last value.
        for (int i = 0; i + 1 < nameValuePairs.length; i += 2) {
            Object value = nameValuePairs[i + 1];
            // Values become String.valueOf text: int 20 gives "20" and long 1700 gives "1700". A
            // double prints in plain form only from 0.001 up to below 10^7, so 30.25 gives "30.25"
            // but 0.0005 gives "5.0E-4". A null value is still sent, as an empty field, and a null
            // name would become the text "null".
            params.put(String.valueOf(nameValuePairs[i]), value == null ? "" : String.valueOf(value));
        }
        // The callback is passed on as given. T is whatever the caller declared and nothing here
        // checks it against the reply.
        OkBaseHttpImpl.getInstance().post(method, params, callback);
    }

    /**
     * Fields go out as type, page, page_size. page and pageSize are ints, so they can't be left
     * out; 0 is posted as "0".
     */
    public static <T> void CustomFansOrderList(String type, int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("CustomFansOrderList", callback, "type", type, "page", page, "page_size", pageSize);
    }

    /**
     * Posts an empty field map; nothing from the caller reaches the request body.
     */
    public static <T> void StudioDetailed(SimpleHttpCallback<T> callback) {
        post("StudioDetailed", callback);
    }

    /**
     * The Java name finalIdCard is posted as final_id_card. A null account, key or name is still
     * sent, as an empty value.
     */
    public static <T> void WithdrawUpdate(String account, String key, String name, String finalIdCard, SimpleHttpCallback<T> callback) {
        post("WithdrawUpdate", callback, "account", account, "key", key, "name", name, "final_id_card", finalIdCard);
    }

    /**
     * type is always present, for example type 3 is posted as "3".
     */
    public static <T> void active(int type, SimpleHttpCallback<T> callback) {
        post("active", callback, "type", type);
    }

    /**
     * A null url is sent as an empty url field, not left out of the request.
     */
    public static <T> void activityNewUrl(String url, int type, SimpleHttpCallback<T> callback) {
        post("activityNewUrl", callback, "url", url, "type", type);
    }

    /**
     * Twelve fields, one per argument and in argument order. The amount and password strings are
     * passed as given, with no formatting or hashing here. use_score and pay_mode are ints and
     * always sent.
     */
    public static <T> void activityOrderPay(String addressId, String selectedCouponIdDefault, int activityNum, String skuId, String activityGoodsId, String activityGroupId, String remarksJson, int useScore, String balancePayAmount, String payPasswordMd5, int payMode, SimpleHttpCallback<T> callback) {
        post("activityOrderPay", callback, "address_id", addressId, "selected_coupon_id_default", selectedCouponIdDefault, "activity_num", activityNum, "sku_id", skuId, "activity_goods_id", activityGoodsId, "activity_group_id", activityGroupId, "remarks_json", remarksJson, "use_score", useScore, "balance_pay_amount", balancePayAmount, "pay_password_md5", payPasswordMd5, "pay_mode", payMode);
    }

    /**
     * The parameter itemid keeps its spelling as the field itemid, while itemImg becomes item_img.
     */
    public static <T> void addRingInfo(String editId, String catId, String content, String textContent, String itemid, String itemImg, SimpleHttpCallback<T> callback) {
        post("addRingInfo", callback, "edit_id", editId, "cat_id", catId, "content", content, "text_content", textContent, "itemid", itemid, "item_img", itemImg);
    }

    /**
     * images, comments and video_url go out as the caller's single strings; no list joining or
     * encoding happens here.
     */
    public static <T> void addSendRingWord(int type, String uniqueId, String uniqueType, String images, String word, String comments, String videoUrl, SimpleHttpCallback<T> callback) {
        post("addSendRingWord", callback, "type", type, "unique_id", uniqueId, "unique_type", uniqueType, "images", images, "word", word, "comments", comments, "video_url", videoUrl);
    }

    public static <T> void addressList(SimpleHttpCallback<T> callback) {
        post("addressList", callback);
    }

    /**
     * Keyed by order_no, while alibbOrderDetail and alibbLogisticsInfo are keyed by order_id. Pass
     * the matching identifier.
     */
    public static <T> void alibbCancelOrder(String orderNo, SimpleHttpCallback<T> callback) {
        post("alibbCancelOrder", callback, "order_no", orderNo);
    }

    /**
     * A null remark is sent as an empty remark field.
     */
    public static <T> void alibbConfirmOrder(String previewOrderId, String remark, SimpleHttpCallback<T> callback) {
        post("alibbConfirmOrder", callback, "preview_order_id", previewOrderId, "remark", remark);
    }

    /**
     * Six string fields; refund_type is a string here, unlike the int refund_type of applyRefund
     * and customCreateRefund.
     */
    public static <T> void alibbCreateRefund(String orderId, String refundType, String reasonId, String refundRemark, String voucherUrl, String goodsStatusId, SimpleHttpCallback<T> callback) {
        post("alibbCreateRefund", callback, "order_id", orderId, "refund_type", refundType, "reason_id", reasonId, "refund_remark", refundRemark, "voucher_url", voucherUrl, "goods_status_id", goodsStatusId);
    }

    /**
     * Uses order_no, the same key as alibbCancelOrder.
     */
    public static <T> void alibbDelOrder(String orderNo, SimpleHttpCallback<T> callback) {
        post("alibbDelOrder", callback, "order_no", orderNo);
    }

    public static <T> void alibbGetLogisticCompanyList(SimpleHttpCallback<T> callback) {
        post("alibbGetLogisticCompanyList", callback);
    }

    /**
     * goods_status_id is sent before order_id; both are strings.
     */
    public static <T> void alibbGetRefundReasonList(String goodsStatusId, String orderId, SimpleHttpCallback<T> callback) {
        post("alibbGetRefundReasonList", callback, "goods_status_id", goodsStatusId, "order_id", orderId);
    }

    /**
     * from_type is an int and always sent, so 0 goes out as "0".
     */
    public static <T> void alibbGoodsDetails(String goodsId, int fromType, SimpleHttpCallback<T> callback) {
        post("alibbGoodsDetails", callback, "goods_id", goodsId, "from_type", fromType);
    }

    /**
     * Keyed by order_id, not order_no.
     */
    public static <T> void alibbLogisticsInfo(String orderId, SimpleHttpCallback<T> callback) {
        post("alibbLogisticsInfo", callback, "order_id", orderId);
    }

    public static <T> void alibbOrderDetail(String orderId, SimpleHttpCallback<T> callback) {
        post("alibbOrderDetail", callback, "order_id", orderId);
    }

    /**
     * pay_type and is_balance are ints, for example payType 2 and isBalance 1 post "2" and "1".
     */
    public static <T> void alibbPayOrder(String orderNo, int payType, int isBalance, SimpleHttpCallback<T> callback) {
        post("alibbPayOrder", callback, "order_no", orderNo, "pay_type", payType, "is_balance", isBalance);
    }

    /**
     * quantity and from_type are ints. cart_ids is one caller-built string and is not split or
     * joined here.
     */
    public static <T> void alibbPreviewOrder(String anchorId, String goodsId, String specId, int fromType, int quantity, String addressId, String cartIds, SimpleHttpCallback<T> callback) {
        post("alibbPreviewOrder", callback, "anchor_id", anchorId, "goods_id", goodsId, "spec_id", specId, "from_type", fromType, "quantity", quantity, "address_id", addressId, "cart_ids", cartIds);
    }

    /**
     * Keyed by order_id, the same as alibbQueryRefundOperationList.
     */
    public static <T> void alibbQueryRefundDetail(String orderId, SimpleHttpCallback<T> callback) {
        post("alibbQueryRefundDetail", callback, "order_id", orderId);
    }

    public static <T> void alibbQueryRefundOperationList(String orderId, SimpleHttpCallback<T> callback) {
        post("alibbQueryRefundOperationList", callback, "order_id", orderId);
    }

    /**
     * Five string fields; a null voucher_url is still sent, as empty.
     */
    public static <T> void alibbReturnGoods(String orderId, String companyId, String applyTradeNo, String applyRemark, String voucherUrl, SimpleHttpCallback<T> callback) {
        post("alibbReturnGoods", callback, "order_id", orderId, "company_id", companyId, "apply_trade_no", applyTradeNo, "apply_remark", applyRemark, "voucher_url", voucherUrl);
    }

    /**
     * Keyed by order_no, like the other alibb order actions that change state.
     */
    public static <T> void alibbSureReceivingOrder(String orderNo, SimpleHttpCallback<T> callback) {
        post("alibbSureReceivingOrder", callback, "order_no", orderNo);
    }

    /**
     * Same text and voucher_url pair as refundProve, with order_id first.
     */
    public static <T> void applyPlatform(String orderId, String text, String voucherUrl, SimpleHttpCallback<T> callback) {
        post("applyPlatform", callback, "order_id", orderId, "text", text, "voucher_url", voucherUrl);
    }

    /**
     * Posts exactly the same nine fields as refundEdit, in the same order. Keep the two in step
     * when a field changes. refund_type and freight are ints; the money value is the caller's
     * string.
     */
    public static <T> void applyRefund(String orderId, int refundType, String cargoStatus, String refundReasonId, String countRefundMoney, String refundGoods, int freight, String describe, String voucherUrl, SimpleHttpCallback<T> callback) {
        post("applyRefund", callback, "order_id", orderId, "refund_type", refundType, "cargo_status", cargoStatus, "refund_reason_id", refundReasonId, "count_refund_money", countRefundMoney, "refund_goods", refundGoods, "freight", freight, "describe", describe, "voucher_url", voucherUrl);
    }

    /**
     * bindMobile, changemobile, login and loginByPhone all send iso, mobile, sms_code in this
     * order.
     */
    public static <T> void bindMobile(String iso, String mobile, String smsCode, SimpleHttpCallback<T> callback) {
        post("bindMobile", callback, "iso", iso, "mobile", mobile, "sms_code", smsCode);
    }

    public static <T> void bottomNotice(String type, SimpleHttpCallback<T> callback) {
        post("bottomNotice", callback, "type", type);
    }

    public static <T> void cateList(SimpleHttpCallback<T> callback) {
        post("cateList", callback);
    }

    /**
     * date_type and union_type are ints that are always sent; datetime is the caller's text,
     * unchanged.
     */
    public static <T> void cateSale(int dateType, String datetime, int unionType, SimpleHttpCallback<T> callback) {
        post("cateSale", callback, "date_type", dateType, "datetime", datetime, "union_type", unionType);
    }

    /**
     * Same three fields as bindMobile; only the method name differs.
     */
    public static <T> void changemobile(String iso, String mobile, String smsCode, SimpleHttpCallback<T> callback) {
        post("changemobile", callback, "iso", iso, "mobile", mobile, "sms_code", smsCode);
    }

    public static <T> void checkAppinfo(SimpleHttpCallback<T> callback) {
        post("checkAppinfo", callback);
    }

    public static <T> void checkJoin(SimpleHttpCallback<T> callback) {
        post("checkJoin", callback);
    }

    public static <T> void checkMobileInfo(String iso, String mobile, SimpleHttpCallback<T> callback) {
        post("checkMobileInfo", callback, "iso", iso, "mobile", mobile);
    }

    public static <T> void checkO2o(SimpleHttpCallback<T> callback) {
        post("checkO2o", callback);
    }

    public static <T> void checkOpenLocalH5(SimpleHttpCallback<T> callback) {
        post("checkOpenLocalH5", callback);
    }

    public static <T> void checkShop(SimpleHttpCallback<T> callback) {
        post("checkShop", callback);
    }

    /**
     * Adds type after the three fields shared with login, as the caller's string.
     */
    public static <T> void checkSmsCode(String iso, String mobile, String smsCode, String type, SimpleHttpCallback<T> callback) {
        post("checkSmsCode", callback, "iso", iso, "mobile", mobile, "sms_code", smsCode, "type", type);
    }

    public static <T> void checkUserPID(SimpleHttpCallback<T> callback) {
        post("checkUserPID", callback);
    }

    /**
     * Fields account and name, in that order.
     */
    public static <T> void checkZfbInfo(String account, String name, SimpleHttpCallback<T> callback) {
        post("checkZfbInfo", callback, "account", account, "name", name);
    }

    /**
     * type, page and page_size are all ints, so each is always present.
     */
    public static <T> void cinemaFilmList(int type, int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("cinemaFilmList", callback, "type", type, "page", page, "page_size", pageSize);
    }

    public static <T> void cleanFoot(SimpleHttpCallback<T> callback) {
        post("cleanFoot", callback);
    }

    /**
     * Four int fields are always sent. search_id and search_id2 are separate strings, and either
     * may go out empty when null.
     */
    public static <T> void collect(int collectFlag, int goodsType, String originId, int type, String searchId, String searchId2, SimpleHttpCallback<T> callback) {
        post("collect", callback, "collect_flag", collectFlag, "goods_type", goodsType, "origin_id", originId, "type", type, "search_id", searchId, "search_id2", searchId2);
    }

    /**
     * type and platform are strings here; page is an int.
     */
    public static <T> void collectList(String searchKeyword, String type, String platform, int page, SimpleHttpCallback<T> callback) {
        post("collectList", callback, "search_keyword", searchKeyword, "type", type, "platform", platform, "page", page);
    }

    /**
     * This overload sends no fields at all, not the empty filter fields the other overload would
     * send.
     */
    public static <T> void collegeArticleList(SimpleHttpCallback<T> callback) {
        post("collegeArticleList", callback);
    }

    /**
     * is_top and is_hot are strings, so a null one goes out as an empty value rather than "0".
     */
    public static <T> void collegeArticleList(String currentTypeId, String isTop, String isHot, int page, int pageSize, String keyword, SimpleHttpCallback<T> callback) {
        post("collegeArticleList", callback, "current_type_id", currentTypeId, "is_top", isTop, "is_hot", isHot, "page", page, "page_size", pageSize, "keyword", keyword);
    }

    /**
     * Both paging values are ints; page 1 with pageSize 20 posts "1" and "20".
     */
    public static <T> void collegeIndexList(int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("collegeIndexList", callback, "page", page, "page_size", pageSize);
    }

    public static <T> void collegeType(String typeId, SimpleHttpCallback<T> callback) {
        post("collegeType", callback, "type_id", typeId);
    }

    /**
     * is_coupon is an int flag; request_id is the caller's string.
     */
    public static <T> void comSearch(String keyword, int isCoupon, String requestId, SimpleHttpCallback<T> callback) {
        post("comSearch", callback, "keyword", keyword, "is_coupon", isCoupon, "request_id", requestId);
    }

    public static <T> void commodityBulletScreen(SimpleHttpCallback<T> callback) {
        post("commodityBulletScreen", callback);
    }

    public static <T> void commodityClassify(String type, SimpleHttpCallback<T> callback) {
        post("commodityClassify", callback, "type", type);
    }

    /**
     * Ten fields. The four sort values are ints and always sent together, so a caller can't omit
     * one; 0 goes out as "0".
     */
    public static <T> void commodityClassifyCommodityList(String requestId, String typeId, int page, int pageSize, int salesDown, int customSort, int priceUp, int priceDown, String keyword, SimpleHttpCallback<T> callback) {
        post("commodityClassifyCommodityList", callback, "request_id", requestId, "type_id", typeId, "page", page, "page_size", pageSize, "sales_down", salesDown, "custom_sort", customSort, "price_up", priceUp, "price_down", priceDown, "keyword", keyword);
    }

    /**
     * commodity_type is an int; store_id and search_id go out empty when null.
     */
    public static <T> void commodityDetail(String commodityId, int commodityType, String storeId, String searchId, SimpleHttpCallback<T> callback) {
        post("commodityDetail", callback, "commodity_id", commodityId, "commodity_type", commodityType, "store_id", storeId, "search_id", searchId);
    }

    /**
     * Shares commodity_id and commodity_type with commodityDetail, in the same order.
     */
    public static <T> void commodityGoodsLikeList(String commodityId, int commodityType, SimpleHttpCallback<T> callback) {
        post("commodityGoodsLikeList", callback, "commodity_id", commodityId, "commodity_type", commodityType);
    }

    /**
     * plate_id is an int here, while disclosureGoodsList takes plate_id as a string.
     */
    public static <T> void commodityList(int plateId, int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("commodityList", callback, "plate_id", plateId, "page", page, "page_size", pageSize);
    }

    /**
     * This overload keys the item by item_id and sends no source field.
     */
    public static <T> void commoditySharePics(String itemId, int type, String platform, int isShareAll, int isPoster, String activityId, String shareType, SimpleHttpCallback<T> callback) {
        post("commoditySharePics", callback, "item_id", itemId, "type", type, "platform", platform, "is_share_all", isShareAll, "is_poster", isPoster, "activity_id", activityId, "share_type", shareType);
    }

    /**
     * This overload keys the item by commodity_id and adds source. The remaining six fields match
     * the other overload.
     */
    public static <T> void commoditySharePics(String commodityId, String source, int type, String platform, int isShareAll, int isPoster, String activityId, String shareType, SimpleHttpCallback<T> callback) {
        post("commoditySharePics", callback, "commodity_id", commodityId, "source", source, "type", type, "platform", platform, "is_share_all", isShareAll, "is_poster", isPoster, "activity_id", activityId, "share_type", shareType);
    }

    public static <T> void countOrdersNum(int type, SimpleHttpCallback<T> callback) {
        post("countOrdersNum", callback, "type", type);
    }

    /**
     * The three price and stock values are strings and pass through unformatted; is_on_shell is an
     * int.
     */
    public static <T> void customAdjustPrice(String goodsId, String goodsSalePrice, String goodsRebatePrice, String goodsStock, int isOnShell, SimpleHttpCallback<T> callback) {
        post("customAdjustPrice", callback, "goods_id", goodsId, "goods_sale_price", goodsSalePrice, "goods_rebate_price", goodsRebatePrice, "goods_stock", goodsStock, "is_on_shell", isOnShell);
    }

    /**
     * platform_id is an int; intent_id and cfg_hash are strings.
     */
    public static <T> void customAppcfg(String intentId, String cfgHash, int platformId, SimpleHttpCallback<T> callback) {
        post("customAppcfg", callback, "intent_id", intentId, "cfg_hash", cfgHash, "platform_id", platformId);
    }

    public static <T> void customCancelOrder(String orderNo, SimpleHttpCallback<T> callback) {
        post("customCancelOrder", callback, "order_no", orderNo);
    }

    public static <T> void customCancelRefundApply(String orderId, SimpleHttpCallback<T> callback) {
        post("customCancelRefundApply", callback, "order_id", orderId);
    }

    public static <T> void customCheckCredit(SimpleHttpCallback<T> callback) {
        post("customCheckCredit", callback);
    }

    public static <T> void customCouponList(String shopId, String goodsId, SimpleHttpCallback<T> callback) {
        post("customCouponList", callback, "shop_id", shopId, "goods_id", goodsId);
    }

    /**
     * Shares order_id, refund_type, cargo_status and voucher_url with applyRefund. The other
     * fields are named reason_id, money, refund_goods and content instead.
     */
    public static <T> void customCreateRefund(String orderId, int refundType, String cargoStatus, String reasonId, String money, String refundGoods, String content, String voucherUrl, SimpleHttpCallback<T> callback) {
        post("customCreateRefund", callback, "order_id", orderId, "refund_type", refundType, "cargo_status", cargoStatus, "reason_id", reasonId, "money", money, "refund_goods", refundGoods, "content", content, "voucher_url", voucherUrl);
    }

    public static <T> void customDelOrder(String orderNo, SimpleHttpCallback<T> callback) {
        post("customDelOrder", callback, "order_no", orderNo);
    }

    public static <T> void customGetCoupon(String couponId, SimpleHttpCallback<T> callback) {
        post("customGetCoupon", callback, "coupon_id", couponId);
    }

    public static <T> void customGetRefundReasonList(String cargoStatus, String orderId, SimpleHttpCallback<T> callback) {
        post("customGetRefundReasonList", callback, "cargo_status", cargoStatus, "order_id", orderId);
    }

    /**
     * type is an int sent after express_no.
     */
    public static <T> void customLogisticsInfo(String orderId, String expressNo, int type, SimpleHttpCallback<T> callback) {
        post("customLogisticsInfo", callback, "order_id", orderId, "express_no", expressNo, "type", type);
    }

    /**
     * Ten fields. Five of them are ints and always sent: quantity, upgrade_goods, promotion_type,
     * promotion_level and upgrade_goods_type.
     */
    public static <T> void customOrderConfirm(String addressId, String selectedCouponIdDefault, int quantity, String specId, String remark, int upgradeGoods, int promotionType, int promotionLevel, int upgradeGoodsType, int useScore, SimpleHttpCallback<T> callback) {
        post("customOrderConfirm", callback, "address_id", addressId, "selected_coupon_id_default", selectedCouponIdDefault, "quantity", quantity, "spec_id", specId, "remark", remark, "upgrade_goods", upgradeGoods, "promotion_type", promotionType, "promotion_level", promotionLevel, "upgrade_goods_type", upgradeGoodsType, "use_score", useScore);
    }

    public static <T> void customOrderDetail(String orderId, SimpleHttpCallback<T> callback) {
        post("customOrderDetail", callback, "order_id", orderId);
    }

    public static <T> void customOrderNum(SimpleHttpCallback<T> callback) {
        post("customOrderNum", callback);
    }

    /**
     * Sends selected_coupon_id, where activityOrderPay and previewOrder send
     * selected_coupon_id_default. The values are not interchangeable by field name.
     */
    public static <T> void customOrderPay(String addressId, String balancePayAmount, int payMode, String remarksJson, String selectedCouponId, String payPasswordMd5, int isBalance, int promotionType, int promotionLevel, int upgradeGoodsType, int useScore, SimpleHttpCallback<T> callback) {
        post("customOrderPay", callback, "address_id", addressId, "balance_pay_amount", balancePayAmount, "pay_mode", payMode, "remarks_json", remarksJson, "selected_coupon_id", selectedCouponId, "pay_password_md5", payPasswordMd5, "is_balance", isBalance, "promotion_type", promotionType, "promotion_level", promotionLevel, "upgrade_goods_type", upgradeGoodsType, "use_score", useScore);
    }

    /**
     * Same three fields as alibbPayOrder, in the same order.
     */
    public static <T> void customPayOrder(String orderNo, int payType, int isBalance, SimpleHttpCallback<T> callback) {
        post("customPayOrder", callback, "order_no", orderNo, "pay_type", payType, "is_balance", isBalance);
    }

    public static <T> void customQueryRefundDetail(String orderId, SimpleHttpCallback<T> callback) {
        post("customQueryRefundDetail", callback, "order_id", orderId);
    }

    public static <T> void customRefundOrderUp(String orderId, SimpleHttpCallback<T> callback) {
        post("customRefundOrderUp", callback, "order_id", orderId);
    }

    /**
     * The field is spelled logistics_mo here, while refundCourier posts courier_number. Keep each
     * spelling as is.
     */
    public static <T> void customReturnGoods(String orderId, String companyId, String logisticsMo, String senderPhone, String senderRemark, String voucherUrl, SimpleHttpCallback<T> callback) {
        post("customReturnGoods", callback, "order_id", orderId, "company_id", companyId, "logistics_mo", logisticsMo, "sender_phone", senderPhone, "sender_remark", senderRemark, "voucher_url", voucherUrl);
    }

    /**
     * boutique_id is sent before goods_id.
     */
    public static <T> void customShareMini(String boutiqueId, String goodsId, SimpleHttpCallback<T> callback) {
        post("customShareMini", callback, "boutique_id", boutiqueId, "goods_id", goodsId);
    }

    /**
     * type and is_poster are ints; goods_id is last.
     */
    public static <T> void customSharePic(int type, int isPoster, String goodsId, SimpleHttpCallback<T> callback) {
        post("customSharePic", callback, "type", type, "is_poster", isPoster, "goods_id", goodsId);
    }

    public static <T> void customShopCheckPay(SimpleHttpCallback<T> callback) {
        post("customShopCheckPay", callback);
    }

    public static <T> void customShopGoodsDetails(String goodsId, SimpleHttpCallback<T> callback) {
        post("customShopGoodsDetails", callback, "goods_id", goodsId);
    }

    /**
     * sort_type is a string here, while several other list calls take it as an int.
     */
    public static <T> void customShopGoodsList(int page, int pageSize, String keyword, String id, String sortType, SimpleHttpCallback<T> callback) {
        post("customShopGoodsList", callback, "page", page, "page_size", pageSize, "keyword", keyword, "id", id, "sort_type", sortType);
    }

    /**
     * page is the only int; shop_id and keyword are strings.
     */
    public static <T> void customShopStoreInfo(String shopId, String keyword, int page, SimpleHttpCallback<T> callback) {
        post("customShopStoreInfo", callback, "shop_id", shopId, "keyword", keyword, "page", page);
    }

    public static <T> void customStoreCfg(SimpleHttpCallback<T> callback) {
        post("customStoreCfg", callback);
    }

    public static <T> void customSureReceivingOrder(String orderNo, SimpleHttpCallback<T> callback) {
        post("customSureReceivingOrder", callback, "order_no", orderNo);
    }

    /**
     * Single field id.
     */
    public static <T> void daTaoKeGoodsDetail(String id, SimpleHttpCallback<T> callback) {
        post("daTaoKeGoodsDetail", callback, "id", id);
    }

    /**
     * The field name is the same as the method name, ddq.
     */
    public static <T> void ddq(String ddq, SimpleHttpCallback<T> callback) {
        post("ddq", callback, "ddq", ddq);
    }

    /**
     * Only the token string is sent.
     */
    public static <T> void directLogin(String token, SimpleHttpCallback<T> callback) {
        post("directLogin", callback, "token", token);
    }

    /**
     * type is an int sent before url.
     */
    public static <T> void disclosureGetUrl(int type, String url, SimpleHttpCallback<T> callback) {
        post("disclosureGetUrl", callback, "type", type, "url", url);
    }

    public static <T> void disclosureGoodsInfo(String id, SimpleHttpCallback<T> callback) {
        post("disclosureGoodsInfo", callback, "id", id);
    }

    /**
     * plate_id is a string here, unlike commodityList.
     */
    public static <T> void disclosureGoodsList(String plateId, int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("disclosureGoodsList", callback, "plate_id", plateId, "page", page, "page_size", pageSize);
    }

    /**
     * sort_gy and page_size are ints; keyword and request_id are strings.
     */
    public static <T> void dyFullSearch(String keyword, int sortGy, int pageSize, String requestId, SimpleHttpCallback<T> callback) {
        post("dyFullSearch", callback, "keyword", keyword, "sort_gy", sortGy, "page_size", pageSize, "request_id", requestId);
    }

    /**
     * Sixteen fields. The province, city, district and town ids are ints, each posted just before
     * its name. longitude and latitude are the caller's strings, and is_default is an int.
     */
    public static <T> void editAddressInfo(String addressId, String name, String mobile, int provinceId, String province, int cityId, String city, int districtId, String district, int townId, String town, String addressInfo, String longitude, String latitude, int isDefault, String tag, SimpleHttpCallback<T> callback) {
        post("editAddressInfo", callback, "address_id", addressId, "name", name, "mobile", mobile, "province_id", provinceId, "province", province, "city_id", cityId, "city", city, "district_id", districtId, "district", district, "town_id", townId, "town", town, "address_info", addressInfo, "longitude", longitude, "latitude", latitude, "is_default", isDefault, "tag", tag);
    }

    /**
     * pid_android and pid_relation are separate strings; syn_start_text comes last.
     */
    public static <T> void editAliConfig(String id, String name, String pidAndroid, String pidRelation, String synStartText, SimpleHttpCallback<T> callback) {
        post("editAliConfig", callback, "id", id, "name", name, "pid_android", pidAndroid, "pid_relation", pidRelation, "syn_start_text", synStartText);
    }

    /**
     * jd_ext_time is sent after syn_start_text, the reverse of the order getJDAuthorize uses.
     */
    public static <T> void editJdAuthorize(String id, String unionKey, String defaultPid, String synStartText, String jdExtTime, SimpleHttpCallback<T> callback) {
        post("editJdAuthorize", callback, "id", id, "union_key", unionKey, "default_pid", defaultPid, "syn_start_text", synStartText, "jd_ext_time", jdExtTime);
    }

    /**
     * Three strings: id, default_pid, syn_start_text.
     */
    public static <T> void editPDDAuthorize(String id, String defaultPid, String synStartText, SimpleHttpCallback<T> callback) {
        post("editPDDAuthorize", callback, "id", id, "default_pid", defaultPid, "syn_start_text", synStartText);
    }

    /**
     * This overload posts the field wechat, while the five-argument overload posts wechat_id.
     */
    public static <T> void editUserInfo(String wechat, SimpleHttpCallback<T> callback) {
        post("editUserInfo", callback, "wechat", wechat);
    }

    /**
     * Five string fields; a null one is sent as empty, so the server receives every field on each
     * call.
     */
    public static <T> void editUserInfo(String avatar, String gender, String nickname, String birthday, String wechatId, SimpleHttpCallback<T> callback) {
        post("editUserInfo", callback, "avatar", avatar, "gender", gender, "nickname", nickname, "birthday", birthday, "wechat_id", wechatId);
    }

    /**
     * agent_level is an int, while team_level_id and agent_level_id are strings.
     */
    public static <T> void editUserLevel(String userId, int agentLevel, String teamLevelId, String agentLevelId, String type, SimpleHttpCallback<T> callback) {
        post("editUserLevel", callback, "user_id", userId, "agent_level", agentLevel, "team_level_id", teamLevelId, "agent_level_id", agentLevelId, "type", type);
    }

    /**
     * privacy_status is an int and always sent.
     */
    public static <T> void editUserPrivacy(int privacyStatus, SimpleHttpCallback<T> callback) {
        post("editUserPrivacy", callback, "privacy_status", privacyStatus);
    }

    /**
     * select_latitude and select_longitude are doubles printed with String.valueOf, so 30.2741
     * posts "30.2741".
     */
    public static <T> void elemaShopList(String keyword, String materialId, String requestId, double selectLatitude, double selectLongitude, int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("elemaShopList", callback, "keyword", keyword, "material_id", materialId, "request_id", requestId, "select_latitude", selectLatitude, "select_longitude", selectLongitude, "page", page, "page_size", pageSize);
    }

    public static <T> void elemaShopType(SimpleHttpCallback<T> callback) {
        post("elemaShopType", callback);
    }

    public static <T> void expressCompany(SimpleHttpCallback<T> callback) {
        post("expressCompany", callback);
    }

    /**
     * Single field origin_id.
     */
    public static <T> void eyePopup(String originId, SimpleHttpCallback<T> callback) {
        post("eyePopup", callback, "origin_id", originId);
    }

    public static <T> void fansIncome(String id, SimpleHttpCallback<T> callback) {
        post("fansIncome", callback, "id", id);
    }

    /**
     * Same five fields as orderList: status, page, platform_type, order_sn, order_time.
     */
    public static <T> void fansOrder(String status, int page, int platformType, String orderSn, String orderTime, SimpleHttpCallback<T> callback) {
        post("fansOrder", callback, "status", status, "page", page, "platform_type", platformType, "order_sn", orderSn, "order_time", orderTime);
    }

    public static <T> void fansStatistics(SimpleHttpCallback<T> callback) {
        post("fansStatistics", callback);
    }

    /**
     * page is an int placed between id and search.
     */
    public static <T> void fansTeam(String id, int page, String search, SimpleHttpCallback<T> callback) {
        post("fansTeam", callback, "id", id, "page", page, "search", search);
    }

    /**
     * page is an int sent before keyword.
     */
    public static <T> void footList(int page, String keyword, SimpleHttpCallback<T> callback) {
        post("footList", callback, "page", page, "keyword", keyword);
    }

    /**
     * Sends type and count but no page.
     */
    public static <T> void getAdList(int type, int count, SimpleHttpCallback<T> callback) {
        post("getAdList", callback, "type", type, "count", count);
    }

    /**
     * Sends type alone; no count or page field is posted.
     */
    public static <T> void getAdList(int type, SimpleHttpCallback<T> callback) {
        post("getAdList", callback, "type", type);
    }

    /**
     * Sends type, count and page.
     */
    public static <T> void getAdList(int type, int count, int page, SimpleHttpCallback<T> callback) {
        post("getAdList", callback, "type", type, "count", count, "page", page);
    }

    public static <T> void getAdvertInfo(SimpleHttpCallback<T> callback) {
        post("getAdvertInfo", callback);
    }

    public static <T> void getAfterSale(int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("getAfterSale", callback, "page", page, "page_size", pageSize);
    }

    /**
     * pay_type is an int.
     */
    public static <T> void getAgenPayment(int payType, SimpleHttpCallback<T> callback) {
        post("getAgenPayment", callback, "pay_type", payType);
    }

    /**
     * getAgentCommissionRanking, getAgentInviteRanking and getAgentOrderRanking each send only
     * time_type as an int.
     */
    public static <T> void getAgentCommissionRanking(int timeType, SimpleHttpCallback<T> callback) {
        post("getAgentCommissionRanking", callback, "time_type", timeType);
    }

    public static <T> void getAgentFansIncome(String fansId, SimpleHttpCallback<T> callback) {
        post("getAgentFansIncome", callback, "fans_id", fansId);
    }

    public static <T> void getAgentFansInfo(String fansId, SimpleHttpCallback<T> callback) {
        post("getAgentFansInfo", callback, "fans_id", fansId);
    }

    /**
     * Eleven fields. page and sort_type are ints, always sent. The three is_ flags are strings, so
     * a null one goes out empty rather than as "0".
     */
    public static <T> void getAgentFansList(String fansId, int page, String searchKeyword, String agentLevel, String teamLevelId, String agentLevelId, String startTime, int sortType, String isEffective, String isActive, String isNew, SimpleHttpCallback<T> callback) {
        post("getAgentFansList", callback, "fans_id", fansId, "page", page, "search_keyword", searchKeyword, "agent_level", agentLevel, "team_level_id", teamLevelId, "agent_level_id", agentLevelId, "start_time", startTime, "sort_type", sortType, "is_effective", isEffective, "is_active", isActive, "is_new", isNew);
    }

    public static <T> void getAgentHelp(SimpleHttpCallback<T> callback) {
        post("getAgentHelp", callback);
    }

    public static <T> void getAgentInviteRanking(int timeType, SimpleHttpCallback<T> callback) {
        post("getAgentInviteRanking", callback, "time_type", timeType);
    }

    public static <T> void getAgentLevelList(SimpleHttpCallback<T> callback) {
        post("getAgentLevelList", callback);
    }

    /**
     * filter_time and filter_time2 pass through unchanged; no date parsing happens here.
     */
    public static <T> void getAgentOfficialAlliance(String filterTime, String filterTime2, SimpleHttpCallback<T> callback) {
        post("getAgentOfficialAlliance", callback, "filter_time", filterTime, "filter_time2", filterTime2);
    }

    public static <T> void getAgentOrderIncomeList(String orderId, int page, SimpleHttpCallback<T> callback) {
        post("getAgentOrderIncomeList", callback, "order_id", orderId, "page", page);
    }

    /**
     * This overload sends order_state and order_time.
     */
    public static <T> void getAgentOrderList(int page, int orderState, int platformType, String orderSn, String orderTime, SimpleHttpCallback<T> callback) {
        post("getAgentOrderList", callback, "page", page, "order_state", orderState, "platform_type", platformType, "order_sn", orderSn, "order_time", orderTime);
    }

    /**
     * This overload sends billing_id and is_from_partner instead of order_state and order_time.
     * The request carries only the fields of the overload called.
     */
    public static <T> void getAgentOrderList(int page, int platformType, String orderSn, String billingId, int isFromPartner, SimpleHttpCallback<T> callback) {
        post("getAgentOrderList", callback, "page", page, "platform_type", platformType, "order_sn", orderSn, "billing_id", billingId, "is_from_partner", isFromPartner);
    }

    public static <T> void getAgentOrderRanking(int timeType, SimpleHttpCallback<T> callback) {
        post("getAgentOrderRanking", callback, "time_type", timeType);
    }

    public static <T> void getAgentOwnAlliance(String filterTime, String filterTime2, SimpleHttpCallback<T> callback) {
        post("getAgentOwnAlliance", callback, "filter_time", filterTime, "filter_time2", filterTime2);
    }

    public static <T> void getAgentOwnAllianceDetails(String paramId, SimpleHttpCallback<T> callback) {
        post("getAgentOwnAllianceDetails", callback, "param_id", paramId);
    }

    public static <T> void getAgentPayCfg(SimpleHttpCallback<T> callback) {
        post("getAgentPayCfg", callback);
    }

    public static <T> void getAgentScreenTimeList(SimpleHttpCallback<T> callback) {
        post("getAgentScreenTimeList", callback);
    }

    public static <T> void getAgentUserIncome(SimpleHttpCallback<T> callback) {
        post("getAgentUserIncome", callback);
    }

    /**
     * input_money is the caller's string, posted without number formatting.
     */
    public static <T> void getAgentWithdrawApply(String inputMoney, SimpleHttpCallback<T> callback) {
        post("getAgentWithdrawApply", callback, "input_money", inputMoney);
    }

    /**
     * Same fields as getPDDAuthorize: scene and is_new.
     */
    public static <T> void getAliAuthorize(String scene, int isNew, SimpleHttpCallback<T> callback) {
        post("getAliAuthorize", callback, "scene", scene, "is_new", isNew);
    }

    public static <T> void getAliConfigList(SimpleHttpCallback<T> callback) {
        post("getAliConfigList", callback);
    }

    public static <T> void getAllianceConfig(SimpleHttpCallback<T> callback) {
        post("getAllianceConfig", callback);
    }

    public static <T> void getAnchorCertification(SimpleHttpCallback<T> callback) {
        post("getAnchorCertification", callback);
    }

    public static <T> void getAnchorUserCenterInfo(SimpleHttpCallback<T> callback) {
        post("getAnchorUserCenterInfo", callback);
    }

    /**
     * area_id is an int, so 0 posts "0".
     */
    public static <T> void getAreaList(int areaId, SimpleHttpCallback<T> callback) {
        post("getAreaList", callback, "area_id", areaId);
    }

    public static <T> void getArticleCfg(SimpleHttpCallback<T> callback) {
        post("getArticleCfg", callback);
    }

    public static <T> void getBanner(SimpleHttpCallback<T> callback) {
        post("getBanner", callback);
    }

    public static <T> void getCdk(String goodsId, SimpleHttpCallback<T> callback) {
        post("getCdk", callback, "goods_id", goodsId);
    }

    public static <T> void getCloudBillCfg(SimpleHttpCallback<T> callback) {
        post("getCloudBillCfg", callback);
    }

    public static <T> void getCloudBillIndex(SimpleHttpCallback<T> callback) {
        post("getCloudBillIndex", callback);
    }

    public static <T> void getCorpsCfg(SimpleHttpCallback<T> callback) {
        post("getCorpsCfg", callback);
    }

    /**
     * rank_type is an int; sort_id is a string.
     */
    public static <T> void getDYRankList(String sortId, int rankType, SimpleHttpCallback<T> callback) {
        post("getDYRankList", callback, "sort_id", sortId, "rank_type", rankType);
    }

    public static <T> void getDefaultAddress(SimpleHttpCallback<T> callback) {
        post("getDefaultAddress", callback);
    }

    public static <T> void getDuoMaiShopList(SimpleHttpCallback<T> callback) {
        post("getDuoMaiShopList", callback);
    }

    public static <T> void getFansByTime(String time, SimpleHttpCallback<T> callback) {
        post("getFansByTime", callback, "time", time);
    }

    public static <T> void getGoodsCommentList(String originId, SimpleHttpCallback<T> callback) {
        post("getGoodsCommentList", callback, "origin_id", originId);
    }

    /**
     * Fields id and type, both strings.
     */
    public static <T> void getGoodsSendStatus(String id, String type, SimpleHttpCallback<T> callback) {
        post("getGoodsSendStatus", callback, "id", id, "type", type);
    }

    public static <T> void getInvitePoster(SimpleHttpCallback<T> callback) {
        post("getInvitePoster", callback);
    }

    /**
     * jd_ext_time comes before syn_start_text here.
     */
    public static <T> void getJDAuthorize(String unionId, String unionKey, String defaultPid, String jdExtTime, String synStartText, SimpleHttpCallback<T> callback) {
        post("getJDAuthorize", callback, "union_id", unionId, "union_key", unionKey, "default_pid", defaultPid, "jd_ext_time", jdExtTime, "syn_start_text", synStartText);
    }

    public static <T> void getJdConfigList(SimpleHttpCallback<T> callback) {
        post("getJdConfigList", callback);
    }

    /**
     * Three strings in order: commodity_id, coupon_url, position_id.
     */
    public static <T> void getJingdongUrl(String commodityId, String couponUrl, String positionId, SimpleHttpCallback<T> callback) {
        post("getJingdongUrl", callback, "commodity_id", commodityId, "coupon_url", couponUrl, "position_id", positionId);
    }

    /**
     * type is an int sent after origin_id.
     */
    public static <T> void getKsUrl(String originId, int type, SimpleHttpCallback<T> callback) {
        post("getKsUrl", callback, "origin_id", originId, "type", type);
    }

    public static <T> void getListDataokeRank(String listId, SimpleHttpCallback<T> callback) {
        post("getListDataokeRank", callback, "list_id", listId);
    }

    /**
     * sort_id and style_type are strings; page and page_size are ints.
     */
    public static <T> void getListRankHdk(String sortId, String styleType, int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("getListRankHdk", callback, "sort_id", sortId, "style_type", styleType, "page", page, "page_size", pageSize);
    }

    public static <T> void getListRankHdkCate(SimpleHttpCallback<T> callback) {
        post("getListRankHdkCate", callback);
    }

    /**
     * rank_type is a string here.
     */
    public static <T> void getListTodayTop(String rankType, int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("getListTodayTop", callback, "rank_type", rankType, "page", page, "page_size", pageSize);
    }

    public static <T> void getLiveShareInfo(SimpleHttpCallback<T> callback) {
        post("getLiveShareInfo", callback);
    }

    /**
     * rank_type is an int and cate_id a string; request_id comes last.
     */
    public static <T> void getLocalRanking(int rankType, String cateId, int page, int pageSize, String requestId, SimpleHttpCallback<T> callback) {
        post("getLocalRanking", callback, "rank_type", rankType, "cate_id", cateId, "page", page, "page_size", pageSize, "request_id", requestId);
    }

    public static <T> void getMaterialCfg(SimpleHttpCallback<T> callback) {
        post("getMaterialCfg", callback);
    }

    public static <T> void getNativeCadad(SimpleHttpCallback<T> callback) {
        post("getNativeCadad", callback);
    }

    public static <T> void getNewRefundOrderInfo(String orderId, SimpleHttpCallback<T> callback) {
        post("getNewRefundOrderInfo", callback, "order_id", orderId);
    }

    public static <T> void getNewRefundReason(String cargoStatus, SimpleHttpCallback<T> callback) {
        post("getNewRefundReason", callback, "cargo_status", cargoStatus);
    }

    public static <T> void getOfficialAllianceDetails(String paramId, SimpleHttpCallback<T> callback) {
        post("getOfficialAllianceDetails", callback, "param_id", paramId);
    }

    /**
     * Single string field type.
     */
    public static <T> void getOrderCfg(String type, SimpleHttpCallback<T> callback) {
        post("getOrderCfg", callback, "type", type);
    }

    /**
     * type and is_index are ints.
     */
    public static <T> void getOrderIcon(int type, int isIndex, SimpleHttpCallback<T> callback) {
        post("getOrderIcon", callback, "type", type, "is_index", isIndex);
    }

    public static <T> void getOutLinkUserInfo(SimpleHttpCallback<T> callback) {
        post("getOutLinkUserInfo", callback);
    }

    /**
     * Same fields as getAliAuthorize.
     */
    public static <T> void getPDDAuthorize(String scene, int isNew, SimpleHttpCallback<T> callback) {
        post("getPDDAuthorize", callback, "scene", scene, "is_new", isNew);
    }

    public static <T> void getPayPasswordStatus(SimpleHttpCallback<T> callback) {
        post("getPayPasswordStatus", callback);
    }

    public static <T> void getPddConfigList(SimpleHttpCallback<T> callback) {
        post("getPddConfigList", callback);
    }

    /**
     * Converts rankType to text and posts through the String overload. rankType 2 sends rank_type
     * "2", the same as passing "2".
     */
    public static <T> void getPddTopGoodsList(int rankType, int page, int pageSize, String requestId, SimpleHttpCallback<T> callback) {
        getPddTopGoodsList(String.valueOf(rankType), page, pageSize, requestId, callback);
    }

    /**
     * The other overload delegates here, so changing these fields changes both.
     */
    public static <T> void getPddTopGoodsList(String rankType, int page, int pageSize, String requestId, SimpleHttpCallback<T> callback) {
        post("getPddTopGoodsList", callback, "rank_type", rankType, "page", page, "page_size", pageSize, "request_id", requestId);
    }

    /**
     * goods_share_type and is_share are ints; search_id comes first.
     */
    public static <T> void getPinduoduoUrl(String searchId, String id, int goodsShareType, int isShare, SimpleHttpCallback<T> callback) {
        post("getPinduoduoUrl", callback, "search_id", searchId, "id", id, "goods_share_type", goodsShareType, "is_share", isShare);
    }

    public static <T> void getRefundShipping(String orderId, SimpleHttpCallback<T> callback) {
        post("getRefundShipping", callback, "order_id", orderId);
    }

    public static <T> void getRoomConfig(SimpleHttpCallback<T> callback) {
        post("getRoomConfig", callback);
    }

    public static <T> void getSetting(SimpleHttpCallback<T> callback) {
        post("getSetting", callback);
    }

    public static <T> void getShareUrl(SimpleHttpCallback<T> callback) {
        post("getShareUrl", callback);
    }

    /**
     * type is a string, sent after iso and mobile.
     */
    public static <T> void getSmsCode(String iso, String mobile, String type, SimpleHttpCallback<T> callback) {
        post("getSmsCode", callback, "iso", iso, "mobile", mobile, "type", type);
    }

    public static <T> void getSmsTemplate(SimpleHttpCallback<T> callback) {
        post("getSmsTemplate", callback);
    }

    /**
     * filter_value is an int here, while smsSend takes filter_value as a string.
     */
    public static <T> void getSmsUserList(String filterKey, int filterValue, int startPage, SimpleHttpCallback<T> callback) {
        post("getSmsUserList", callback, "filter_key", filterKey, "filter_value", filterValue, "start_page", startPage);
    }

    public static <T> void getSmsUserfilter(SimpleHttpCallback<T> callback) {
        post("getSmsUserfilter", callback);
    }

    /**
     * type is an int sent after origin_id and store_id.
     */
    public static <T> void getSunningUrl(String originId, String storeId, int type, SimpleHttpCallback<T> callback) {
        post("getSunningUrl", callback, "origin_id", originId, "store_id", storeId, "type", type);
    }

    /**
     * Both paging values are ints.
     */
    public static <T> void getSuperAdList(int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("getSuperAdList", callback, "page", page, "page_size", pageSize);
    }

    public static <T> void getSuperiorInfo(String fansId, SimpleHttpCallback<T> callback) {
        post("getSuperiorInfo", callback, "fans_id", fansId);
    }

    public static <T> void getTagList(SimpleHttpCallback<T> callback) {
        post("getTagList", callback);
    }

    /**
     * Twelve fields. is_share and is_tlj are ints and always sent; the remaining ten are strings
     * that go out empty when null.
     */
    public static <T> void getTaobaoUrl(String bizSceneId, String type, String commodityId, String platform, String activityId, String searchId, String couponId, int isShare, int isTlj, String tljId, String relationId, String specialId, SimpleHttpCallback<T> callback) {
        post("getTaobaoUrl", callback, "biz_scene_id", bizSceneId, "type", type, "commodity_id", commodityId, "platform", platform, "activity_id", activityId, "search_id", searchId, "coupon_id", couponId, "is_share", isShare, "is_tlj", isTlj, "tlj_id", tljId, "relation_id", relationId, "special_id", specialId);
    }

    public static <T> void getTeamFansIndexNew(SimpleHttpCallback<T> callback) {
        post("getTeamFansIndexNew", callback);
    }

    public static <T> void getTeamFansLevels(SimpleHttpCallback<T> callback) {
        post("getTeamFansLevels", callback);
    }

    public static <T> void getTrack(String randCode, String platform, SimpleHttpCallback<T> callback) {
        post("getTrack", callback, "rand_code", randCode, "platform", platform);
    }

    /**
     * cat_id, page and page_size are all ints.
     */
    public static <T> void getTrill(int catId, int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("getTrill", callback, "cat_id", catId, "page", page, "page_size", pageSize);
    }

    public static <T> void getUserCenterAdvertInfo(SimpleHttpCallback<T> callback) {
        post("getUserCenterAdvertInfo", callback);
    }

    public static <T> void getUserLevel1Data(SimpleHttpCallback<T> callback) {
        post("getUserLevel1Data", callback);
    }

    public static <T> void getUserLevel2Data(SimpleHttpCallback<T> callback) {
        post("getUserLevel2Data", callback);
    }

    public static <T> void getUserLevel3Data(SimpleHttpCallback<T> callback) {
        post("getUserLevel3Data", callback);
    }

    public static <T> void getVipUrl(String link, SimpleHttpCallback<T> callback) {
        post("getVipUrl", callback, "link", link);
    }

    public static <T> void getWebMatch(String newUrl, SimpleHttpCallback<T> callback) {
        post("getWebMatch", callback, "new_url", newUrl);
    }

    /**
     * goods_type is an int; the other five fields are strings.
     */
    public static <T> void getXcxGoodsDetailPage(int goodsType, String id, String searchId, String activityId, String platform, String supplierCode, SimpleHttpCallback<T> callback) {
        post("getXcxGoodsDetailPage", callback, "goods_type", goodsType, "id", id, "search_id", searchId, "activity_id", activityId, "platform", platform, "supplier_code", supplierCode);
    }

    public static <T> void getXiaomanConfig(SimpleHttpCallback<T> callback) {
        post("getXiaomanConfig", callback);
    }

    public static <T> void getZfbInfo(SimpleHttpCallback<T> callback) {
        post("getZfbInfo", callback);
    }

    public static <T> void groupDetail(String groupId, SimpleHttpCallback<T> callback) {
        post("groupDetail", callback, "group_id", groupId);
    }

    public static <T> void groupOrderList(int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("groupOrderList", callback, "page", page, "page_size", pageSize);
    }

    public static <T> void homeBroadcast(SimpleHttpCallback<T> callback) {
        post("homeBroadcast", callback);
    }

    public static <T> void homeGoods(int page, SimpleHttpCallback<T> callback) {
        post("homeGoods", callback, "page", page);
    }

    public static <T> void hotSearch(SimpleHttpCallback<T> callback) {
        post("hotSearch", callback);
    }

    public static <T> void incomeList(int page, SimpleHttpCallback<T> callback) {
        post("incomeList", callback, "page", page);
    }

    public static <T> void integralScoreDo(String value, SimpleHttpCallback<T> callback) {
        post("integralScoreDo", callback, "value", value);
    }

    public static <T> void integralScoreTaskGet(String type, SimpleHttpCallback<T> callback) {
        post("integralScoreTaskGet", callback, "type", type);
    }

    /**
     * code comes before mobile.
     */
    public static <T> void invitationCode(String code, String mobile, SimpleHttpCallback<T> callback) {
        post("invitationCode", callback, "code", code, "mobile", mobile);
    }

    public static <T> void invitationPersonInfo(String invitationCode, SimpleHttpCallback<T> callback) {
        post("invitationPersonInfo", callback, "invitation_code", invitationCode);
    }

    /**
     * type is an int sent after origin_id.
     */
    public static <T> void isCollect(String originId, int type, SimpleHttpCallback<T> callback) {
        post("isCollect", callback, "origin_id", originId, "type", type);
    }

    public static <T> void keywordDirect(String keyword, SimpleHttpCallback<T> callback) {
        post("keywordDirect", callback, "keyword", keyword);
    }

    /**
     * sort_ks and page_size are ints.
     */
    public static <T> void ksFullSearch(String keyword, int sortKs, int pageSize, String requestId, SimpleHttpCallback<T> callback) {
        post("ksFullSearch", callback, "keyword", keyword, "sort_ks", sortKs, "page_size", pageSize, "request_id", requestId);
    }

    /**
     * limitTimeSale, presale and spell send the same four fields: act_state, page, page_size,
     * keyword.
     */
    public static <T> void limitTimeSale(int actState, int page, int pageSize, String keyword, SimpleHttpCallback<T> callback) {
        post("limitTimeSale", callback, "act_state", actState, "page", page, "page_size", pageSize, "keyword", keyword);
    }

    public static <T> void liveApplyInfo(SimpleHttpCallback<T> callback) {
        post("liveApplyInfo", callback);
    }

    public static <T> void liveApplyRoom(SimpleHttpCallback<T> callback) {
        post("liveApplyRoom", callback);
    }

    public static <T> void liveBuyInfo(SimpleHttpCallback<T> callback) {
        post("liveBuyInfo", callback);
    }

    public static <T> void liveBuyPayInfo(String type, SimpleHttpCallback<T> callback) {
        post("liveBuyPayInfo", callback, "type", type);
    }

    /**
     * type, source_id and num are ints; goods_id, title and activity_id are strings.
     */
    public static <T> void liveCartAdd(int type, String goodsId, String title, String activityId, int sourceId, int num, SimpleHttpCallback<T> callback) {
        post("liveCartAdd", callback, "type", type, "goods_id", goodsId, "title", title, "activity_id", activityId, "source_id", sourceId, "num", num);
    }

    /**
     * num is a string here, posted as given with no number check.
     */
    public static <T> void liveCartAdjustNum(String cartId, String num, SimpleHttpCallback<T> callback) {
        post("liveCartAdjustNum", callback, "cart_id", cartId, "num", num);
    }

    /**
     * goods_ids is one caller-built string.
     */
    public static <T> void liveCartDel(String goodsIds, SimpleHttpCallback<T> callback) {
        post("liveCartDel", callback, "goods_ids", goodsIds);
    }

    public static <T> void liveCartList(SimpleHttpCallback<T> callback) {
        post("liveCartList", callback);
    }

    /**
     * ids is one caller-built string; nothing is joined here.
     */
    public static <T> void liveCartSubmit(String ids, SimpleHttpCallback<T> callback) {
        post("liveCartSubmit", callback, "ids", ids);
    }

    public static <T> void liveCfg(SimpleHttpCallback<T> callback) {
        post("liveCfg", callback);
    }

    public static <T> void liveFansList(int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("liveFansList", callback, "page", page, "page_size", pageSize);
    }

    /**
     * time is a long and goes out as plain digits, for example 1700000 posts "1700000". No unit
     * conversion is done here.
     */
    public static <T> void liveFixedLive(long time, String coverPicUrl, String title, SimpleHttpCallback<T> callback) {
        post("liveFixedLive", callback, "time", time, "cover_pic_url", coverPicUrl, "title", title);
    }

    public static <T> void liveFollowList(int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("liveFollowList", callback, "page", page, "page_size", pageSize);
    }

    public static <T> void liveGetLiveStatus(SimpleHttpCallback<T> callback) {
        post("liveGetLiveStatus", callback);
    }

    public static <T> void liveRestoreLive(SimpleHttpCallback<T> callback) {
        post("liveRestoreLive", callback);
    }

    /**
     * The field is spelled require_id, not request_id.
     */
    public static <T> void liveRoomList(String userId, int page, int pageSize, String requireId, SimpleHttpCallback<T> callback) {
        post("liveRoomList", callback, "user_id", userId, "page", page, "page_size", pageSize, "require_id", requireId);
    }

    /**
     * cover_pic_url is sent before title.
     */
    public static <T> void liveStartLive(String coverPicUrl, String title, SimpleHttpCallback<T> callback) {
        post("liveStartLive", callback, "cover_pic_url", coverPicUrl, "title", title);
    }

    public static <T> void liveUnRestoreLive(SimpleHttpCallback<T> callback) {
        post("liveUnRestoreLive", callback);
    }

    public static <T> void logOut(SimpleHttpCallback<T> callback) {
        post("logOut", callback);
    }

    /**
     * Same fields as loginByPhone.
     */
    public static <T> void login(String iso, String mobile, String smsCode, SimpleHttpCallback<T> callback) {
        post("login", callback, "iso", iso, "mobile", mobile, "sms_code", smsCode);
    }

    public static <T> void loginByPhone(String iso, String mobile, String smsCode, SimpleHttpCallback<T> callback) {
        post("loginByPhone", callback, "iso", iso, "mobile", mobile, "sms_code", smsCode);
    }

    public static <T> void loginPageCfg(SimpleHttpCallback<T> callback) {
        post("loginPageCfg", callback);
    }

    /**
     * type_id is a string sent before page.
     */
    public static <T> void materialIndex(String typeId, int page, SimpleHttpCallback<T> callback) {
        post("materialIndex", callback, "type_id", typeId, "page", page);
    }

    /**
     * page is sent before type_id here.
     */
    public static <T> void materialSelected(int page, String typeId, SimpleHttpCallback<T> callback) {
        post("materialSelected", callback, "page", page, "type_id", typeId);
    }

    public static <T> void materialSubjectHot(int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("materialSubjectHot", callback, "page", page, "page_size", pageSize);
    }

    /**
     * type and is_show are ints.
     */
    public static <T> void materialType(int type, int isShow, SimpleHttpCallback<T> callback) {
        post("materialType", callback, "type", type, "is_show", isShow);
    }

    /**
     * platform_id is an int; city_id and cat0_id are strings.
     */
    public static <T> void meituanGetCityCategoryList(int platformId, String cityId, String cat0Id, SimpleHttpCallback<T> callback) {
        post("meituanGetCityCategoryList", callback, "platform_id", platformId, "city_id", cityId, "cat0_id", cat0Id);
    }

    /**
     * type is an int sent after city_id.
     */
    public static <T> void meituanGetMtBusinessDistrictList(String cityId, int type, SimpleHttpCallback<T> callback) {
        post("meituanGetMtBusinessDistrictList", callback, "city_id", cityId, "type", type);
    }

    public static <T> void meituanGetProvinceCityList(int platformId, SimpleHttpCallback<T> callback) {
        post("meituanGetProvinceCityList", callback, "platform_id", platformId);
    }

    /**
     * latitude and longitude are doubles printed by String.valueOf. Values from 0.001 up print
     * plainly, for example 39.9 posts "39.9".
     */
    public static <T> void meituanGetSecKillList(int platformId, String cityId, String showId, int type, double latitude, double longitude, int page, SimpleHttpCallback<T> callback) {
        post("meituanGetSecKillList", callback, "platform_id", platformId, "city_id", cityId, "show_id", showId, "type", type, "latitude", latitude, "longitude", longitude, "page", page);
    }

    public static <T> void meituanGetSecKillSession(int platformId, String cityId, SimpleHttpCallback<T> callback) {
        post("meituanGetSecKillSession", callback, "platform_id", platformId, "city_id", cityId);
    }

    /**
     * Same coordinate handling as meituanGetSecKillList, after shop_id and cat0_id.
     */
    public static <T> void meituanGetShopInfo(int platformId, String shopId, String cat0Id, double latitude, double longitude, SimpleHttpCallback<T> callback) {
        post("meituanGetShopInfo", callback, "platform_id", platformId, "shop_id", shopId, "cat0_id", cat0Id, "latitude", latitude, "longitude", longitude);
    }

    /**
     * Sixteen fields. upper, lower and radii are strings, so any range formatting is up to the
     * caller. page and page_size are ints.
     */
    public static <T> void meituanSearch(int platformId, String categoryId, double latitude, double longitude, String sortType, String keyword, String upper, String lower, String cityId, String cat1Id, String regionId, String radii, String dealType, int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("meituanSearch", callback, "platform_id", platformId, "category_id", categoryId, "latitude", latitude, "longitude", longitude, "sort_type", sortType, "keyword", keyword, "upper", upper, "lower", lower, "city_id", cityId, "cat1_id", cat1Id, "region_id", regionId, "radii", radii, "deal_type", dealType, "page", page, "page_size", pageSize);
    }

    /**
     * Three int flags, each always sent.
     */
    public static <T> void minePagePersonInfo(int isShowToday, int isShowMonth, int isShowTotal, SimpleHttpCallback<T> callback) {
        post("minePagePersonInfo", callback, "is_show_today", isShowToday, "is_show_month", isShowMonth, "is_show_total", isShowTotal);
    }

    public static <T> void mobilebindwx(String userInfo, SimpleHttpCallback<T> callback) {
        post("mobilebindwx", callback, "user_info", userInfo);
    }

    public static <T> void multiCleanCollect(String id, SimpleHttpCallback<T> callback) {
        post("multiCleanCollect", callback, "id", id);
    }

    public static <T> void nativeCenterCfg(String cfgJsonHash, String type, SimpleHttpCallback<T> callback) {
        post("nativeCenterCfg", callback, "cfg_json_hash", cfgJsonHash, "type", type);
    }

    public static <T> void nativeOuterLink(String msg, SimpleHttpCallback<T> callback) {
        post("nativeOuterLink", callback, "msg", msg);
    }

    public static <T> void newGoodsInfoList(SimpleHttpCallback<T> callback) {
        post("newGoodsInfoList", callback);
    }

    /**
     * page is the only int; the other six fields go out empty when null.
     */
    public static <T> void newTeamFansList(String hiType, String searchKey, String time, String uId, String level, String userType, int page, SimpleHttpCallback<T> callback) {
        post("newTeamFansList", callback, "hi_type", hiType, "search_key", searchKey, "time", time, "u_id", uId, "level", level, "user_type", userType, "page", page);
    }

    public static <T> void newfans(SimpleHttpCallback<T> callback) {
        post("newfans", callback);
    }

    /**
     * type and page are ints; keywords comes last.
     */
    public static <T> void newfansList(int type, int page, String keywords, SimpleHttpCallback<T> callback) {
        post("newfansList", callback, "type", type, "page", page, "keywords", keywords);
    }

    /**
     * page is sent before type; both are ints.
     */
    public static <T> void notice(int page, int type, SimpleHttpCallback<T> callback) {
        post("notice", callback, "page", page, "type", type);
    }

    public static <T> void oneKeyConfig(SimpleHttpCallback<T> callback) {
        post("oneKeyConfig", callback);
    }

    /**
     * Same field set as fansOrder.
     */
    public static <T> void orderList(String status, int page, int platformType, String orderSn, String orderTime, SimpleHttpCallback<T> callback) {
        post("orderList", callback, "status", status, "page", page, "platform_type", platformType, "order_sn", orderSn, "order_time", orderTime);
    }

    public static <T> void orderPie(int dateType, String datetime, SimpleHttpCallback<T> callback) {
        post("orderPie", callback, "date_type", dateType, "datetime", datetime);
    }

    /**
     * date1 and date2 are passed through as strings.
     */
    public static <T> void orderProfit(int dateType, int orderType, String date1, String date2, SimpleHttpCallback<T> callback) {
        post("orderProfit", callback, "date_type", dateType, "order_type", orderType, "date1", date1, "date2", date2);
    }

    /**
     * Single field cfg_json_hash, like the hash field of nativeCenterCfg.
     */
    public static <T> void partnerOrderCfg(String cfgJsonHash, SimpleHttpCallback<T> callback) {
        post("partnerOrderCfg", callback, "cfg_json_hash", cfgJsonHash);
    }

    public static <T> void pddShopGoodsList(String shopId, int page, SimpleHttpCallback<T> callback) {
        post("pddShopGoodsList", callback, "shop_id", shopId, "page", page);
    }

    /**
     * type is a string here.
     */
    public static <T> void pddShopInfo(String shopId, String type, SimpleHttpCallback<T> callback) {
        post("pddShopInfo", callback, "shop_id", shopId, "type", type);
    }

    public static <T> void personalNews(int page, int type, SimpleHttpCallback<T> callback) {
        post("personalNews", callback, "page", page, "type", type);
    }

    /**
     * typeId is a long, so 12345678901 posts "12345678901". type_id2 is a separate string field.
     */
    public static <T> void plateCommodityClassifyList(long typeId, int page, int pageSize, int salesUp, int salesDown, int priceUp, int priceDown, int commissionDown, String typeId2, SimpleHttpCallback<T> callback) {
        post("plateCommodityClassifyList", callback, "type_id", typeId, "page", page, "page_size", pageSize, "sales_up", salesUp, "sales_down", salesDown, "price_up", priceUp, "price_down", priceDown, "commission_down", commissionDown, "type_id2", typeId2);
    }

    public static <T> void platformLogList(int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("platformLogList", callback, "page", page, "page_size", pageSize);
    }

    public static <T> void presale(int actState, int page, int pageSize, String keyword, SimpleHttpCallback<T> callback) {
        post("presale", callback, "act_state", actState, "page", page, "page_size", pageSize, "keyword", keyword);
    }

    /**
     * Sends selected_coupon_id_default, like activityOrderPay.
     */
    public static <T> void previewOrder(String addressId, String selectedCouponIdDefault, int quantity, String specId, String activityGoodsId, String activityGroupId, int useScore, SimpleHttpCallback<T> callback) {
        post("previewOrder", callback, "address_id", addressId, "selected_coupon_id_default", selectedCouponIdDefault, "quantity", quantity, "spec_id", specId, "activity_goods_id", activityGoodsId, "activity_group_id", activityGroupId, "use_score", useScore);
    }

    /**
     * Five of the six fields are ints; time is the caller's string.
     */
    public static <T> void productSale(int queryStatus, String time, int selectedTab, int page, int pageSize, int sortType, SimpleHttpCallback<T> callback) {
        post("productSale", callback, "query_status", queryStatus, "time", time, "selected_tab", selectedTab, "page", page, "page_size", pageSize, "sort_type", sortType);
    }

    /**
     * last_message_id is a string between page and type.
     */
    public static <T> void qqstudio(int isFirst, int page, String lastMessageId, int type, SimpleHttpCallback<T> callback) {
        post("qqstudio", callback, "is_first", isFirst, "page", page, "last_message_id", lastMessageId, "type", type);
    }

    public static <T> void refundCancel(String orderId, SimpleHttpCallback<T> callback) {
        post("refundCancel", callback, "order_id", orderId);
    }

    /**
     * Posts courier_number and shipper_code, where customReturnGoods posts logistics_mo.
     */
    public static <T> void refundCourier(String orderId, String selectedCompanyName, String courierNumber, String shipperCode, String giveReason, String voucherUrl, SimpleHttpCallback<T> callback) {
        post("refundCourier", callback, "order_id", orderId, "selected_company_name", selectedCompanyName, "courier_number", courierNumber, "shipper_code", shipperCode, "give_reason", giveReason, "voucher_url", voucherUrl);
    }

    /**
     * Field set identical to applyRefund.
     */
    public static <T> void refundEdit(String orderId, int refundType, String cargoStatus, String refundReasonId, String countRefundMoney, String refundGoods, int freight, String describe, String voucherUrl, SimpleHttpCallback<T> callback) {
        post("refundEdit", callback, "order_id", orderId, "refund_type", refundType, "cargo_status", cargoStatus, "refund_reason_id", refundReasonId, "count_refund_money", countRefundMoney, "refund_goods", refundGoods, "freight", freight, "describe", describe, "voucher_url", voucherUrl);
    }

    public static <T> void refundProve(String orderId, String text, String voucherUrl, SimpleHttpCallback<T> callback) {
        post("refundProve", callback, "order_id", orderId, "text", text, "voucher_url", voucherUrl);
    }

    /**
     * This overload sends type and spells the code field invita_code.
     */
    public static <T> void register(int type, String iso, String mobile, String invitaCode, String wechatCode, String smsCode, String isSkip, SimpleHttpCallback<T> callback) {
        post("register", callback, "type", type, "iso", iso, "mobile", mobile, "invita_code", invitaCode, "wechat_code", wechatCode, "sms_code", smsCode, "is_skip", isSkip);
    }

    /**
     * This overload sends no type and spells the code field invite_code, so the two overloads are
     * not interchangeable.
     */
    public static <T> void register(String iso, String mobile, String inviteCode, String wechatCode, String smsCode, String isSkip, SimpleHttpCallback<T> callback) {
        post("register", callback, "iso", iso, "mobile", mobile, "invite_code", inviteCode, "wechat_code", wechatCode, "sms_code", smsCode, "is_skip", isSkip);
    }

    public static <T> void registerConfig(SimpleHttpCallback<T> callback) {
        post("registerConfig", callback);
    }

    public static <T> void reportBasic(SimpleHttpCallback<T> callback) {
        post("reportBasic", callback);
    }

    /**
     * type, type2 and time_range are ints.
     */
    public static <T> void reportPlus(int type, int type2, int timeRange, SimpleHttpCallback<T> callback) {
        post("reportPlus", callback, "type", type, "type2", type2, "time_range", timeRange);
    }

    /**
     * type is an int sent first, before iso.
     */
    public static <T> void resetpwd(int type, String iso, String mobile, String newPwd, String smsCode, SimpleHttpCallback<T> callback) {
        post("resetpwd", callback, "type", type, "iso", iso, "mobile", mobile, "new_pwd", newPwd, "sms_code", smsCode);
    }

    /**
     * content is sent before type.
     */
    public static <T> void restoreShortUrl(String content, String type, SimpleHttpCallback<T> callback) {
        post("restoreShortUrl", callback, "content", content, "type", type);
    }

    public static <T> void ruleContent(String intentType, SimpleHttpCallback<T> callback) {
        post("ruleContent", callback, "intent_type", intentType);
    }

    public static <T> void searchBanner(SimpleHttpCallback<T> callback) {
        post("searchBanner", callback);
    }

    public static <T> void searchHotKey(int type, SimpleHttpCallback<T> callback) {
        post("searchHotKey", callback, "type", type);
    }

    /**
     * min_price and max_price are ints here, while searchTB takes them as strings.
     */
    public static <T> void searchJD(String requestId, String isSelectOwen, String keyword, int sortJd, int page, int isCoupon, int minPrice, int maxPrice, SimpleHttpCallback<T> callback) {
        post("searchJD", callback, "request_id", requestId, "is_select_owen", isSelectOwen, "keyword", keyword, "sort_jd", sortJd, "page", page, "is_coupon", isCoupon, "min_price", minPrice, "max_price", maxPrice);
    }

    /**
     * sort_kl, coupon_kl and skip_no_commission are ints.
     */
    public static <T> void searchKaoLaGoods(String requestId, String keyword, int sortKl, int couponKl, int skipNoCommission, int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("searchKaoLaGoods", callback, "request_id", requestId, "keyword", keyword, "sort_kl", sortKl, "coupon_kl", couponKl, "skip_no_commission", skipNoCommission, "page", page, "page_size", pageSize);
    }

    /**
     * is_pdd_billion_select is a string; range is an int.
     */
    public static <T> void searchPdd(String requestId, String isPddBillionSelect, String keyword, int sortPdd, int page, int isCoupon, int range, SimpleHttpCallback<T> callback) {
        post("searchPdd", callback, "request_id", requestId, "is_pdd_billion_select", isPddBillionSelect, "keyword", keyword, "sort_pdd", sortPdd, "page", page, "is_coupon", isCoupon, "range", range);
    }

    public static <T> void searchSuningCommodity(String requestId, String keyword, int sortSn, int isCoupon, int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("searchSuningCommodity", callback, "request_id", requestId, "keyword", keyword, "sort_sn", sortSn, "is_coupon", isCoupon, "page", page, "page_size", pageSize);
    }

    /**
     * Twelve fields, with request_id and page_size last. min_price and max_price are strings.
     */
    public static <T> void searchTB(String keyword, int sortTb, String platform, int page, int isCoupon, int isTmall, String minPrice, String maxPrice, int shopType, int freeShipping, String requestId, int pageSize, SimpleHttpCallback<T> callback) {
        post("searchTB", callback, "keyword", keyword, "sort_tb", sortTb, "platform", platform, "page", page, "is_coupon", isCoupon, "is_tmall", isTmall, "min_price", minPrice, "max_price", maxPrice, "shop_type", shopType, "free_shipping", freeShipping, "request_id", requestId, "page_size", pageSize);
    }

    /**
     * sort_my is an int sent after keyword.
     */
    public static <T> void searchVipship(String requestId, String keyword, int sortMy, int page, SimpleHttpCallback<T> callback) {
        post("searchVipship", callback, "request_id", requestId, "keyword", keyword, "sort_my", sortMy, "page", page);
    }

    /**
     * key is a string sent before the paging ints.
     */
    public static <T> void seckill(String key, int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("seckill", callback, "key", key, "page", page, "page_size", pageSize);
    }

    public static <T> void selectedBanner(String typeId, SimpleHttpCallback<T> callback) {
        post("selectedBanner", callback, "type_id", typeId);
    }

    /**
     * Three image URLs, then name and idcard, all strings.
     */
    public static <T> void setAnchorCertification(String handImageUrl, String frontImageUrl, String backImageUrl, String name, String idcard, SimpleHttpCallback<T> callback) {
        post("setAnchorCertification", callback, "hand_image_url", handImageUrl, "front_image_url", frontImageUrl, "back_image_url", backImageUrl, "name", name, "idcard", idcard);
    }

    /**
     * Shares rand_code and platform with getTrack, then adds type and content.
     */
    public static <T> void setTrack(String randCode, String platform, String type, String content, SimpleHttpCallback<T> callback) {
        post("setTrack", callback, "rand_code", randCode, "platform", platform, "type", type, "content", content);
    }

    /**
     * type is an int; web_url and share_poster are strings.
     */
    public static <T> void shareActivityInfo(int type, String webUrl, String sharePoster, SimpleHttpCallback<T> callback) {
        post("shareActivityInfo", callback, "type", type, "web_url", webUrl, "share_poster", sharePoster);
    }

    public static <T> void shopCfg(String type, SimpleHttpCallback<T> callback) {
        post("shopCfg", callback, "type", type);
    }

    /**
     * Sends only page.
     */
    public static <T> void shopList(int page, SimpleHttpCallback<T> callback) {
        post("shopList", callback, "page", page);
    }

    /**
     * Adds category_id and sort after page, both strings.
     */
    public static <T> void shopList(int page, String categoryId, String sort, SimpleHttpCallback<T> callback) {
        post("shopList", callback, "page", page, "category_id", categoryId, "sort", sort);
    }

    public static <T> void sleepAd(SimpleHttpCallback<T> callback) {
        post("sleepAd", callback);
    }

    public static <T> void sleepAdReward(SimpleHttpCallback<T> callback) {
        post("sleepAdReward", callback);
    }

    public static <T> void sleepCreateInvite(SimpleHttpCallback<T> callback) {
        post("sleepCreateInvite", callback);
    }

    public static <T> void sleepSetting(SimpleHttpCallback<T> callback) {
        post("sleepSetting", callback);
    }

    public static <T> void sleepStart(SimpleHttpCallback<T> callback) {
        post("sleepStart", callback);
    }

    public static <T> void sleepUserInfo(SimpleHttpCallback<T> callback) {
        post("sleepUserInfo", callback);
    }

    public static <T> void sleepWakeup(SimpleHttpCallback<T> callback) {
        post("sleepWakeup", callback);
    }

    public static <T> void slideCategory(String hash, SimpleHttpCallback<T> callback) {
        post("slideCategory", callback, "hash", hash);
    }

    public static <T> void smartscanCfg(SimpleHttpCallback<T> callback) {
        post("smartscanCfg", callback);
    }

    public static <T> void smsPrice(SimpleHttpCallback<T> callback) {
        post("smsPrice", callback);
    }

    /**
     * Posts pay_password, where the order payment calls post pay_password_md5. The value goes out
     * as passed.
     */
    public static <T> void smsReCharge(String packageNum, String packageId, String payType, String payPassword, SimpleHttpCallback<T> callback) {
        post("smsReCharge", callback, "package_num", packageNum, "package_id", packageId, "pay_type", payType, "pay_password", payPassword);
    }

    /**
     * filter_value is a string here, unlike getSmsUserList.
     */
    public static <T> void smsSend(String filterKey, String filterValue, String tplId, SimpleHttpCallback<T> callback) {
        post("smsSend", callback, "filter_key", filterKey, "filter_value", filterValue, "tpl_id", tplId);
    }

    public static <T> void spell(int actState, int page, int pageSize, String keyword, SimpleHttpCallback<T> callback) {
        post("spell", callback, "act_state", actState, "page", page, "page_size", pageSize, "keyword", keyword);
    }

    /**
     * page is an int sent after id.
     */
    public static <T> void superBrandDetail(String id, int page, SimpleHttpCallback<T> callback) {
        post("superBrandDetail", callback, "id", id, "page", page);
    }

    /**
     * superBrandInfo and superLargeBrand send page before cat_id.
     */
    public static <T> void superBrandInfo(int page, String catId, SimpleHttpCallback<T> callback) {
        post("superBrandInfo", callback, "page", page, "cat_id", catId);
    }

    public static <T> void superLargeBrand(int page, String catId, SimpleHttpCallback<T> callback) {
        post("superLargeBrand", callback, "page", page, "cat_id", catId);
    }

    /**
     * type is an int sent after activities_id.
     */
    public static <T> void tbActivitiesUrl(String activitiesId, int type, SimpleHttpCallback<T> callback) {
        post("tbActivitiesUrl", callback, "activities_id", activitiesId, "type", type);
    }

    public static <T> void template(String configHash, SimpleHttpCallback<T> callback) {
        post("template", callback, "config_hash", configHash);
    }

    public static <T> void tutorWxnum(SimpleHttpCallback<T> callback) {
        post("tutorWxnum", callback);
    }

    public static <T> void unbindwx(SimpleHttpCallback<T> callback) {
        post("unbindwx", callback);
    }

    /**
     * goods_type, is_show_time and is_refund are ints; type is a string.
     */
    public static <T> void unionOrderList(int goodsType, int isShowTime, int isRefund, String type, int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("unionOrderList", callback, "goods_type", goodsType, "is_show_time", isShowTime, "is_refund", isRefund, "type", type, "page", page, "page_size", pageSize);
    }

    public static <T> void unionType(SimpleHttpCallback<T> callback) {
        post("unionType", callback);
    }

    public static <T> void userInfo(SimpleHttpCallback<T> callback) {
        post("userInfo", callback);
    }

    public static <T> void userPageView(String type, SimpleHttpCallback<T> callback) {
        post("userPageView", callback, "type", type);
    }

    public static <T> void userStruct(SimpleHttpCallback<T> callback) {
        post("userStruct", callback);
    }

    public static <T> void videoApply(SimpleHttpCallback<T> callback) {
        post("videoApply", callback);
    }

    /**
     * type is an int sent last.
     */
    public static <T> void videoList(String userId, int page, int pageSize, int type, SimpleHttpCallback<T> callback) {
        post("videoList", callback, "user_id", userId, "page", page, "page_size", pageSize, "type", type);
    }

    /**
     * rank_type and type are ints; request_id is a string.
     */
    public static <T> void vipList(int rankType, int page, int pageSize, String requestId, int type, SimpleHttpCallback<T> callback) {
        post("vipList", callback, "rank_type", rankType, "page", page, "page_size", pageSize, "request_id", requestId, "type", type);
    }

    public static <T> void walkAdReward(SimpleHttpCallback<T> callback) {
        post("walkAdReward", callback);
    }

    public static <T> void walkDoubleReward(String id, SimpleHttpCallback<T> callback) {
        post("walkDoubleReward", callback, "id", id);
    }

    public static <T> void walkHourReward(SimpleHttpCallback<T> callback) {
        post("walkHourReward", callback);
    }

    /**
     * step_count is a string and is posted without any number check.
     */
    public static <T> void walkReporting(String stepCount, SimpleHttpCallback<T> callback) {
        post("walkReporting", callback, "step_count", stepCount);
    }

    public static <T> void walkSetting(SimpleHttpCallback<T> callback) {
        post("walkSetting", callback);
    }

    public static <T> void walkSigninReward(SimpleHttpCallback<T> callback) {
        post("walkSigninReward", callback);
    }

    public static <T> void walkStepReward(String stepRewardId, SimpleHttpCallback<T> callback) {
        post("walkStepReward", callback, "step_reward_id", stepRewardId);
    }

    /**
     * position is an int.
     */
    public static <T> void walkSupplementSigninReward(int position, SimpleHttpCallback<T> callback) {
        post("walkSupplementSigninReward", callback, "position", position);
    }

    public static <T> void walkUserInfo(SimpleHttpCallback<T> callback) {
        post("walkUserInfo", callback);
    }

    /**
     * type is an int; account_string is the caller's string.
     */
    public static <T> void withdraw(int type, String accountString, SimpleHttpCallback<T> callback) {
        post("withdraw", callback, "type", type, "account_string", accountString);
    }

    /**
     * withdrawAgencyWallet and withdrawCreditcard both post only input_money as the caller's
     * string.
     */
    public static <T> void withdrawAgencyWallet(String inputMoney, SimpleHttpCallback<T> callback) {
        post("withdrawAgencyWallet", callback, "input_money", inputMoney);
    }

    public static <T> void withdrawCreditcard(String inputMoney, SimpleHttpCallback<T> callback) {
        post("withdrawCreditcard", callback, "input_money", inputMoney);
    }

    public static <T> void withdrawList(int page, SimpleHttpCallback<T> callback) {
        post("withdrawList", callback, "page", page);
    }

    public static <T> void withdrawRecordList(int page, int pageSize, SimpleHttpCallback<T> callback) {
        post("withdrawRecordList", callback, "page", page, "page_size", pageSize);
    }

    /**
     * is_wx_or_phone and now are ints. The four strings are sent even when null, as empty values.
     */
    public static <T> void wxBindPhone(String iso, String wxInfo, String mobile, String smsCode, String code, int isWxOrPhone, int now, SimpleHttpCallback<T> callback) {
        post("wxBindPhone", callback, "iso", iso, "wx_info", wxInfo, "mobile", mobile, "sms_code", smsCode, "code", code, "is_wx_or_phone", isWxOrPhone, "now", now);
    }

    /**
     * app_login_mode is an int sent after wx_token.
     */
    public static <T> void wxLogin(String wxToken, int appLoginMode, SimpleHttpCallback<T> callback) {
        post("wxLogin", callback, "wx_token", wxToken, "app_login_mode", appLoginMode);
    }

    public static <T> void wxSmallSetting(SimpleHttpCallback<T> callback) {
        post("wxSmallSetting", callback);
    }

    /**
     * weixin_info is sent before code.
     */
    public static <T> void wxbindinvitecode(String weixinInfo, String code, SimpleHttpCallback<T> callback) {
        post("wxbindinvitecode", callback, "weixin_info", weixinInfo, "code", code);
    }
}
