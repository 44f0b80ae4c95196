/*
 * Shows each platform as an icon and a name in the select screen's grid; a null name shows as
 * empty text.
 */
package com.norviro.app.ui.zongdai;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsOrderIconManager;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentPlatformTypeEntity;

import java.util.List;

public class addsAgentOrderSelectPlatformAdapter extends BaseQuickAdapter {
    public addsAgentOrderSelectPlatformAdapter(@Nullable List data) {
        super(R.layout.addsitem_grid_agent_order_paltform, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (addsAgentPlatformTypeEntity.DataBean) item);
    }

    protected void bindItem(BaseViewHolder helper, addsAgentPlatformTypeEntity.DataBean itemModel) {

        // The platform id is the key into the same icon lookup the order list uses with an order's
        // type, so a platform and an order with that type code get the same icon.
        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_logo), addsOrderIconManager.getInstance().getIconUrl(itemModel.getId()));
        helper.setText(R.id.tv_title, StringUtils.nullToEmpty(itemModel.getName()));

    }
}
