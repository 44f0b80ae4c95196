/*
 * Renders route-info items as icons in a list. convert hands each row to the protected bindIcon,
 * which picks either a bundled resource or a remote image.
 */
package com.norviro.app.ui.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;

import java.util.List;

public class MineTopIconListAdapter extends BaseQuickAdapter<addsRouteInfoBean, BaseViewHolder> {
    public MineTopIconListAdapter(@Nullable List<addsRouteInfoBean> data) {
        super(R.layout.item_list_mine_top_icon, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, addsRouteInfoBean item) {
        bindIcon(helper, item);
    }

    protected void bindIcon(@NonNull BaseViewHolder helper, addsRouteInfoBean item) {
        ImageView iv_mine_icon = helper.getView(R.id.mine_icon);
        int localIcon = item.getIconId();
        // An icon id of 0 means there is no bundled resource, so the full image URL is loaded
        // instead, with null turned into an empty string. Any nonzero id takes priority over the
        // URL.
        if(localIcon == 0) {
            ImageLoader.loadImage(mContext, iv_mine_icon, StringUtils.nullToEmpty(item.getImage_full()));
        } else {
            ImageLoader.loadImageRes(mContext, iv_mine_icon, localIcon);
        }
    }
}
