/*
 * Lists group tags as plain text items, one row per tag bean, in whatever layout manager the
 * caller sets. convert delegates to bindTag, so subclasses can change the binding.
 */
package com.norviro.app.ui.customShop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsTagBean;

import java.util.List;

public class addsCSGroupTagListAdapter extends BaseQuickAdapter<addsTagBean,BaseViewHolder> {
    public addsCSGroupTagListAdapter(@Nullable List<addsTagBean> data) {
        super(R.layout.addsitem_list_cs_group_tag, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, addsTagBean item) {
        bindTag(helper,item);
    }

    protected void bindTag(@NonNull BaseViewHolder hodler, addsTagBean urlEntity) {
        // A tag without a name is shown as empty text instead of passing null to the view.
        hodler.setText(R.id.tv_tag, StringUtils.nullToEmpty(urlEntity.getName()));
    }
}
