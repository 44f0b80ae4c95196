/*
 * Binds product comment rows. Each row shows a fixed default avatar, the name, the date joined to
 * the SKU text, the comment text, and a four-column grid of up to four images. convert casts every
 * item to CommentsBean, so the list must hold only that type. The share view is hidden when there
 * are no images. Share clicks and long presses on the comment text are registered for the
 * adapter's child listeners.
 */
package com.norviro.app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.addsGoodsDetailCommentListEntity;
import com.norviro.app.ui.homePage.adapter.addsCommodityCommentPicAdapter;

import java.util.ArrayList;
import java.util.List;

public class addsGoodsDetailCommentAdapter extends BaseQuickAdapter {
    public addsGoodsDetailCommentAdapter(@Nullable List data) {
        super(R.layout.addsitem_commodity_detail_comment_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindComment(helper, (addsGoodsDetailCommentListEntity.CommentsBean) item);
    }
	
	protected void bindComment(@NonNull BaseViewHolder helper, addsGoodsDetailCommentListEntity.CommentsBean bean) {
        ImageView photoView = helper.getView(R.id.comment_user_photo);
        TextView userNameView = helper.getView(R.id.comment_user_name);
        TextView timeView = helper.getView(R.id.tv_time);
        TextView commentView = helper.getView(R.id.comment_info);
        RecyclerView imgRecyclerView = helper.getView(R.id.commodity_comment_img_recyclerView);

        //设置评论头像
        ImageLoader.loadImageRes(mContext, photoView, R.drawable.default_avatar);
        //设置用户名
        userNameView.setText(StringUtils.nullToEmpty(bean.getName()));
        //评论时间
        String commentTime = StringUtils.nullToEmpty(bean.getCommentDate());
        String tbUserRateInfo = bean.getSkuStr();
        // If the SKU text is "Red, XL", the line reads the date, then " | Red, XL". If the SKU is
        // empty or null, only the date is shown.
        if (!TextUtils.isEmpty(tbUserRateInfo)) {
            commentTime += " | " + tbUserRateInfo;
        }
        timeView.setText(commentTime);
        //设置评论内容

        commentView.setText(StringUtils.nullToEmpty(bean.getHotComment()));

        //设置评论图片
        List<String> imgList = new ArrayList<>();
        List<String> commentImgArray = bean.getImages();
        if (commentImgArray != null) {
            // A comment with six images keeps only the first four, matching the four-column grid
            // below.
            if (commentImgArray.size() > 4) {
                commentImgArray = commentImgArray.subList(0, 4);
            }
            for (String url : commentImgArray) {
                if (!TextUtils.isEmpty(url)&&!url.contains("http")) {
                    url = "https://"+url;
                }
                imgList.add(url);
            }
        }
        // A new layout manager and a new image adapter are created on every bind, so a reused row
        // never shows the previous row's images.
        imgRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        addsCommodityCommentPicAdapter commentImgAdapter = new addsCommodityCommentPicAdapter(mContext, imgList);
        imgRecyclerView.setAdapter(commentImgAdapter);

        // Hidden when no images remain after the checks above, so comments without images show no
        // share view.
        if (imgList.size() == 0) {
            helper.getView(R.id.view_share).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_share).setVisibility(View.VISIBLE);
        }

        // Registered on every bind, so the click and long-press callbacks get events from these
        // child views.
        helper.addOnClickListener(R.id.view_share);
        helper.addOnLongClickListener(R.id.comment_info);
    }
	
}
