/*
 * Fills each row of a list of arbitrary objects with the new main order layout. convert is empty,
 * so nothing from the item is bound and every row looks the same.
 */
package com.norviro.app.ui.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norviro.app.R;

import java.util.List;

public class NewMainListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public NewMainListAdapter(@Nullable List<Object> data) {
        super(R.layout.addsitem_new_main_order, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
    }
}
