/*
 * Binds article rows for a college list, using one of three layouts per item and a title styled by
 * pinned and unlocked state. A tap on a locked article does not open it and shows an authorisation
 * message instead. That message is fetched from the article config request only while no message
 * is cached yet. A tap on an unlocked article resolves a page address asynchronously and opens it
 * in the in-app web page.
 */
package com.norviro.app.ui.material.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.BaseWebUrlHostUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.norviro.app.R;
import com.norviro.app.entity.addsArticleCfgEntity;
import com.norviro.app.entity.material.addsMaterialCollegeArticleListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.util.addsWebUrlHostUtils;

import java.util.List;

public class addsHomeCollegeNewAdaper extends BaseMultiItemQuickAdapter<addsMaterialCollegeArticleListEntity.CollegeArticleBean, BaseViewHolder> {

    /**
     * The static field is shared by every instance of this adapter. Once one successful config
     * fetch has filled it, later locked taps show it without a new request.
     */
    public static String authMessage;

    /**
     * Registers view types 1, 2 and 3 with the standard, video and no-picture layouts. Each item's
     * type selects one of them.
     */
    public addsHomeCollegeNewAdaper(List<addsMaterialCollegeArticleListEntity.CollegeArticleBean> data) {
        super(data);
        addItemType(1, R.layout.addsitem_material_type_college);
        addItemType(2, R.layout.addsitem_material_type_college_video);
        addItemType(3, R.layout.addsitem_material_type_college_nopic);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, addsMaterialCollegeArticleListEntity.CollegeArticleBean item) {
        convertArticle(helper, item);
    }

    protected void convertArticle(@NonNull BaseViewHolder helper, final addsMaterialCollegeArticleListEntity.CollegeArticleBean item) {
        ImageView img = helper.getView(R.id.college_news_photo);
        ImageLoader.loadRoundImage(mContext, img, StringUtils.nullToEmpty(item.getImage()),5, R.drawable.ic_pic_default);
        helper.setText(R.id.college_news_time, StringUtils.nullToEmpty(item.getCreatetime_text()));
        helper.setText(R.id.college_news_viewCount, StringUtils.nullToEmpty(item.getLook_num()));
        TextView tv_title = helper.getView(R.id.college_news_title);
        String aa = StringUtils.nullToEmpty(item.getTitle());
        // The pinned flag and the unlocked flag give four title variants. For example, a pinned
        // locked article gets the pinned-and-locked spannable, and an unpinned unlocked article
        // gets the plain title.
        boolean isUnLocked = item.isIs_auth();
        if (item.getIs_topping() == 1) {
            if (isUnLocked) {
                tv_title.setText(String2SpannableStringUtil.getToppingTitle(mContext, aa));
            } else {
                tv_title.setText(String2SpannableStringUtil.getToppingLockedTitle(mContext, aa));
            }
        } else {
            if (isUnLocked) {
                tv_title.setText(aa);
            } else {
                tv_title.setText(String2SpannableStringUtil.getLockedTitle(mContext, aa));
            }
        }

        // The view type is read again from the position so that the description is filled only for
        // the no-picture layout.
        int viewType = getItemViewType(helper.getAdapterPosition());

        if (viewType == 3) {
            TextView pic_content = helper.getView(R.id.college_news_content);
            // The null check protects against a layout that does not contain the content view.
            if (pic_content != null) {
                pic_content.setText(StringUtils.nullToEmpty(item.getDescription()));
            }
        }
        // Sets 12dp of side padding on every row in code, whatever padding the layout has.
        helper.itemView.setPadding(CommonUtils.dp2px(mContext, 12.0f), 0, CommonUtils.dp2px(mContext, 12.0f), 0);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's unlocked flag is read at tap time. An item that is still locked
                // returns early after showing the message, so nothing is opened.
                if (!item.isIs_auth()) {
                    if (TextUtils.isEmpty(authMessage)) {
                        addsRequestManager.getArticleCfg(new SimpleHttpCallback<addsArticleCfgEntity>(mContext) {
                            @Override
                            public void success(addsArticleCfgEntity addsArticleCfgEntity) {
                                super.success(addsArticleCfgEntity);
                                // Caches the message in the shared static field before showing it.
                                // A failed request only runs the base error handling, so the next
                                // tap tries again.
                                authMessage = addsArticleCfgEntity.getArticle_model_auth_msg();
                                ToastUtils.show(mContext, authMessage);
                            }

                            @Override
                            public void error(int type, String message) {
                                super.error(type, message);
                            }
                        });
                    } else {
                        ToastUtils.show(mContext, authMessage);
                    }
                    return;
                }
                // The address arrives through a callback. An empty result shows a fixed toast and
                // opens nothing.
                addsWebUrlHostUtils.getBusinessCollegeUrl(mContext, item.getId(), new BaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onGetUrl(String url) {
                        if (TextUtils.isEmpty(url)) {
                            ToastUtils.show(mContext, "地址为空");
                            return;
                        }
                        addsPageManager.openH5(mContext, url, item.getTitle());
                    }
                });
            }
        });
    }
}
