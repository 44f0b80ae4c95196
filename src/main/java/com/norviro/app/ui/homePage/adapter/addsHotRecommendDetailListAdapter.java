/*
 * Binds the rows of a hot-recommend detail list, with one layout per item type: 1 is text, 2 is an
 * image and 3 is a video cover. Every row shows the same avatar, read once from the app config in
 * the constructor. bindItem switches on the item's type, and the content string is treated either
 * as text or as an image address.
 */
package com.norviro.app.ui.homePage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.addsHotRecommendDetailEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;

import java.util.List;

public class addsHotRecommendDetailListAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Read once when the adapter is built, so a config change made later does not reach existing
     * rows.
     */
    private String materialImage;
    /**
     * The viewer count passed in is shown on every video row.
     */
    private String viewCount;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindItem(helper, (addsHotRecommendDetailEntity) item);
    }

    public addsHotRecommendDetailListAdapter(@Nullable List<addsHotRecommendDetailEntity> data, String viewCount) {
        super(data);
        addItemType(1, R.layout.addsitem_list_hot_recommend_text_img);
        addItemType(2, R.layout.addsitem_list_hot_recommend_img);
        addItemType(3, R.layout.addsitem_list_hot_recommend_video);
        this.materialImage = AppConfigManager.getInstance().getAppConfig().getMaterial_image();
        this.viewCount = viewCount;
    }

    protected void bindItem(@NonNull BaseViewHolder helper, addsHotRecommendDetailEntity item) {
        // The avatar is loaded into every row type, so each of the three layouts must contain
        // iv_avatar.
        ImageLoader.loadCircleImage(mContext, helper.getView(R.id.iv_avatar), materialImage, R.drawable.addsic_default_avatar_white);

        switch (item.getItemType()) {
            // Type 1, and any unregistered type, shows the content as text and hides the image.
            // Its long-click is registered so that a child long-click listener receives it.
            default:
                helper.getView(R.id.iv_item_img).setVisibility(View.GONE);
                helper.getView(R.id.tv_item_chat_content).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_item_chat_content, StringUtils.nullToEmpty(item.getContent()));
                helper.addOnLongClickListener(R.id.tv_item_chat_content);
                break;
            case 2:
                helper.getView(R.id.iv_item_img).setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, helper.getView(R.id.iv_item_img), StringUtils.nullToEmpty(item.getContent()), R.drawable.ic_pic_default);
                break;
            case 3:
                // The content is loaded as the cover with a center crop, and ic_pic_default is
                // used both as the placeholder and on error.
                ImageLoader.with(mContext).load(StringUtils.nullToEmpty(item.getContent())).apply(RequestOptions.bitmapTransform(new CenterCrop())).error(R.drawable.ic_pic_default).placeholder(R.drawable
                        .ic_pic_default).into((ImageView) helper.getView(R.id.iv_item_img));
                helper.setText(R.id.tv_hot_see_num, StringUtils.nullToEmpty(viewCount) + "人观看");
                break;
        }
    }
}
