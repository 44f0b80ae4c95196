package com.norviro.app.ui.liveOrder.newRefund;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class addsNewRefundUtilTest {

    @Test
    public void statusCodesMapToTheirTextAndUnknownCodesToClosed() {
        assertEquals("待卖家处理", addsNewRefundUtil.getRefundStatusText(1));
        assertEquals("退款成功", addsNewRefundUtil.getRefundStatusText(8));
        assertEquals("售后关闭/拒绝", addsNewRefundUtil.getRefundStatusText(9));
        // -1 stands for any unlisted code: it must fall back to the same text as 9 rather than
        // throw.
        assertEquals("售后关闭/拒绝", addsNewRefundUtil.getRefundStatusText(-1));
    }
}
