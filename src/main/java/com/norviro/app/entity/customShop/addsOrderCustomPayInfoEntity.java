package com.norviro.app.entity.customShop;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsPayInfoBean;

/**
 * Carries the order id with payment data both as a payObj bean and as payStr. Either may be null.
 */
public class addsOrderCustomPayInfoEntity extends BaseEntity {
    private String order_id;
    private addsPayInfoBean payObj;
    private String payStr;

    public String getOrder_id() {
        return order_id;
    }

    public addsPayInfoBean getPayObj() {
        return payObj;
    }

    public String getPayStr() {
        return payStr;
    }
}
