/*
 * Lists addresses by name: convert casts each item to addsAddressEntity.ListBean, and bindAddress
 * writes its name into the title view.
 */
package com.norviro.app.ui.liveOrder.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.liveOrder.addsAddressEntity;

import java.util.List;

public class addsSelectAddressAdapter extends BaseQuickAdapter {


    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The raw adapter holds Object items, so the data list must contain only ListBean
        // instances or this cast throws.
        bindAddress(baseViewHolder, (addsAddressEntity.ListBean)o);

    }

    public addsSelectAddressAdapter(@Nullable List data) {
        super(R.layout.addsitem_list_address, data);

    }


    protected void bindAddress(BaseViewHolder helper, addsAddressEntity.ListBean item) {
        helper.setText(R.id.tv_title,item.getName());


    }
}
