/*
 * Binds article cards for a horizontal strip. Each card shows an image with rounded corners, a
 * title that gets a locked style unless the article is unlocked, the time, the view count and a
 * video badge. Cards are spaced by right padding on the root view, which the last card leaves out.
 */
package com.norviro.app.ui.material.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.FakeBoldTextView;
import com.norviro.app.R;
import com.norviro.app.entity.material.addsMaterialCollegeArticleListEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class addsHomeMateriaArticleHAdapter extends BaseQuickAdapter<addsMaterialCollegeArticleListEntity.CollegeArticleBean, BaseViewHolder> {

    /**
     * Gap in pixels added as right padding after every card except the last.
     */
    int itemSpacing;

    public addsHomeMateriaArticleHAdapter(int itemSpacing, @Nullable List<addsMaterialCollegeArticleListEntity.CollegeArticleBean> data) {
        super(R.layout.item_layout_home_article_h, data);
        this.itemSpacing = itemSpacing;
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, addsMaterialCollegeArticleListEntity.CollegeArticleBean item) {
        convertArticleItem(helper, item);
    }

    protected void convertArticleItem(@NonNull @NotNull BaseViewHolder helper, addsMaterialCollegeArticleListEntity.CollegeArticleBean item) {
        View view_root = helper.getView(R.id.view_root);
        ImageView iv_img = helper.getView(R.id.iv_img);
        FakeBoldTextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_views = helper.getView(R.id.tv_views);
        ImageView iv_video_tag = helper.getView(R.id.iv_video_tag);

        // Loads the image with a corner radius of 5 and a default placeholder picture.
        ImageLoader.loadRoundImage(mContext, iv_img, StringUtils.nullToEmpty(item.getImage()), 5, R.drawable.ic_pic_default);

        // Unlocked articles show the plain title. Locked ones get the locked-title spannable.
        if (item.isIs_auth()) {
            tv_title.setText(StringUtils.nullToEmpty(item.getTitle()));
        } else {
            tv_title.setText(String2SpannableStringUtil.getLockedTitle(mContext, item.getTitle()));
        }

        tv_time.setText(StringUtils.nullToEmpty(item.getCreatetime_text()));
        tv_views.setText(StringUtils.nullToEmpty(item.getLook_num()));

        // The video badge shows only for type 2 articles and is hidden again on recycled cards of
        // any other type.
        if(item.getType() == 2){
            iv_video_tag.setVisibility(View.VISIBLE);
        } else {
            iv_video_tag.setVisibility(View.GONE);
        }

        // Only the final card has no trailing gap. With four cards, positions 0 to 2 get
        // itemSpacing on the right and position 3 gets 0.
        if(helper.getAdapterPosition() == getItemCount() - 1){
            view_root.setPadding(0,0,0,0);
        } else {
            view_root.setPadding(0,0,itemSpacing,0);
        }
    }
}
