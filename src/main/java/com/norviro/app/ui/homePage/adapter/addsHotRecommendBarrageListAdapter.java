/*
 * Shows bullet-screen messages in two layouts chosen by each item's type: type 0 is a
 * purchase-style row and type 1 is a like-style row. bindItem switches on the same type to fill
 * the tag and content views, and any other type is left unbound.
 */
package com.norviro.app.ui.homePage.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RoundGradientTextView2;
import com.norviro.app.R;
import com.norviro.app.entity.commodity.addsCommodityBulletScreenEntity;

import java.util.List;

public class addsHotRecommendBarrageListAdapter extends BaseMultiItemQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (addsCommodityBulletScreenEntity.BulletScreenInfo) item);
    }

    public addsHotRecommendBarrageListAdapter(@Nullable List data) {
        super(data);
        // These type numbers must match the values returned by getItemType for the items.
        addItemType(0, R.layout.addsitem_hot_barrage_buy);
        addItemType(1, R.layout.addsitem_hot_barrage_like);
    }


    protected void bindItem(BaseViewHolder helper, addsCommodityBulletScreenEntity.BulletScreenInfo item) {
        int i = item.getItemType();

        switch (i) {
            case 0:
                String message = StringUtils.nullToEmpty(item.getContent());
                RoundGradientTextView2 tv_item_live_tag = helper.getView(R.id.tv_item_live_tag);
                tv_item_live_tag.setText(message);
                helper.setText(R.id.tv_item_live_content, StringUtils.nullToEmpty(item.getNickname()));
                // The tag gets the red-orange gradient when the message contains "购买" (purchase)
                // and the yellow-orange one otherwise.
                if (message.contains("购买")) {
                    tv_item_live_tag.setGradientColor("#FFFF7B45", "#FFFF3734");
                } else {
                    tv_item_live_tag.setGradientColor("#FFFFCE4B", "#FFFF9227");
                }
                break;
            case 1:
                // Unlike case 0, the values are set without nullToEmpty.
                helper.setText(R.id.tv_item_live_tag, item.getNickname());
                helper.setText(R.id.tv_item_live_content, item.getContent());
                break;
        }
    }
}
