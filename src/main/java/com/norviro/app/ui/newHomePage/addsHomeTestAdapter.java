/*
 * Shows each entry of a plain Object list as one addscustom_test row and binds nothing, so every
 * row displays that layout unchanged.
 */
package com.norviro.app.ui.newHomePage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norviro.app.R;

import java.util.List;

public class addsHomeTestAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * The data list may be null.
     */
    public addsHomeTestAdapter(@Nullable List<Object> data) {
        super(R.layout.addscustom_test, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {

    }
}
