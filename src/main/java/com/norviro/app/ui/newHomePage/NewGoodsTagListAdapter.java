/*
 * Shows one text chip per tag string inside a goods row; NewGoodsListAdapter builds one of these
 * per row from the item's tags.
 */
package com.norviro.app.ui.newHomePage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;

import java.util.List;

/**
 * 新版首页 业务：商品列表-标签
 */
public class NewGoodsTagListAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object o) {
        // Elements must be Strings; a null tag is shown as empty text by bindTag.
        bindTag(holder, (String) o);
    }

    public NewGoodsTagListAdapter(@Nullable List data) {
        super(R.layout.item_new_goods_tag, data);
    }

    protected void bindTag(@NonNull BaseViewHolder helper, final String item) {
        helper.setText(R.id.tv_content, StringUtils.nullToEmpty(item));
    }
}
