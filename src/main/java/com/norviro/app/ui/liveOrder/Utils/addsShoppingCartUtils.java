/*
 * Static helpers that run the order actions behind the live-order screens: adding goods to the
 * cart, cancelling, deleting, confirming receipt and paying. Every request path shows a progress
 * dialog through setLoading before sending and hides it in both the success and the error
 * callback, and every error toasts the server message. Cancel, delete and confirm-receipt send
 * nothing until the right button of a confirmation dialog is pressed. For order actions,
 * isCustomShop from the base class decides between the custom-shop and the alibb request, and the
 * optional OnSuccessListener hears only about successful outcomes.
 */
package com.norviro.app.ui.liveOrder.Utils;

import android.content.Context;

import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsPayManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.BaseShoppingCartUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.liveOrder.addsAliOrderInfoEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;

public class addsShoppingCartUtils extends BaseShoppingCartUtils {

    /**
     * Sends the cart-add request at once, with no confirmation dialog. The request takes its
     * arguments in a different order than this method: activity_id, with null turned into an empty
     * string, comes before source_id, and num comes last, so keep that mapping when editing either
     * signature.
     */
    public static void addToCart(final Context context, int type, String goodsId, String title, int num, int source_id, String activity_id) {
        // Shown before the request; both callbacks below dismiss it, so every outcome closes the
        // progress dialog.
        setLoading(context, true);
        addsRequestManager.liveCartAdd(type, goodsId, title, StringUtils.nullToEmpty(activity_id), source_id, num, new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity entity) {
                // The base callback's handling runs first, then this method's own UI updates.
                super.success(entity);
                setLoading(context, false);
                ToastUtils.show(context, "已加入购物车");
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                setLoading(context, false);
                // The server's message is shown as is, and nothing is retried.
                ToastUtils.show(context, msg);
            }
        });
    }

    /**
     * Nothing is sent and no loading dialog appears until the right (confirm) button is pressed;
     * platformType is only read inside that click handler, to pick the endpoint.
     */
    public static void cancelOrder(final Context context, String orderNo, int platformType, final OnSuccessListener listener) {

        addsDialogManager.getInstance(context).showConfirmDialog("",
                "确定要取消订单吗？", "取消", "确认", new addsDialogManager.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        // Loading starts only after confirmation, so backing out of the dialog
                        // leaves the screen untouched.
                        setLoading(context, true);

                        // Custom-shop orders use the custom cancel request; every other platform
                        // type falls through to the alibb request, whose callbacks behave
                        // identically.
                        if (isCustomShop(platformType)) {
                            addsRequestManager.customCancelOrder(orderNo, new SimpleHttpCallback<BaseEntity>(context) {
                                @Override
                                public void success(BaseEntity entity) {
                                    super.success(entity);
                                    setLoading(context, false);
                                    ToastUtils.show(context, "订单已取消");
                                    // The listener is optional and is told only about a successful
                                    // cancel, never about errors.
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                }

                                @Override
                                public void error(int code, String msg) {
                                    super.error(code, msg);
                                    setLoading(context, false);
                                    ToastUtils.show(context, msg);
                                }
                            });
                        } else {
                            addsRequestManager.alibbCancelOrder(orderNo, new SimpleHttpCallback<BaseEntity>(context) {
                                @Override
                                public void success(BaseEntity entity) {
                                    super.success(entity);
                                    setLoading(context, false);
                                    ToastUtils.show(context, "订单已取消");
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                }

                                @Override
                                public void error(int code, String msg) {
                                    super.error(code, msg);
                                    setLoading(context, false);
                                    ToastUtils.show(context, msg);
                                }
                            });
                        }

                    }

                    // The left button does nothing here: no request, no loading dialog, no
                    // listener call.
                    @Override
                    public void onLeftClick() {
                    }
                });

    }


    /**
     * Same flow as cancelOrder, but with the delete requests and messages; payPlatform plays the
     * role that platformType has there.
     */
    public static void deleteOrder(final Context context, String orderNo, int payPlatform, final OnSuccessListener listener) {

        addsDialogManager.getInstance(context).showConfirmDialog("",
                "确定要删除订单吗？", "取消", "确认", new addsDialogManager.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        setLoading(context, true);

                        // A custom-shop platform sends customDelOrder; anything else sends
                        // alibbDelOrder.
                        if (isCustomShop(payPlatform)) {
                            addsRequestManager.customDelOrder(orderNo, new SimpleHttpCallback<BaseEntity>(context) {
                                @Override
                                public void success(BaseEntity entity) {
                                    super.success(entity);
                                    setLoading(context, false);
                                    ToastUtils.show(context, "订单已删除");
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                }

                                @Override
                                public void error(int code, String msg) {
                                    super.error(code, msg);
                                    setLoading(context, false);
                                    ToastUtils.show(context, msg);
                                }
                            });
                        } else {
                            addsRequestManager.alibbDelOrder(orderNo, new SimpleHttpCallback<BaseEntity>(context) {
                                @Override
                                public void success(BaseEntity entity) {
                                    super.success(entity);
                                    setLoading(context, false);
                                    ToastUtils.show(context, "订单已删除");
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                }

                                @Override
                                public void error(int code, String msg) {
                                    super.error(code, msg);
                                    setLoading(context, false);
                                    ToastUtils.show(context, msg);
                                }
                            });
                        }

                    }

                    @Override
                    public void onLeftClick() {
                    }
                });

    }

    /**
     * Unlike cancel and delete, the platform check here also shapes the dialog text, not just the
     * endpoint.
     */
    public static void confirmReceipt(final Context context, String orderNo, int payPlatform, final OnSuccessListener listener) {

        // Computed once and final so the click handler can capture it; the same flag picks both
        // the dialog wording and the endpoint, so the two always agree.
        final boolean isReceivedCheck = isCustomShop(payPlatform);
        String title = "", content = "";
        // Custom-shop orders get a titled dialog whose body asks the user to inspect the goods
        // before confirming, to keep after-sales rights; other orders get an untitled, shorter
        // question.
        if (isReceivedCheck) {
            title = "确认收到货了吗？";
            content = "为了保证您的售后权益，请收到商品检查无误后再确认收货";
        } else {
            title = "";
            content = "确定要确认收货吗？";
        }

        addsDialogManager.getInstance(context).showConfirmDialog(title,
                content, "取消", "确认", new addsDialogManager.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        setLoading(context, true);

                        // Reuses the flag computed before the dialog instead of calling
                        // isCustomShop again.
                        if (isReceivedCheck) {
                            addsRequestManager.customSureReceivingOrder(orderNo, new SimpleHttpCallback<BaseEntity>(context) {
                                @Override
                                public void success(BaseEntity entity) {
                                    super.success(entity);
                                    setLoading(context, false);
                                    ToastUtils.show(context, "已确认收货");
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                }

                                @Override
                                public void error(int code, String msg) {
                                    super.error(code, msg);
                                    setLoading(context, false);
                                    ToastUtils.show(context, msg);
                                }
                            });
                        } else {
                            addsRequestManager.alibbSureReceivingOrder(orderNo, new SimpleHttpCallback<BaseEntity>(context) {
                                @Override
                                public void success(BaseEntity entity) {
                                    super.success(entity);
                                    setLoading(context, false);
                                    ToastUtils.show(context, "已确认收货");
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                }

                                @Override
                                public void error(int code, String msg) {
                                    super.error(code, msg);
                                    setLoading(context, false);
                                    ToastUtils.show(context, msg);
                                }
                            });
                        }

                    }

                    @Override
                    public void onLeftClick() {
                    }
                });

    }

    /**
     * Starts the request right away, with no confirmation dialog. The response supplies a pay
     * string or a pay object, and payType picks how it is used: 2 hands the pay string to
     * payByAlipay, 1 (custom shop only) hands the pay object to payByPayObj, and 5 opens the pay
     * string as an H5 page. Any other payType only dismisses the loading dialog.
     */
    public static void payOrder(final Context context, final int payType, String orderNo, int payPlatform, final OnSuccessListener listener) {
        setLoading(context, true);
        if (isCustomShop(payPlatform)) {
            addsRequestManager.customPayOrder(orderNo, payType, 0, new SimpleHttpCallback<addsAliOrderInfoEntity>(context) {
                @Override
                public void success(addsAliOrderInfoEntity entity) {
                    super.success(entity);
                    // Dismissed before any payment branch, so a payType that matches no branch
                    // still clears the dialog.
                    setLoading(context, false);
                    if (payType == 2) {
                        String str = entity.getPayStr();
                        addsPayManager.payByAlipay(context, str, new addsPayManager.PayListener() {
                            @Override
                            public void onResult(int payType, String desc) {
                                // Called from onResult for whatever result arrives; the inner
                                // payType and desc are not read here.
                                if (listener != null) {
                                    listener.onSuccess();
                                }
                            }
                        });
                    } else if (payType == 1) {
                        addsPayManager.payByPayObj(context, entity.getPayObj(), new addsPayManager.PayListener() {
                            @Override
                            public void onResult(int payType, String desc) {
                                if (listener != null) {
                                    listener.onSuccess();
                                }
                            }
                        });
                    } else if (payType == 5) {
                        // The H5 branch sets the shared h5PayPending flag in addsAppConstants
                        // before opening the page, and does not call the listener.
                        addsAppConstants.h5PayPending = true;
                        String payStr = entity.getPayStr();
                        addsPageManager.openH5(context, payStr, "");
                    }
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    setLoading(context, false);
                    ToastUtils.show(context, msg);
                }
            });
        } else {
            // The alibb path handles only payType 2 and 5: payType 1 gets no payment step, and its
            // H5 branch does not set h5PayPending.
            addsRequestManager.alibbPayOrder(orderNo, payType, 0, new SimpleHttpCallback<addsAliOrderInfoEntity>(context) {
                @Override
                public void success(addsAliOrderInfoEntity entity) {
                    super.success(entity);
                    setLoading(context, false);
                    // The pay string is read once up front for the Alipay branch; the H5 branch
                    // reads it again itself.
                    String str = entity.getPayStr();
                    if (payType == 2) {
                        addsPayManager.payByAlipay(context, str, new addsPayManager.PayListener() {
                            @Override
                            public void onResult(int payType, String desc) {
                                if (listener != null) {
                                    listener.onSuccess();
                                }
                            }
                        });
                    } else if (payType == 5) {
                        String payStr = entity.getPayStr();
                        addsPageManager.openH5(context, payStr, "");
                    }
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    setLoading(context, false);
                    ToastUtils.show(context, msg);
                }
            });
        }

    }


    /**
     * Only a BaseActivity can show the progress dialog: a null context returns early and any other
     * Context, such as an Application, is skipped without error, so callers need not check the
     * type.
     */
    private static void setLoading(Context context, boolean isLoading) {
        if (context == null) {
            return;
        }
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            if (isLoading) {
                baseActivity.showProgressDialog();
            } else {
                baseActivity.dismissProgressDialog();
            }
        }
    }

    /**
     * Optional success hook: every caller checks it for null first, and it runs only after a
     * successful response or, for payment, after the payment manager reports a result.
     */
    public interface OnSuccessListener {
        void onSuccess();
    }
}
