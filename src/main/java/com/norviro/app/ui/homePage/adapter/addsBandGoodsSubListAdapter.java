/*
 * Binds one brand group per row, with a header showing the brand name and logo and a nested
 * three-column grid of that brand's goods driven by addsBandGoodsMainListAdapter. Each bind builds
 * a fresh layout manager and child adapter, and it forwards taps on child items to the listener
 * set through setOnBankViewClickListener. Taps on the tv_more view go through the parent adapter's
 * child-click handling instead. The listener field is read at tap time, so it can be set after the
 * adapter is attached.
 */
package com.norviro.app.ui.homePage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.home.addsBandGoodsEntity;

import java.util.List;

public class addsBandGoodsSubListAdapter extends BaseQuickAdapter {
    public addsBandGoodsSubListAdapter(@Nullable List data) {
        super(R.layout.addsitem_layout_band_goods, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindItem(helper, (addsBandGoodsEntity.ListBean) item);
    }

    protected void bindItem(@NonNull BaseViewHolder helper, addsBandGoodsEntity.ListBean item) {
        View viewById = helper.getView(R.id.fl_limit_content);
        // Only the row at adapter position 1 gets the rounded-top background; every other row,
        // including position 0, gets the flat grey colour, and the choice is reapplied on each
        // bind.
        if (helper.getAdapterPosition() == 1) {
            viewById.setBackgroundResource(R.drawable.shape_round_grey_top_5);
        } else {
            viewById.setBackgroundColor(mContext.getResources().getColor(R.color.background_gray));
        }

        helper.setText(R.id.tv_title, StringUtils.nullToEmpty(item.getFq_brand_name()));
        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_logo), StringUtils.nullToEmpty(item.getBrand_logo()));
        helper.setText(R.id.tv_title, StringUtils.nullToEmpty(item.getFq_brand_name()));

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recycler_view);
        // A new three-span GridLayoutManager and a new child adapter are created on every bind, so
        // a recycled row never keeps the previous brand's goods.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<addsBandGoodsEntity.ListBean.ItemBean> item1 = item.getItem();
        addsBandGoodsMainListAdapter addsBandGoodsMainListAdapter = new addsBandGoodsMainListAdapter(item1);
        recyclerView.setAdapter(addsBandGoodsMainListAdapter);
        addsBandGoodsMainListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The item comes from the child adapter by position, so it is one goods entry of
                // this brand rather than the brand itself; nothing happens if no listener has been
                // set.
                addsBandGoodsEntity.ListBean.ItemBean item = (addsBandGoodsEntity.ListBean.ItemBean) adapter.getItem(position);
                if (clickListener != null) {
                    clickListener.onGoodsClick(item);
                }

            }
        });
        // Registers tv_more with BaseQuickAdapter's child-click mechanism, so the host receives it
        // through the parent's item-child click listener, not through OnBankViewClickListener.
        helper.addOnClickListener(R.id.tv_more);
    }

    /**
     * One listener is shared by all rows and by every nested grid created in bindItem.
     */
    private OnBankViewClickListener clickListener;

    public void setOnBankViewClickListener(OnBankViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback for a tap on one goods cell inside any brand's nested grid.
     */
    public interface OnBankViewClickListener {
        public void onGoodsClick(addsBandGoodsEntity.ListBean.ItemBean item);

    }
}
