/*
 * Binds withdrawal or platform refund records to list rows, choosing the mode once through the
 * isWithdraw flag given at construction. Each row shows the creation time, a fixed description,
 * the amount and the status text, with the status coloured from the record's numeric status. The
 * two modes read different amount fields and map status codes to colours differently.
 */
package com.norviro.app.ui.zongdai;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsWithdrawListEntity;

import java.util.List;

/**
 * 提现记录列表适配器
 */
public class addsWithdrawRecordAdapter extends BaseQuickAdapter<addsWithdrawListEntity.RecordBean, BaseViewHolder> {

    private boolean isWithdraw; // true：提现记录，false：平台返款

    public addsWithdrawRecordAdapter(boolean isWithdraw, @Nullable List<addsWithdrawListEntity.RecordBean> data) {
        super(R.layout.addsitem_withdraw_record, data);
        this.isWithdraw = isWithdraw;
    }

    @Override
    protected void convert(BaseViewHolder helper, addsWithdrawListEntity.RecordBean item) {

        TextView tv_record_des = helper.getView(R.id.tv_record_des);
        TextView tv_record_money = helper.getView(R.id.tv_record_money);
        TextView tv_record_state = helper.getView(R.id.tv_record_state);
        helper.setText(R.id.tv_record_time, StringUtils.nullToEmpty(item.getCreatetime()));

        if (isWithdraw) {
            tv_record_des.setText("提现");
            // Withdrawals show amount_money, while refunds below show amount.
            tv_record_money.setText(StringUtils.nullToEmpty(item.getAmount_money()));
            tv_record_state.setText(StringUtils.nullToEmpty(item.getStatus_text()));
            // Grey #999999 is the default for codes not listed. Here -2 and -1 turn light grey, 0
            // blue, 1 and 2 green, so status 3 stays #999999.
            int fontColor = ColorUtils.parseColor("#999999");
            switch (item.getStatus()) {
                case -2:
                case -1:
                    fontColor = ColorUtils.parseColor("#BBBBBB");
                    break;
                case 0:
                    fontColor = ColorUtils.parseColor("#2AA0FF");
                    break;
                case 1:
                case 2:
                    fontColor = ColorUtils.parseColor("#2FA94B");
                    break;
                default:
                    break;
            }
            // The colour is set on every bind, since a reused row would otherwise keep the colour
            // of its previous record.
            tv_record_state.setTextColor(fontColor);
        } else {
            tv_record_des.setText("平台返款");
            tv_record_money.setText(StringUtils.nullToEmpty(item.getAmount()));
            tv_record_state.setText(StringUtils.nullToEmpty(item.getStatus_text()));
            int fontColor = ColorUtils.parseColor("#999999");
            // Refund statuses map differently: 2 is green, 0 and 1 are blue, and anything else,
            // including negative codes, stays #999999.
            switch (item.getStatus()) {
                case 2:
                    fontColor = ColorUtils.parseColor("#2FA94B");
                    break;
                case 0:
                case 1:
                    fontColor = ColorUtils.parseColor("#2AA0FF");
                    break;
            }
            tv_record_state.setTextColor(fontColor);
        }
    }
}
