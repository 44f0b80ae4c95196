/*
 * Lists video comments as a masked nickname plus a tag. The tag's text is the comment content, and
 * its background gradient depends on that content. convert casts each item to BulletScreenInfo and
 * hands it to bindInfo.
 */
package com.norviro.app.ui.douyin.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.commodity.addsCommodityBulletScreenEntity;

import java.util.List;

public class addsVideoCommitListAdapter extends BaseQuickAdapter {
    public addsVideoCommitListAdapter(@Nullable List data) {
        super(R.layout.addsitem_list_video_commit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        addsCommodityBulletScreenEntity.BulletScreenInfo info = (addsCommodityBulletScreenEntity.BulletScreenInfo) item;
        bindInfo(helper, info);
    }

    protected void bindInfo(BaseViewHolder helper, addsCommodityBulletScreenEntity.BulletScreenInfo info) {
        String name = info.getNickname();
        // A null or blank name becomes "***". Otherwise the result is the first character after
        // trimming plus "**", so " abc " gives "a**".
        name = TextUtils.isEmpty(name) || name.trim().length() == 0 ? "***" : name.trim().substring(0, 1) + "**";
        helper.setText(R.id.tv_item_comment_name, name);
        String content = info.getContent();
        int bg;
        // Switching on a null String throws NullPointerException, so content goes through
        // nullToEmpty first. Unmatched text, including empty, falls to the same orange background
        // as "已购买".
        switch (StringUtils.nullToEmpty(content)) {
            case "喜欢了这个商品":
                bg = R.drawable.shape_gradient_blue_10;
                break;
            case "已购买":
                bg = R.drawable.shape_gradient_orange_10;
                break;
            case "正在去买":
                bg = R.drawable.shape_gradient_purple_10;
                break;
            default:
                bg = R.drawable.shape_gradient_orange_10;
                break;
        }
        helper.setText(R.id.tv_item_comment_tag, content);
        helper.setBackgroundRes(R.id.tv_item_comment_tag, bg);
    }
}
