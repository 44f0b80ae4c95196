/*
 * Binds college article beans into rows that all use one layout. convert hands each row to
 * bindArticle, which fills the cover image, time, view count, video tag and title. The title is
 * shown plainly only when the article is authorised; otherwise it is styled as a locked title.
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

/**
 * 首页-资讯
 */
public class addsHomeMateriaArticleVAdapter extends BaseQuickAdapter<addsMaterialCollegeArticleListEntity.CollegeArticleBean, BaseViewHolder> {


    int viewType;

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, addsMaterialCollegeArticleListEntity.CollegeArticleBean item) {
        // BaseQuickAdapter calls this once per visible row, and all the work is done in
        // bindArticle.
        bindArticle(helper, item);
    }

    public addsHomeMateriaArticleVAdapter(int viewType, @Nullable List<addsMaterialCollegeArticleListEntity.CollegeArticleBean> data) {
        super(R.layout.item_layout_home_article_v, data);
        this.viewType = viewType;
    }

    /**
     * Every view is set on each call, including both branches of the video tag's visibility,
     * because a recycled row still holds the state of the article it showed before.
     */
    protected void bindArticle(@NonNull @NotNull BaseViewHolder helper, addsMaterialCollegeArticleListEntity.CollegeArticleBean item) {
        ImageView img = helper.getView(R.id.iv_img);
        FakeBoldTextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvViews = helper.getView(R.id.tv_views);
        ImageView ivVideoTag = helper.getView(R.id.iv_video_tag);

        // A null image URL is passed as an empty string, with a corner radius of 5 and
        // ic_pic_default as the placeholder.
        ImageLoader.loadRoundImage(mContext, img, StringUtils.nullToEmpty(item.getImage()), 5, R.drawable.ic_pic_default);
        tvTime.setText(StringUtils.nullToEmpty(item.getCreatetime_text()));
        tvViews.setText(StringUtils.nullToEmpty(item.getLook_num()));
        // Type 2 is the video type, the same value the college list adapter uses to choose its
        // video layout.
        if (item.getType() == 2) {
            ivVideoTag.setVisibility(View.VISIBLE);
        } else {
            ivVideoTag.setVisibility(View.GONE);
        }

        if (item.isIs_auth()) {
            tvTitle.setText(StringUtils.nullToEmpty(item.getTitle()));
        } else {
            // A locked title is built from the raw title, while the authorised branch passes it
            // through nullToEmpty.
            tvTitle.setText(String2SpannableStringUtil.getLockedTitle(mContext, item.getTitle()));
        }
    }

}
