package com.norviro.app.ui.wake;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.commonlib.entity.addsRechargeSmsModel;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;

import java.util.List;

/**
 * Buys SMS messages for the wake-up page: the user picks a package (at least minNum messages) and
 * a pay type ("wxpay", "alipay" or "remain"), and the listener gets the choice with the package's
 * id, its number of messages and its price.
 */
public class addsSmsRechargeDialog extends Dialog {

    public interface OnSmsDialogListener {
        void onRechargeSubmit(String payType, String packageId, String packageNum, String smsTotal);
    }

    private final List<addsRechargeSmsModel.PackgeBean> packages;
    private final int minNum;
    private final List<String> payTypes;
    private final OnSmsDialogListener listener;
    /**
     * -1 until the user checks a radio button. submit refuses any negative index.
     */
    private int packageIndex = -1;
    private int payTypeIndex = -1;

    public addsSmsRechargeDialog(Context context, List<addsRechargeSmsModel.PackgeBean> packages, int minNum,
                                 List<String> payTypes, OnSmsDialogListener listener) {
        super(context);
        this.packages = packages;
        this.minNum = minNum;
        this.payTypes = payTypes;
        this.listener = listener;
        // The views are built in code once, from the lists given here. Later changes to those
        // lists do not show.
        setContentView(buildContent(context));
    }

    private View buildContent(Context context) {
        int padding = CommonUtils.dp2px(context, 15);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        root.addView(label(context, "短信充值", 16));
        // The minimum hint is shown only for a positive minimum. submit still checks every package
        // against minNum.
        if (minNum > 0) {
            root.addView(label(context, "最少充值" + minNum + "条", 12));
        }

        RadioGroup packageGroup = new RadioGroup(context);
        for (int i = 0; packages != null && i < packages.size(); i++) {
            addsRechargeSmsModel.PackgeBean bean = packages.get(i);
            packageGroup.addView(radio(context, i, bean.getNum() + "条  ￥" + StringUtils.nullToEmpty(bean.getPrice())));
        }
        packageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Radio ids are index + 1, so this maps back to the list index. A cleared group
                // reports -1, which gives -2 and still counts as unchosen.
                packageIndex = checkedId - 1;
            }
        });
        root.addView(packageGroup);

        root.addView(label(context, "支付方式", 14));
        RadioGroup payGroup = new RadioGroup(context);
        for (int i = 0; payTypes != null && i < payTypes.size(); i++) {
            payGroup.addView(radio(context, i, payTypeName(payTypes.get(i))));
        }
        payGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same mapping as for packages: id - 1 is the index into payTypes.
                payTypeIndex = checkedId - 1;
            }
        });
        root.addView(payGroup);

        TextView submit = label(context, "立即充值", 15);
        submit.setGravity(Gravity.CENTER);
        submit.setTextColor(Color.WHITE);
        submit.setBackgroundColor(Color.parseColor("#FF4B4B"));
        submit.setPadding(0, padding / 2, 0, padding / 2);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        root.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ScrollView scroll = new ScrollView(context);
        scroll.addView(root);
        return scroll;
    }

    private void submit() {
        // The checks run in order: package chosen, package large enough, pay type chosen. The
        // first failure shows a toast and keeps the dialog open.
        if (packageIndex < 0) {
            ToastUtils.show(getContext(), "请选择充值套餐");
            return;
        }
        addsRechargeSmsModel.PackgeBean bean = packages.get(packageIndex);
        // A package below the minimum can be checked but not submitted.
        if (bean.getNum() < minNum) {
            ToastUtils.show(getContext(), "最少充值" + minNum + "条");
            return;
        }
        if (payTypeIndex < 0) {
            ToastUtils.show(getContext(), "请选择支付方式");
            return;
        }
        // Dismissed before the listener runs, so a listener that opens payment starts with the
        // dialog gone.
        dismiss();
        if (listener != null) {
            // The arguments are: the raw pay type string (e.g. "wxpay"), the package id, its
            // message count as text, and its price. Null id and price become "".
            listener.onRechargeSubmit(payTypes.get(payTypeIndex), StringUtils.nullToEmpty(bean.getId()),
                    String.valueOf(bean.getNum()), StringUtils.nullToEmpty(bean.getPrice()));
        }
    }

    private static String payTypeName(String payType) {
        switch (StringUtils.nullToEmpty(payType)) {
            case "wxpay":
                return "微信支付";
            case "alipay":
                return "支付宝支付";
            case "remain":
                return "余额支付";
            default:
                // Unknown pay types are shown as their raw string. Null is shown as "".
                return StringUtils.nullToEmpty(payType);
        }
    }

    private static TextView label(Context context, String text, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(Color.parseColor("#333333"));
        int padding = CommonUtils.dp2px(context, 6);
        view.setPadding(0, padding, 0, padding);
        return view;
    }

    /** A choice whose view id is its index in the list plus one (ids start at 1). */
    private static RadioButton radio(Context context, int index, String text) {
        RadioButton button = new RadioButton(context);
        // Ids start at 1 so that index 0 gets a positive id; the check listeners subtract 1 to get
        // the index back.
        button.setId(index + 1);
        button.setText(text);
        return button;
    }
}
