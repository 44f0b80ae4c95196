/*
 * Maps a refund status code to its display label. Codes 0 to 8 each get their own fixed label, and
 * any other value, whether negative or above 8, falls through to the default label.
 */
package com.norviro.app.ui.liveOrder.newRefund;

public class addsNewRefundUtil {

    /**
     * 获取订单退款状态描述
     */
    public static String getRefundStatusText(int status) {
        // The empty initial value is always overwritten, because the default branch covers every
        // unmatched code.
        String text = "";
        switch (status) {
            case 0:
                text = "未申请";
                break;
            case 1:
                text = "待卖家处理";
                break;
            case 2:
                text = "拒绝/待买家修改";
                break;
            case 3:
                text = "待买家发货";
                break;
            case 4:
                text = "待卖家收货";
                break;
            case 5:
                text = "申请平台介入";
                break;
            case 6:
                text = "买家提供证明";
                break;
            case 7:
                text = "卖家提供证明";
                break;
            case 8:
                text = "退款成功";
                break;
            // For example, status 9 and status -1 both land here.
            default:
                text = "售后关闭/拒绝";
                break;
        }
        return text;
    }
}
