/*
 * Binds flattened shop rows to two layouts, one per item type: type 0 rows show their letter as a
 * section title, and type 1 rows show a logo, name and subtitle. Null name and subtitle text is
 * shown as empty strings.
 */
package com.norviro.app.ui.slide;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.addsShopRebaseEntity;

import java.util.List;

public class addsSlideBarAdapter extends BaseMultiItemQuickAdapter<addsShopRebaseEntity, BaseViewHolder> {


    public addsSlideBarAdapter(@Nullable List<addsShopRebaseEntity> data) {

        super(data);

        // The item type values must match the 0 and 1 that the fragment uses for header spans and
        // for search filtering.
        addItemType(0, R.layout.addsitem_shop_rebase_title);

        addItemType(1, R.layout.addsitem_shop_rebase_detail);

    }

    @Override
    protected void convert(BaseViewHolder helper, addsShopRebaseEntity item) {

        if (item.getItemType() == 0) {

            // Header rows show their group letter.
            helper.setText(R.id.tv_title, item.getC());

        } else {

            // Loads the shop logo into iv_logo, passing 0 as the loader's last argument.
            ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_logo), item.getShow_logo(), 0);

            helper.setText(R.id.tv_title, StringUtils.nullToEmpty(item.getShow_name()));

            helper.setText(R.id.tv_subtitle, StringUtils.nullToEmpty(item.getSub_name()));

        }

    }
}
