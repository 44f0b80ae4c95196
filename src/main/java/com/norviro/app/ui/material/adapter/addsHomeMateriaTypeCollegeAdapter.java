/*
 * Lists college articles with three row layouts chosen by each article's type: 2 uses the video
 * layout, 3 the no-picture layout, and any other value the default layout given to the base
 * constructor. bindData hands each row to bindArticle. That method fills the image, time and view
 * count, styles the title by topping and authorisation, adds the description for type 3, and sets
 * the click handler. Clicking an authorised article resolves its H5 URL and opens it. Clicking a
 * locked one shows a message, fetched from the article config request and then kept in the static
 * authMessage, which every instance shares.
 */
package com.norviro.app.ui.material.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.image.ImageLoader;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.BaseWebUrlHostUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.addsArticleCfgEntity;
import com.norviro.app.entity.material.addsMaterialCollegeArticleListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.util.addsWebUrlHostUtils;

import java.util.List;

/**
 * 素材-学院文章列表adapter
 */
public class addsHomeMateriaTypeCollegeAdapter extends RecyclerViewBaseAdapter<addsMaterialCollegeArticleListEntity.CollegeArticleBean> {
    /**
     * This layout is used only for view types other than 2 and 3, through super.createHolder.
     */
    public addsHomeMateriaTypeCollegeAdapter(Context context, List<addsMaterialCollegeArticleListEntity.CollegeArticleBean> list) {
        super(context, R.layout.addsitem_material_type_college, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Creation goes through createHolder, so the type-specific layouts are used.
        return createHolder(viewGroup, i);
    }

    @Override
    public int getItemViewType(int position) {
        // The article's own type is the view type, so 2 and 3 pick the layouts chosen in
        // createHolder(ViewGroup, int) and any other value falls back to the default layout.
        addsMaterialCollegeArticleListEntity.CollegeArticleBean itemT = dataList.get(position);
        return itemT.getType();
    }

    @Override
    public void bindData(ViewHolder holder, addsMaterialCollegeArticleListEntity.CollegeArticleBean article) {
        bindArticle(holder, article);
    }

    public void bindArticle(ViewHolder holder, addsMaterialCollegeArticleListEntity.CollegeArticleBean article) {
        ImageView imageView = (ImageView) holder.getView(R.id.college_news_photo);
        ImageLoader.loadRoundImage(context, imageView, StringUtils.nullToEmpty(article.getImage()), 5, R.drawable.ic_pic_default);
        holder.setText(R.id.college_news_time, StringUtils.nullToEmpty(article.getCreatetime_text()));
        holder.setText(R.id.college_news_viewCount, StringUtils.nullToEmpty(article.getLook_num()));

        final TextView tv = (TextView) holder.getView(R.id.college_news_title);
        String title = StringUtils.nullToEmpty(article.getTitle());
        boolean isAuth = article.isIs_auth();
        // Is_topping equal to 1 together with the auth flag picks one of four title forms; for
        // example, a pinned article that is not authorised gets getToppingLockedTitle, and an
        // unpinned authorised one gets the plain title.
        if (article.getIs_topping() == 1) {
            if (isAuth) {
                tv.setText(String2SpannableStringUtil.getToppingTitle(context, title));
            } else {
                tv.setText(String2SpannableStringUtil.getToppingLockedTitle(context, title));
            }
        } else {
            if (isAuth) {
                tv.setText(title);
            } else {
                tv.setText(String2SpannableStringUtil.getLockedTitle(context, title));
            }
        }

        // The type is looked up again through the holder's adapter position in dataList rather
        // than taken from the article passed in.
        int itemViewType = getItemViewType(holder.getAdapterPosition());
        if (itemViewType == 3) {
            TextView textView = (TextView) holder.getView(R.id.college_news_content);
            // getView can return null when the inflated layout has no content view, so the
            // description is set only when that view exists.
            if (textView != null) {
                textView.setText(StringUtils.nullToEmpty(article.getDescription()));
            }
        }

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Authorisation is checked at click time on the article captured when this row was
                // bound.
                if (!article.isIs_auth()) {
                    // Because authMessage is static, once any instance has stored a non-empty
                    // message, every adapter shows it without a request. Until then, each click on
                    // a locked article sends a new config request.
                    if (TextUtils.isEmpty(authMessage)) {
                        addsRequestManager.getArticleCfg(new SimpleHttpCallback<addsArticleCfgEntity>(addsHomeMateriaTypeCollegeAdapter.this.context) {
                            @Override
                            public void success(addsArticleCfgEntity articleCfgEntity) {
                                super.success(articleCfgEntity);
                                // The fetched message is cached and then shown. If the config
                                // returns an empty message, the next click requests it again.
                                authMessage = articleCfgEntity.getArticle_model_auth_msg();
                                ToastUtils.show(addsHomeMateriaTypeCollegeAdapter.this.context, authMessage);
                            }

                            @Override
                            public void error(int code, String msg) {
                                // On failure nothing is cached and no message is shown beyond what
                                // the base callback does.
                                super.error(code, msg);
                            }
                        });
                    } else {
                        ToastUtils.show(context, authMessage);
                    }
                } else {
                    // The URL is resolved asynchronously from the article id. An empty result
                    // shows the "地址为空" toast instead of opening a page.
                    addsWebUrlHostUtils.getBusinessCollegeUrl(context, article.getId(), new BaseWebUrlHostUtils.GetH5UrlListener() {
                        @Override
                        public void onGetUrl(String str) {
                            if (TextUtils.isEmpty(str)) {
                                ToastUtils.show(context, "地址为空");
                            } else {
                                // The H5 page opens with the article's title.
                                addsPageManager.openH5(context, str, article.getTitle());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * This cache is shared by all instances and outlives any one adapter. Clicks on locked
     * articles read it and the config callback writes it.
     */
    public static String authMessage;

    @Override
    public ViewHolder createHolder(ViewGroup viewGroup, int i) {
        // Views are inflated against the parent without attaching, so the root layout parameters
        // from the item XML are applied.
        if (i == 2) {
            // The video layout is inflated for view type 2.
            View inflate = LayoutInflater.from(context).inflate(R.layout.addsitem_material_type_college_video, viewGroup, false); //视频类型
            return new ViewHolder(context, inflate);
        } else if (i == 3) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.addsitem_material_type_college_nopic, viewGroup, false); //无图类型
            return new ViewHolder(context, inflate);
        } else {
            // Other values, including any type besides 2 and 3, fall back to the layout passed to
            // the constructor.
            return super.createHolder(viewGroup, i);
        }

    }
}
