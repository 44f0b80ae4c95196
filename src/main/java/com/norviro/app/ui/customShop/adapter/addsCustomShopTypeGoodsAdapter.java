/*
 * Shows shop goods either as full-width list rows or as two-column grid cells, switched at runtime
 * by setGridMode. The current mode is returned as the view type for every position. createHolder
 * therefore inflates the grid layout with a resized photo in grid mode and falls back to the base
 * layout in list mode. applySpanSizeLookup makes a two-span GridLayoutManager give each list row
 * both spans. Both modes fill the same fields through bindItem.
 */
package com.norviro.app.ui.customShop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.image.ImageLoader;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.addsMyShopItemEntity;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

public class addsCustomShopTypeGoodsAdapter extends RecyclerViewBaseAdapter {

    @Override
    public void bindData(ViewHolder holder, Object item) {
        bindItem(holder, (addsMyShopItemEntity) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sends holder creation through createHolder so that the view type decides which layout is
        // inflated.
        return createHolder(parent, viewType);
    }

    /**
     * TYPE_LIST and TYPE_GRID are the two view-type values; viewType holds the current one for
     * every position.
     */
    public static int TYPE_LIST = 1;
    public static int TYPE_GRID = 2;
    public int viewType = TYPE_LIST;
    /**
     * Total horizontal margin in dp, subtracted from the screen width before halving it for a grid
     * photo's height.
     */
    private int gridMarginDp = 12;

    public addsCustomShopTypeGoodsAdapter(Context context, List<addsMyShopItemEntity> list) {
        super(context,R.layout.addsitem_custom_shop_goods_1,list);

    }

    public void setGridMode(boolean isGrid){
        if(isGrid){
            viewType = TYPE_GRID;
        }else {
            viewType = TYPE_LIST;
        }
        // Rebinding everything makes RecyclerView create holders for the new view type, so
        // existing rows switch layout.
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position) {
        return viewType;
    }



    public void bindItem(ViewHolder holder, addsMyShopItemEntity item) {
        ImageLoader.loadImage(context, (ImageView) holder.getView(R.id.iv_commodity_photo),
                item.getImage(), R.drawable.ic_pic_default);
        holder.setText(R.id.tv_commodity_name, StringUtils.nullToEmpty(item.getGoods_name()));
        holder.setText(R.id.tv_commodity_real_price,StringUtils.nullToEmpty(item.getPrice()));
        TextView tvOriginalPrice = ((TextView) holder.getView(R.id.tv_commodity_original_price));
        // formatPrice builds the original-price text, and the strike-through flag is applied right
        // after.
        tvOriginalPrice.setText(String2SpannableStringUtil.formatPrice(item.getOriginal_price()));
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tv_commodity_sales,"已售"+StringUtils.nullToEmpty(item.getSales()));
        TextView tvBrokerage = (TextView) holder.getView(R.id.tv_commodity_brokerage);
        // The commission is parsed as a float with 0 as the fallback, so a missing or non-numeric
        // value hides the label; "1.5" shows it with that amount, "0" hides it.
        if(StringUtils.parseFloat(item.getCommission(),0f)>0){
            tvBrokerage.setText("分享赚￥"+item.getCommission());
            tvBrokerage.setVisibility(View.VISIBLE);
        }else {
            tvBrokerage.setVisibility(View.GONE);
        }

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addsPageManager.openCustomShopGoodsWithInfo(context, item.getGoods_id(), item);
            }
        });

    }


    @Override
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GRID) {
            View view = LayoutInflater.from(context).inflate(R.layout.addsitem_custom_shop_goods, parent, false);
            ImageView ivPhoto = view.findViewById(R.id.iv_commodity_photo);
            ViewGroup.LayoutParams layoutParams = ivPhoto.getLayoutParams();
            // The photo height is half the screen width minus the margin. For example, with a 1080
            // px screen and 12 dp converting to 36 px, the height is (1080 - 36) / 2 = 522 px.
            layoutParams.height = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, gridMarginDp)) / 2;
            ivPhoto.setLayoutParams(layoutParams);
            return new ViewHolder(context, view);
        } else {
            return super.createHolder(parent, viewType);
        }
    }

    /**
     * List mode returns 2 spans for each item, which fills a row in a two-span manager, while grid
     * mode returns 1 so two items share a row. The lookup reads viewType at layout time, so it
     * follows later setGridMode calls without being applied again.
     */
    public void applySpanSizeLookup(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 列表模式下每项占满一行
                if (viewType == TYPE_LIST) return 2;
                return 1;
            }
        });
    }
}
