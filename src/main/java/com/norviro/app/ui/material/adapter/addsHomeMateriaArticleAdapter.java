/*
 * Binds each home section: a title, a "more" link that opens the section's material type page, and
 * a nested list of that section's articles. The nested list is horizontal when layoutType is 1 and
 * vertical, limited to three items, for any other value. Both nested adapters share one click
 * listener. That listener applies the locked-article rule, using a static authMessage cache,
 * before it asks for the article's page address and opens it.
 */
package com.norviro.app.ui.material.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.BaseWebUrlHostUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.MaterialHomeArticleEntity;
import com.norviro.app.entity.addsArticleCfgEntity;
import com.norviro.app.entity.material.addsMaterialCollegeArticleListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.util.addsWebUrlHostUtils;

import java.util.List;

public class addsHomeMateriaArticleAdapter extends RecyclerViewBaseAdapter<MaterialHomeArticleEntity> {
    /**
     * A separate static cache from the one in the college list adapter, shared by every instance
     * of this class and filled on the first successful config fetch.
     */
    public static String authMessage;
    private int layoutType;
    /**
     * 10dp converted to pixels once. It is used as this row's top margin and also passed to the
     * nested adapters as their item spacing.
     */
    private int itemTopMargin;

    public addsHomeMateriaArticleAdapter(Context context, int layoutType, List<MaterialHomeArticleEntity> data) {
        super(context, R.layout.item_layout_home_article, data);
        this.layoutType = layoutType;
        itemTopMargin = CommonUtils.dp2px(context, 10.0f);
    }


    @Override
    public void bindData(ViewHolder viewHolder, final MaterialHomeArticleEntity item) {
        viewHolder.getView(R.id.view_root);

        TextView tv_title = viewHolder.getView(R.id.tv_title);
        TextView tv_more = viewHolder.getView(R.id.tv_more);
        RecyclerView rv_list = viewHolder.getView(R.id.rv_list);

        tv_title.setText(StringUtils.nullToEmpty(item.getTitle()));
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the material type page with this section's id and title.
                addsPageManager.openMaterialType( mContext, item.getId(), item.getTitle());
            }
        });

        final List<addsMaterialCollegeArticleListEntity.CollegeArticleBean> list = item.getList();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();

        // 没有文章时隐藏整项
        if(list == null){
            // Zeroing the size and margin as well as setting GONE keeps the hidden row from taking
            // any space in the parent list.
            viewHolder.itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
            layoutParams.topMargin = 0;
            viewHolder.itemView.setLayoutParams(layoutParams);
        } else {
            // The sizes and margin are restored on every visible bind because this recycled holder
            // may have been hidden for an earlier section.
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
            layoutParams.topMargin = itemTopMargin;
            viewHolder.itemView.setVisibility(View.VISIBLE);
        }

        if(layoutType == 1){
            rv_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // A new nested adapter is created on every bind, and the shared click listener is
            // attached to it.
            addsHomeMateriaArticleHAdapter adapter = new addsHomeMateriaArticleHAdapter(itemTopMargin, list);
            rv_list.setAdapter(adapter);
            adapter.setOnItemClickListener(itemClickListener);
        }else{
            rv_list.setLayoutManager(new LinearLayoutManager(mContext));
            List<addsMaterialCollegeArticleListEntity.CollegeArticleBean> listV = list;

            // The vertical style shows at most three articles. For example, five articles become
            // subList(0,3), a view of the first three. Lists of three or fewer, and null, pass
            // through unchanged.
            if(listV != null && listV.size() > 3){
                listV = list.subList(0,3);
            }

            addsHomeMateriaArticleVAdapter adapter = new addsHomeMateriaArticleVAdapter(itemTopMargin, listV);
            rv_list.setAdapter(adapter);
            adapter.setOnItemClickListener(itemClickListener);
        }
    }

    /**
     * One listener serves both nested adapters. It reads the tapped article from whichever adapter
     * raised the event and ignores positions with no item.
     */
    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            final addsMaterialCollegeArticleListEntity.CollegeArticleBean item = (addsMaterialCollegeArticleListEntity.CollegeArticleBean)adapter.getItem(position);
            if(item == null) return;
            // A locked article shows the cached message, or fetches and caches it first, and then
            // returns without opening anything.
            if (!item.isIs_auth()) {
                if (TextUtils.isEmpty(authMessage)) {
                    addsRequestManager.getArticleCfg(new SimpleHttpCallback<addsArticleCfgEntity>(mContext) {
                        @Override
                        public void success(addsArticleCfgEntity addsArticleCfgEntity) {
                            super.success(addsArticleCfgEntity);
                            authMessage = addsArticleCfgEntity.getArticle_model_auth_msg();
                            ToastUtils.show( mContext, authMessage);
                        }

                        @Override
                        public void error(int type, String message) {
                            super.error(type, message);
                        }
                    });
                } else {
                    ToastUtils.show( mContext, authMessage);
                }
                return;
            }
            // An unlocked article resolves its page address asynchronously. An empty address shows
            // a fixed toast, and any other address opens the web page with the article's title.
            addsWebUrlHostUtils.getBusinessCollegeUrl( mContext, item.getId(), new BaseWebUrlHostUtils.GetH5UrlListener() {
                @Override
                public void onGetUrl(String url) {
                    if (TextUtils.isEmpty(url)) {
                        ToastUtils.show( mContext, "地址为空");
                        return;
                    }
                    addsPageManager.openH5( mContext, url, item.getTitle());
                }
            });
        }
    };

}
