package com.norviro.app.ui.douyin.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.commodity.addsCommodityBulletScreenEntity;

import java.util.List;

/**
 * Shows bullet-screen entries in two layouts chosen by each item's getItemType: 0 for plain
 * barrage rows and 1 for the like-style row. convert casts each item to BulletScreenInfo and
 * passes it to bindInfo.
 */
public class addsLiveBarrageListAdapter extends BaseMultiItemQuickAdapter {
    public addsLiveBarrageListAdapter(@Nullable List data) {
        super(data);
        addItemType(0, R.layout.addsitem_live_barrage);
        addItemType(1, R.layout.addsitem_live_barrage_like);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        addsCommodityBulletScreenEntity.BulletScreenInfo info= (addsCommodityBulletScreenEntity.BulletScreenInfo) item;
        bindInfo(helper,info);
    }

    /**
     * Both layouts use the same two text ids, but the fields swap between them. Type 0 puts the
     * content in the tag view and the nickname in the content view; type 1 does the reverse, and
     * any other type sets neither.
     */
    protected void bindInfo(BaseViewHolder helper, addsCommodityBulletScreenEntity.BulletScreenInfo info) {
        int itemType=info.getItemType();
        switch (itemType){
            case 0:
                helper.setText(R.id.tv_item_live_tag,info.getContent());
                helper.setText(R.id.tv_item_live_content,info.getNickname());
                break;
            case 1:
                helper.setText(R.id.tv_item_live_tag,info.getNickname());
                helper.setText(R.id.tv_item_live_content,info.getContent());
                break;
        }

    }

}
