/*
 * Lists earning types as spinner rows in the income item layout. convert passes each item to the
 * protected bindEarning, which writes only the item's description into the row's text view. A
 * subclass can override bindEarning to show more of the entity.
 */
package com.norviro.app.ui.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.addsEarningTypeEntity;
import com.norviro.app.R;

import java.util.List;

public class addsEarningAdapter extends BaseQuickAdapter<addsEarningTypeEntity, BaseViewHolder> {

    public addsEarningAdapter(@Nullable List<addsEarningTypeEntity> data) {
        super(R.layout.addsitem_spinner_income, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, addsEarningTypeEntity item) {
        bindEarning(helper, item);
    }

    protected void bindEarning(BaseViewHolder helper, addsEarningTypeEntity item)
    {
        helper.setText(R.id.tv_spinner_income, item.getDes());
    }
}
