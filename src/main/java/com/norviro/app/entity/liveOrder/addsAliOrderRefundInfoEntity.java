/*
 * Holds the data for one refund on an order as a plain value object. Each private field is read
 * and written only through its own getter and setter, with no checks, conversions or links between
 * fields. Camel-case and snake-case fields sit side by side, and each accessor name follows its
 * field's spelling. Because it extends BaseEntity, whatever that base class carries comes along
 * with every instance.
 */
package com.norviro.app.entity.liveOrder;

import com.commonlib.entity.BaseEntity;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;

import java.util.List;

/**
 * Nothing here keeps fields consistent with each other. For example, onlyRefund and refundGoods
 * are separate booleans, so both can be true, or both false, at the same time.
 */
public class addsAliOrderRefundInfoEntity extends BaseEntity {
 //阿里订单退款

    private String applyReason;
    /**
     * An unset boolean reads as false and an unset int or long reads as 0, so a getter cannot tell
     * "not given" from a real false or zero. String and List fields read as null when unset.
     */
    private boolean buyerSendGoods;
    private String disputeRequest;
    private boolean goodsReceived;
    /**
     * Kept as an int, while status below is a String. The two are independent, and neither is
     * checked against a set of allowed values.
     */
    private int goodsStatus;
    private String id;
    private boolean onlyRefund;
    private String orderId;
    private String productName;
    private boolean refundGoods;
    /**
     * A long, unlike the int counters and times further down, so it can hold values beyond the int
     * range.
     */
    private long rejectTimes;
    private boolean sellerDelayDisburse;
    private String status;
    private boolean timeOutFreeze;
    private String assuranceInfo;
    private String sellerLoginId;
    /**
     * order_no, orderId and order_sn are three separate identifier fields. Setting one leaves the
     * other two untouched.
     */
    private String order_no;
    private String rejectReason;//拒绝原因
    private String sellerMobile;//卖家手机
    private String sellerReceiveAddress;//卖家地址
    private String sellerRealName;//卖家姓名

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * entity. It stays null until setGoods is called.
     */
    public List<addsOrderGoodsInfoEntity> getGoods() {
        return goods;
    }

    public void setGoods(List<addsOrderGoodsInfoEntity> goods) {
        this.goods = goods;
    }

    /**
     * Distinct from goods_list further down. The two lists are stored and read separately, and
     * filling one does not fill the other.
     */
    private List<addsOrderGoodsInfoEntity> goods;

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public boolean isBuyerSendGoods() {
        return buyerSendGoods;
    }

    public void setBuyerSendGoods(boolean buyerSendGoods) {
        this.buyerSendGoods = buyerSendGoods;
    }

    public String getDisputeRequest() {
        return disputeRequest;
    }

    public void setDisputeRequest(String disputeRequest) {
        this.disputeRequest = disputeRequest;
    }

    public boolean isGoodsReceived() {
        return goodsReceived;
    }

    public void setGoodsReceived(boolean goodsReceived) {
        this.goodsReceived = goodsReceived;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isOnlyRefund() {
        return onlyRefund;
    }

    public void setOnlyRefund(boolean onlyRefund) {
        this.onlyRefund = onlyRefund;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public boolean isRefundGoods() {
        return refundGoods;
    }

    public void setRefundGoods(boolean refundGoods) {
        this.refundGoods = refundGoods;
    }

    public long getRejectTimes() {
        return rejectTimes;
    }

    public void setRejectTimes(long rejectTimes) {
        this.rejectTimes = rejectTimes;
    }

    public boolean isSellerDelayDisburse() {
        return sellerDelayDisburse;
    }

    public void setSellerDelayDisburse(boolean sellerDelayDisburse) {
        this.sellerDelayDisburse = sellerDelayDisburse;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isTimeOutFreeze() {
        return timeOutFreeze;
    }

    public void setTimeOutFreeze(boolean timeOutFreeze) {
        this.timeOutFreeze = timeOutFreeze;
    }

    public String getSellerLoginId() {
        return sellerLoginId;
    }

    public void setSellerLoginId(String sellerLoginId) {
        this.sellerLoginId = sellerLoginId;
    }

    public String getAssuranceInfo() {
        return assuranceInfo;
    }

    public void setAssuranceInfo(String assuranceInfo) {
        this.assuranceInfo = assuranceInfo;
    }


    /**
     * An int code kept beside pay_method_text. Nothing here keeps the code and its text in step.
     */
    private int pay_method;  //支付方式
    private String pay_method_text;
    private int refund_status;
    private String refund_text;//提示文字
    /**
     * Held as a String, so callers must parse it before doing any arithmetic. A blank or malformed
     * value fails only at that parse, not when it is set here.
     */
    private String refund_money;  //'退款金额',
    private String order_sn;  //'订单编号'
    /**
     * apply_time and refund_time_out are ints, so a value past the int maximum must be narrowed
     * before it is set. The progress entity keeps its timeout as a long instead.
     */
    private int apply_time;
    private int refund_time_out;  //退款过期时间

    private List<addsOrderGoodsInfoEntity> goods_list;

    public int getPay_method() {
        return pay_method;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }

    public String getPay_method_text() {
        return pay_method_text;
    }

    public void setPay_method_text(String pay_method_text) {
        this.pay_method_text = pay_method_text;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public String getRefund_text() {
        return refund_text;
    }

    public void setRefund_text(String refund_text) {
        this.refund_text = refund_text;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getSellerReceiveAddress() {
        return sellerReceiveAddress;
    }

    public void setSellerReceiveAddress(String sellerReceiveAddress) {
        this.sellerReceiveAddress = sellerReceiveAddress;
    }

    public String getSellerMobile() {
        return sellerMobile;
    }

    public void setSellerMobile(String sellerMobile) {
        this.sellerMobile = sellerMobile;
    }

    public String getSellerRealName() {
        return sellerRealName;
    }

    public void setSellerRealName(String sellerRealName) {
        this.sellerRealName = sellerRealName;
    }

    public int getApply_time() {
        return apply_time;
    }

    public void setApply_time(int apply_time) {
        this.apply_time = apply_time;
    }

    public int getRefund_time_out() {
        return refund_time_out;
    }

    public void setRefund_time_out(int refund_time_out) {
        this.refund_time_out = refund_time_out;
    }

    /**
     * Hands back the stored goods_list reference. That is a different list from the one getGoods
     * returns, even though both hold the same element type.
     */
    public List<addsOrderGoodsInfoEntity> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<addsOrderGoodsInfoEntity> goods_list) {
        this.goods_list = goods_list;
    }
}
