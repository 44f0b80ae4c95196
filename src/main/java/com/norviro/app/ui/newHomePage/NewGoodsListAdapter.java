/*
 * Binds each goods row of the new home page list: cover image, title, platform and online time,
 * view and like counts, price text, and a nested flex-wrapped tag list. convert casts each element
 * and hands it to bindItem, which fills the row and wires a tag tap back to this adapter's own
 * item-click handling for the outer row.
 */
package com.norviro.app.ui.newHomePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.DateUtils;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.NewGoodsListEntity;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

/**
 * 新版首页 业务：商品列表
 */
public class NewGoodsListAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object o) {
        // The data list must hold only NewGoodsListEntity.ListBean elements; any other element
        // type throws ClassCastException here.
        bindItem(holder, (NewGoodsListEntity.ListBean) o);
    }

    public NewGoodsListAdapter(@Nullable List data) {
        super(R.layout.item_list_new_goods, data);
    }

    protected void bindItem(@NonNull BaseViewHolder helper, final NewGoodsListEntity.ListBean item) {
        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img), item.getImage(), 8, R.drawable.ic_pic_default);
        TextView tv_title = helper.getView(R.id.tv_goods_name);
        tv_title.setText(StringUtils.nullToEmpty(item.getTitle()));
        TextView tv_type_time = helper.getView(R.id.tv_platform_and_time);
        // Produces text shaped like "<platform name> | <short time>", joining the mapped platform
        // type and the formatted online time with a fixed separator.
        tv_type_time.setText(CommonUtils.getPlatformName(item.getType()) + " | " + DateUtils.formatShortTime(item.getOnline_time()));
        TextView tv_view_num = helper.getView(R.id.tv_view_num);
        tv_view_num.setText(StringUtils.formatNumber(item.getClick_num()));
        TextView tv_collected_num = helper.getView(R.id.tv_collected_num);
        tv_collected_num.setText(StringUtils.formatNumber(item.getLike_num()));
        TextView tv_final_price = helper.getView(R.id.tv_final_price);
        tv_final_price.setText(item.getFinal_price_desc());
        RecyclerView rv = helper.getView(R.id.rv_tag);
        // A fresh layout manager and tag adapter are set on every bind, so a recycled row never
        // keeps the tags of the item it showed before.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        rv.setLayoutManager(layoutManager);
        NewGoodsTagListAdapter adapter = new NewGoodsTagListAdapter(item.getTags());
        rv.setAdapter(adapter);
        // A tap on any tag goes through onGoodsItemClick, which reports the outer row's layout
        // position rather than the tag's own position.
        adapter.setOnItemClickListener((adapter1, view, position) -> onGoodsItemClick(helper, adapter1, view, position));
    }

    private void onGoodsItemClick(BaseViewHolder helper, BaseQuickAdapter adapter, View view, int position) {
        setOnItemClick(helper.getView(helper.getLayoutPosition()), helper.getLayoutPosition());
    }
}
