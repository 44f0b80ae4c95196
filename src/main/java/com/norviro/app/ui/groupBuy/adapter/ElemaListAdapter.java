/*
 * Binds Elema shop rows into a RecyclerView, in a full layout or, when built with the compact
 * flag, a home layout. bindData fills each row's picture, name, distance, sales, rating, delivery
 * prices and a recommend reason. It builds a tag list that starts with the rebate rate, and the
 * tag area can expand and collapse through a MyTagAdapter created on each bind. A row tap first
 * goes through LoginCheckUtil. Then it either opens the item URL, or, in compact mode while
 * beiAnChecked is false, runs a beian check that opens the Elema page when it succeeds.
 */
package com.norviro.app.ui.groupBuy.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsAlibcManager;
import com.commonlib.util.CheckBeiAnUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.meituan.ElemaShopEntity;
import com.norviro.app.manager.addsPageManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * desc: 饿了么商品列表适配器
 */
public class ElemaListAdapter extends RecyclerViewBaseAdapter<ElemaShopEntity.ListBean> {

    /**
     * 是否紧凑样式
     */
    boolean compact = false;

    public ElemaListAdapter(Context context, List<ElemaShopEntity.ListBean> datas) {
        super(context, R.layout.item_elema_goods, datas);
    }

    /**
     * Uses the home layout and records the flag; the two-argument constructor keeps the full
     * layout with compact left false.
     */
    public ElemaListAdapter(Context context, List<ElemaShopEntity.ListBean> datas, boolean compact) {
        super(context, R.layout.item_elema_goods_home, datas);
        this.compact = compact;
    }

    @Override
    public void bindData(final ViewHolder holder, final ElemaShopEntity.ListBean listBean) {
        ImageLoader.loadRoundImage(context,
                holder.getView(R.id.iv_commodity_photo),
                listBean.getPict_url(),
                3,
                R.drawable.ic_pic_default);

        holder.setText(R.id.tv_shop_name, StringUtils.nullToEmpty(listBean.getUsable_shop_name()));
        holder.setText(R.id.tv_shop_distance, StringUtils.formatDistance(listBean.getDistance()));
        holder.setText(R.id.tv_sale_num, "月销" + StringUtils.nullToEmpty(listBean.getVolume()));

        // A missing localization_extend is replaced by an empty bean, so the later getters for
        // rating, tags and delivery fields run without null checks; the shown values then come
        // from that bean's defaults.
        ElemaShopEntity.ListBean.localizationBean localization_extend = listBean.getLocalization_extend();
        if (localization_extend == null) {
            localization_extend = new ElemaShopEntity.ListBean.localizationBean();
        }
        holder.setText(R.id.tv_shop_rate, localization_extend.getUser_rating() + "分");
        // Only the first recommend reason is used; a missing bean, a null array or an empty array
        // leaves it empty, which hides tv_recommend_reasons below.
        String recommend_reasons = "";
        ElemaShopEntity.ListBean.localizationBean.tagBean recommend_reasonsBean = localization_extend.getRecommend_reasons();
        if (recommend_reasonsBean != null) {
            String[] recommend_reasonsArray = recommend_reasonsBean.getStrings();
            if (recommend_reasonsArray != null && recommend_reasonsArray.length > 0) {
                recommend_reasons = recommend_reasonsArray[0];
            }
        }

        // 标签数据
        List<String> tags = new ArrayList<>();
        // 返利比例
        tags.add(listBean.getTkrates() + "%");
        {
            // Sale tags are appended after the rate tag in their given order, so the rate always
            // sits at position 0, which MyTagAdapter marks with fl_item_first_view.
            ElemaShopEntity.ListBean.localizationBean.tagBean sale_tags = localization_extend.getSale_tags();
            if (sale_tags != null) {
                String[] sale_tagsArray = sale_tags.getStrings();
                if (sale_tagsArray != null && sale_tagsArray.length > 0) {
                    tags.addAll(new ArrayList<>(Arrays.asList(sale_tagsArray)));
                }
            }
        }
        // 紧凑样式最多显示3个标签
        if (compact && tags.size() > 3) {
            // subList is a view over the first three entries; tags is not changed afterwards, so
            // the view stays valid. With this cap at three, the collapse branch below can only
            // start collapsed in the full layout.
            tags = tags.subList(0, 3);
        }

        holder.setText(R.id.tv_goods_tag1, String.format("起送￥%s", localization_extend.getDelivery_min_price()));
        holder.setText(R.id.tv_goods_tag2, String.format("配送￥%s", localization_extend.getDelivery_fee()));
        // 配送类型为0时显示蓝骑士标识
        holder.setViewVisibility(R.id.tv_lan_qs, localization_extend.getDelivery_type() == 0 ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_recommend_reasons, StringUtils.nullToEmpty(recommend_reasons));
        // The reason shows only when it is non-empty and the row is not compact.
        holder.setViewVisibility(R.id.tv_recommend_reasons, !TextUtils.isEmpty(recommend_reasons) && !compact ? View.VISIBLE : View.GONE);

        final TagFlowLayout flowLayout = holder.getView(R.id.elema_flowLayout);
        // 标签指示器根布局
        View elema_flowLayout_root = holder.getView(R.id.elema_flowLayout_root);
        // 指示箭头
        final ImageView icon_tags_arrow = holder.getView(R.id.icon_tags_arrow);

        if (tags.size() == 0) {
            elema_flowLayout_root.setVisibility(View.GONE);
        } else {
            // allTags is a separate copy, so the expanded state always has every tag, whatever the
            // adapter's own list holds at the time.
            final List<String> allTags = new ArrayList<>(tags);
            // 超过3个时默认收起
            final List<String> collapsed;
            final boolean isCollapse;

            // Example: the rate plus four sale tags gives five tags, so the row starts with the
            // first three and the arrow visible. With three or fewer tags, isCollapse is false,
            // taps change nothing, and the arrow is INVISIBLE, so it still keeps its space.
            if (tags.size() > 3) {
                collapsed = tags.subList(0, 3);
                isCollapse = true;
                icon_tags_arrow.setVisibility(View.VISIBLE);
            } else {
                collapsed = new ArrayList<>();
                isCollapse = false;
                icon_tags_arrow.setVisibility(View.INVISIBLE);
            }
            elema_flowLayout_root.setVisibility(View.VISIBLE);
            // A new adapter with its own empty list is made on each bind, so a recycled row starts
            // from this shop's tags; replaceTags then fills it.
            final MyTagAdapter tagAdapter = new MyTagAdapter(new ArrayList<>(), flowLayout);
            // 默认收缩lable
            tagAdapter.replaceTags(isCollapse ? collapsed : allTags);

            flowLayout.setAdapter(tagAdapter);
            // Toggles by the current count. Three or fewer shown means collapsed, so it expands to
            // allTags with the arrow pointing up. More than three means expanded, so it returns to
            // the first three with the arrow pointing down.
            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {

                    if (isCollapse) {
                        if (tagAdapter.getCount() <= 3) {
                            tagAdapter.replaceTags(allTags);
                            icon_tags_arrow.setImageResource(R.mipmap.icon_meituan_arrows_top);
                        } else {
                            tagAdapter.replaceTags(collapsed);
                            icon_tags_arrow.setImageResource(R.mipmap.icon_meituan_arrows_bottom);
                        }
                    }
                    return true;
                }
            });
            // Runs the same toggle for taps on the area around the tags, so either place expands
            // or collapses the list.
            elema_flowLayout_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isCollapse) {
                        if (tagAdapter.getCount() <= 3) {
                            tagAdapter.replaceTags(allTags);
                            icon_tags_arrow.setImageResource(R.mipmap.icon_meituan_arrows_top);
                        } else {
                            tagAdapter.replaceTags(collapsed);
                            icon_tags_arrow.setImageResource(R.mipmap.icon_meituan_arrows_bottom);
                        }
                    }
                }
            });
        }

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Everything that opens a page runs from onLogin, so nothing opens until the login
                // check calls back.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // The full layout, or any layout once beiAnChecked is true, opens this
                        // item's own URL through addsAlibcManager. Otherwise compact rows go
                        // through the beian check and, on success, open the general Elema page
                        // instead of this item.
                        if (addsAppConstants.beiAnChecked || !compact) {
                            addsAlibcManager.getInstance(context).openUrl(listBean.getItem_url());
                        } else {
                            CheckBeiAnUtils.getInstance().checkBeiAn(context, new CheckBeiAnUtils.BeiAnListener() {
                                @Override
                                public boolean hasChecked() {
                                    return false;
                                }

                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onEnd() {
                                }

                                @Override
                                public void onSuccess() {
                                    addsPageManager.openElema(context);
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Keeps the same list instance it passes to the base TagAdapter. replaceTags clears and
     * refills that list in place and then notifies, so one adapter can switch between the
     * collapsed and the full tag lists.
     */
    private class MyTagAdapter extends TagAdapter<String> {

        List<String> tags;
        ViewGroup parent;

        public MyTagAdapter(List<String> datas, ViewGroup parent) {
            super(datas);
            this.tags = datas;
            this.parent = parent;
        }

        public void replaceTags(List<String> tags) {
            this.tags.clear();
            this.tags.addAll(tags);
            notifyDataChanged();
        }

        @Override
        public View getView(FlowLayout parent, int position, String bean) {
            // context must be an Activity, because its inflater is taken through a cast. Each tag
            // is inflated against the flow layout without being attached to it.
            View inflate = ((Activity) context).getLayoutInflater().inflate(R.layout.flowlayout_item_elema_tags, this.parent, false);
            TextView fl_item_tv = inflate.findViewById(R.id.fl_item_tv);
            TextView fl_item_first_view = inflate.findViewById(R.id.fl_item_first_view);
            // Only the first tag, which is the rebate rate, shows the extra fl_item_first_view
            // marker.
            fl_item_first_view.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            fl_item_tv.setText(bean);
            return inflate;
        }
    }
}
