/*
 * Renders a grid of withdrawal amounts. Each Integer cell shows its value with a unit suffix, and
 * the value -1 marks a custom-amount cell that shows only a description. The adapter holds the
 * selected index, and setSelectedPosition redraws every cell so that only the matching one is
 * highlighted. If customized text was enabled and non-empty at construction, the custom cell shows
 * that text and amount cells drop the unit suffix.
 */
package com.norviro.app.ui.withdraw;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.manager.TextCustomizedManager;
import com.commonlib.util.ColorUtils;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.norviro.app.R;

import java.util.List;

public class addsWithDrawMoneyAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * -1 means nothing is selected, so no adapter position matches and every cell draws with the
     * unselected colors.
     */
    private int selectedPosition = -1;
    private boolean customTextEnabled = false;

    public addsWithDrawMoneyAdapter(@Nullable List<Integer> data) {
        super(R.layout.addsitem_grid_withdraw_money, data);
        // Read once per adapter instance, so later changes to the customized text are not seen
        // until a new adapter is built.
        customTextEnabled = TextCustomizedManager.isCustomized()
                && !TextUtils.isEmpty(TextCustomizedManager.getCustomAmountText());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Refreshes every row, because the previous index is not kept and its highlight must also
        // be cleared.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Integer item) {
        bindMoney(helper, item);
    }

    protected void bindMoney(@NonNull BaseViewHolder helper, Integer item) {
        RoundGradientLinearLayout2 llContent = helper.getView(R.id.ll_content);
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvDes = helper.getView(R.id.tv_des);

        // The item is unboxed here, so a null entry would throw; -1 is the only value treated as
        // the custom-amount cell.
        if (item == -1) {
            tvMoney.setVisibility(View.GONE);
            tvDes.setVisibility(View.VISIBLE);

            if(customTextEnabled){
                tvDes.setText(TextCustomizedManager.getCustomAmountText());
            }else {
                tvDes.setText("自定义金额");
            }
        } else {
            tvMoney.setVisibility(View.VISIBLE);
            tvDes.setVisibility(View.VISIBLE);
            tvMoney.setText(String.valueOf(item));

            if(customTextEnabled){
                tvDes.setText("");
            }else {
                tvDes.setText("元");
            }
        }

        //选中
        if (selectedPosition == helper.getAdapterPosition()) {
            llContent.setStrokeColor(ColorUtils.parseColor("#ed6b55"));
            llContent.setGradientColor(ColorUtils.parseColor("#fdf4f4"));

            tvMoney.setTextColor(ColorUtils.parseColor("#ed6b55"));
            tvDes.setTextColor(ColorUtils.parseColor("#ed6b55"));
        } else {//非选中
            llContent.setStrokeColor(ColorUtils.parseColor("#e6e6e6"));
            llContent.setGradientColor(ColorUtils.parseColor("#ffffff"));

            tvMoney.setTextColor(ColorUtils.parseColor("#222222"));
            tvDes.setTextColor(ColorUtils.parseColor("#222222"));
        }
    }
}
