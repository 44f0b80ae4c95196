/*
 * Binds one commission-withdrawal record into a list row: the payout account line, the amount with
 * a smaller currency symbol, the creation time, and a status label whose text and color come from
 * the record's status code. The same status code decides which detail rows are visible (amount,
 * fee, time, transaction number, refusal reason). The detail texts are filled in for every status,
 * so only visibility differs between statuses. convert hands each row to bindWithDrawDetail, which
 * uses setSizedText for the amount.
 */
package com.norviro.app.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.DateUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.addsWithDrawListEntity;

import java.util.List;

/**
 * 佣金提现记录
 */

public class addsWithDrawDetailsListAdapter extends BaseQuickAdapter<addsWithDrawListEntity.WithDrawEntity, BaseViewHolder> {
    /**
     * The context argument is not stored; setSizedText converts dp with the inherited mContext
     * instead.
     */
    public addsWithDrawDetailsListAdapter(Context context, List<addsWithDrawListEntity.WithDrawEntity> data) {
        // Every row inflates this one layout, so every id looked up in bindWithDrawDetail must
        // exist in it.
        super(R.layout.addsitem_withdraw_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder item, addsWithDrawListEntity.WithDrawEntity entity) {
        bindWithDrawDetail(item, entity);
    }

    protected void bindWithDrawDetail(BaseViewHolder holder, addsWithDrawListEntity.WithDrawEntity data) {
        holder.setText(R.id.tv_detail_zfb, "支付宝账号：" + StringUtils.nullToEmpty(data.getPay_to()));
        // Builds the currency symbol at 12dp followed by the amount at 16dp. The trailing part is
        // empty, so its span covers no characters; for example, amount "25.00" gives a 6-character
        // text with only the first character smaller.
        setSizedText((TextView) holder.getView(R.id.tv_detail_zfb_detail), "￥", StringUtils.nullToEmpty(data.getAmount_money()), "", 12, 16, 16);
        holder.setText(R.id.tv_detail_time, StringUtils.nullToEmpty(data.getCreatetime()));

        // Rows are recycled, so every branch of the switch below sets the visibility of all five
        // containers; a branch that skipped one would keep the previous record's state.
        LinearLayout ll_detail_withdraw_num = holder.getView(R.id.ll_detail_withdraw_num);
        LinearLayout ll_detail_withdraw_num_free = holder.getView(R.id.ll_detail_withdraw_num_free);
        LinearLayout ll_detail_withdraw_time = holder.getView(R.id.ll_detail_withdraw_time);
        TextView tv_already_time = holder.getView(R.id.tv_already_time);
        LinearLayout ll_detail_trading_flow = holder.getView(R.id.ll_detail_trading_flow);
        LinearLayout ll_detail_refuse = holder.getView(R.id.ll_detail_refuse);

        // The label and the time value are reset to the arrival-time defaults before the switch
        // because only status "1" overwrites them. Without the reset, a recycled row last bound
        // with status "1" would keep the review-time label and date.
        tv_already_time.setText("到账时间");
        holder.setText(R.id.tv_detail_withdraw_time, StringUtils.nullToEmpty(data.getAlipay_date()));
        // Status codes are compared as strings; any code not listed falls through to the same
        // branch as "0".
        switch (data.getStatus()) {
            // Failed: label in the same color as refused, and every detail container hidden.
            case "-2":  //提现失败
                holder.setText(R.id.tv_detail_status, "提现失败");
                holder.setTextColor(R.id.tv_detail_status, ColorUtils.parseColor("#ce0414"));
                ll_detail_withdraw_num.setVisibility(View.GONE);
                ll_detail_withdraw_num_free.setVisibility(View.GONE);
                ll_detail_withdraw_time.setVisibility(View.GONE);
                ll_detail_trading_flow.setVisibility(View.GONE);
                ll_detail_refuse.setVisibility(View.GONE);
                break;
            // Refused: only the refusal container is shown, and its text is filled from getReason
            // after the switch.
            case "-1":  //已拒绝
                holder.setText(R.id.tv_detail_status, "已拒绝");
                holder.setTextColor(R.id.tv_detail_status, ColorUtils.parseColor("#ce0414"));
                ll_detail_withdraw_num.setVisibility(View.GONE);
                ll_detail_withdraw_num_free.setVisibility(View.GONE);
                ll_detail_withdraw_time.setVisibility(View.GONE);
                ll_detail_trading_flow.setVisibility(View.GONE);
                ll_detail_refuse.setVisibility(View.VISIBLE);
                break;
            // Shows the same arrived text as "2", but swaps the label to review time and shows the
            // formatted approve_at value in place of alipay_date. The transaction-number row stays
            // hidden.
            case "1":
                holder.setText(R.id.tv_detail_status, "已到账");
                holder.setTextColor(R.id.tv_detail_status, ColorUtils.parseColor("#50a04a"));
                tv_already_time.setText("审核时间");
                holder.setText(R.id.tv_detail_withdraw_time, StringUtils.nullToEmpty(DateUtils.formatDateTime(data.getApprove_at())));
                ll_detail_withdraw_num.setVisibility(View.VISIBLE);
                ll_detail_withdraw_num_free.setVisibility(View.VISIBLE);
                ll_detail_withdraw_time.setVisibility(View.VISIBLE);
                ll_detail_trading_flow.setVisibility(View.GONE);
                ll_detail_refuse.setVisibility(View.GONE);
                break;
            // The only status that shows the transaction-number row.
            case "2":   //已到账
                holder.setText(R.id.tv_detail_status, "已到账");
                holder.setTextColor(R.id.tv_detail_status, Color.parseColor("#50a04a"));
                ll_detail_withdraw_num.setVisibility(View.VISIBLE);
                ll_detail_withdraw_num_free.setVisibility(View.VISIBLE);
                ll_detail_withdraw_time.setVisibility(View.VISIBLE);
                ll_detail_trading_flow.setVisibility(View.VISIBLE);
                ll_detail_refuse.setVisibility(View.GONE);
                break;
            // Payout in progress: same label color as pending, and all detail containers hidden.
            case "3":
                holder.setText(R.id.tv_detail_status, "打款中");
                holder.setTextColor(R.id.tv_detail_status, ColorUtils.parseColor("#dc9523"));
                ll_detail_withdraw_num.setVisibility(View.GONE);
                ll_detail_withdraw_num_free.setVisibility(View.GONE);
                ll_detail_withdraw_time.setVisibility(View.GONE);
                ll_detail_trading_flow.setVisibility(View.GONE);
                ll_detail_refuse.setVisibility(View.GONE);
                break;
            case "0":   //待审核
            default:
                holder.setText(R.id.tv_detail_status, "待审核");
                holder.setTextColor(R.id.tv_detail_status, ColorUtils.parseColor("#dc9523"));
                ll_detail_withdraw_num.setVisibility(View.GONE);
                ll_detail_withdraw_num_free.setVisibility(View.GONE);
                ll_detail_withdraw_time.setVisibility(View.GONE);
                ll_detail_trading_flow.setVisibility(View.GONE);
                ll_detail_refuse.setVisibility(View.GONE);
                break;
        }
        // These texts are set after the switch for every status, so hidden containers still hold
        // current values.
        holder.setText(R.id.tv_detail_withdraw_num, StringUtils.nullToEmpty(data.getAmount_money()));
        holder.setText(R.id.tv_detail_withdraw_num_free, StringUtils.nullToEmpty(data.getAmount_fee()));
        holder.setText(R.id.tv_detail_trading_flow_num, StringUtils.nullToEmpty(data.getAlipay_order_id()));
        holder.setText(R.id.tv_detail_refuse, StringUtils.nullToEmpty(data.getReason()));
    }


    /**
     * 设置不同字号的文本
     */
    private void setSizedText(TextView textView, String sub_string,
                              String big_string, String small_string,
                              int sub_dpsize, int big_dpsize, int small_dpsize) {

        // The three parts are joined, and each span boundary is a prefix length of this joined
        // text.
        String string = sub_string + big_string + small_string;

        SpannableString builder = new SpannableString(string);

        AbsoluteSizeSpan sub_span = new AbsoluteSizeSpan(CommonUtils.dp2px(mContext, sub_dpsize));
        // Example: sub "￥" (1 char) and big "25.00" (5 chars) give spans 0–1 at sub size, 1–6 at
        // big size, and 6–6 for an empty small part.
        builder.setSpan(sub_span, 0, sub_string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan big_span = new AbsoluteSizeSpan(CommonUtils.dp2px(mContext, big_dpsize));
        builder.setSpan(big_span, sub_string.length(), (sub_string + big_string).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // When small_string is empty, start equals end and this span covers nothing.
        AbsoluteSizeSpan small_span = new AbsoluteSizeSpan(CommonUtils.dp2px(mContext, small_dpsize));
        builder.setSpan(small_span,
                (sub_string + big_string).length(),
                (sub_string + big_string + small_string).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

}
