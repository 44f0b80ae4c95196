package com.norviro.app.entity.live;

import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsPayInfoBean;

public class addsLiveApplyEntity extends BaseEntity {
    private String ali_pay_str;
    private int live_ali_pay;
    /**
     * The price is kept as text and must be parsed before use.
     */
    private String live_room_price;
    private int live_wechat_pay;
    private int status;
    /**
     * Despite the _str suffix this holds an addsPayInfoBean object, while ali_pay_str is a plain
     * String.
     */
    private addsPayInfoBean wx_pay_str;

    public String getAli_pay_str() {
        return ali_pay_str;
    }

    public int getLive_ali_pay() {
        return live_ali_pay;
    }

    public String getLive_room_price() {
        return live_room_price;
    }

    public int getLive_wechat_pay() {
        return live_wechat_pay;
    }

    public int getStatus() {
        return status;
    }

    public addsPayInfoBean getWx_pay_str() {
        return wx_pay_str;
    }
}
