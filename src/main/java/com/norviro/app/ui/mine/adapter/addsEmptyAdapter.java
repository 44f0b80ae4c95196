/*
 * Inflates the title item layout for each object in its list and binds nothing, so every row shows
 * the same static layout whatever its item is.
 */
package com.norviro.app.ui.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norviro.app.R;

import java.util.List;

public class addsEmptyAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public addsEmptyAdapter(@Nullable List<Object> data) {
        super(R.layout.addsitem_tittle, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
    }
}
