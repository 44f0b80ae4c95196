package com.commonlib.live;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.live.LiveGoodsTypeListEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.CbPageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods list of a live room. The anchor's list offers "explain" on each item and a selection mode
 * for deleting; a viewer's list opens an item's detail page.
 */
public class addsLiveRoomGoodsListAdapter extends RecyclerView.Adapter<addsLiveRoomGoodsListAdapter.Holder> {

    /** Opened as the live page's goods (from type 1). */
    private static final int FROM_LIVE = 1;

    public interface ExplainGoodsListener {
        void onExplain(int position, String goodsId);
    }

    public interface OnSelectedChangeListener {
        void onSelectedChange(List<LiveGoodsTypeListEntity.GoodsInfoBean> selectedGoods);
    }

    private final Context context;
    private final boolean isAnchor;
    private List<LiveGoodsTypeListEntity.GoodsInfoBean> goodsList;
    private String anchorId;
    private ExplainGoodsListener explainListener;
    private boolean selectMode;
    private OnSelectedChangeListener selectedChangeListener;
    private final List<LiveGoodsTypeListEntity.GoodsInfoBean> selected = new ArrayList<>();

    public addsLiveRoomGoodsListAdapter(Context context, boolean isAnchor, List<LiveGoodsTypeListEntity.GoodsInfoBean> goodsList) {
        this.context = context;
        this.isAnchor = isAnchor;
        // A null list becomes empty, so getItemCount never sees null. A non-null list is kept as
        // given, not copied.
        this.goodsList = goodsList == null ? new ArrayList<LiveGoodsTypeListEntity.GoodsInfoBean>() : goodsList;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setGoodsList(List<LiveGoodsTypeListEntity.GoodsInfoBean> list) {
        goodsList = list == null ? new ArrayList<LiveGoodsTypeListEntity.GoodsInfoBean>() : list;
        // Drops selections that are not in the new list. Matching is by identity, so a reloaded
        // list of new objects clears the whole selection.
        selected.retainAll(goodsList);
        notifyDataSetChanged();
    }

    public void setExplainGoodsListener(ExplainGoodsListener listener) {
        explainListener = listener;
    }

    /** Turns the check boxes on or off; leaving the mode clears the selection. */
    public void setSelectMode(boolean on, OnSelectedChangeListener listener) {
        selectMode = on;
        selectedChangeListener = listener;
        if (!on) selected.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(context);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        final LiveGoodsTypeListEntity.GoodsInfoBean goods = goodsList.get(position);
        ImageLoader.loadImage(context, holder.image, goods.getImage());
        holder.title.setText(goods.getSubject());
        // A null sale price still shows the currency sign on its own.
        String price = "￥" + (goods.getSalePrice() == null ? "" : goods.getSalePrice());
        // Commission is added only on the anchor's list, and only when it has a value.
        if (isAnchor && !TextUtils.isEmpty(goods.getUserCommission())) {
            price += "  赚￥" + goods.getUserCommission();
        }
        holder.price.setText(price);
        holder.check.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // Detach the old listener first. On a recycled holder, setChecked would otherwise fire it
        // and change the selection of a different item.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(selected.contains(goods));
        holder.check.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                // This check keeps each goods in the selection at most once.
                if (!selected.contains(goods)) selected.add(goods);
            } else {
                selected.remove(goods);
            }
            // The listener receives a copy, so changing it leaves the adapter's selection alone.
            if (selectedChangeListener != null) selectedChangeListener.onSelectedChange(new ArrayList<>(selected));
        });
        holder.action.setText(isAnchor ? "讲解" : "去购买");
        // The action button is hidden in select mode, so explain and buy cannot be used while
        // choosing.
        holder.action.setVisibility(selectMode ? View.GONE : View.VISIBLE);
        holder.action.setOnClickListener(v -> {
            if (isAnchor) {
                // The anchor's tap only reports the position and id. The listener decides what
                // explaining does.
                if (explainListener != null) explainListener.onExplain(position, goods.getId());
            } else {
                // FROM_LIVE marks the detail page as opened from a live room.
                CbPageManager.startGoodsDetail(context, anchorId, goods.getId(), FROM_LIVE, goods.getLive_goods_type(), goods);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final ImageView image;
        final TextView title;
        final TextView price;
        final TextView action;

        Holder(Context context) {
            // The row is built in code, and itemView is this LinearLayout, so the cast below
            // holds.
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            // Sizes are in dp scaled by density. At density 3, the padding is 30 px and the image
            // 240 px square.
            int pad = (int) (10 * density);
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            check = new CheckBox(context);
            row.addView(check);
            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = (int) (80 * density);
            row.addView(image, new LinearLayout.LayoutParams(size, size));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            title = new TextView(context);
            title.setMaxLines(2);
            title.setTextColor(Color.parseColor("#333333"));
            price = new TextView(context);
            price.setTextColor(Color.parseColor("#E62626"));
            texts.addView(title);
            texts.addView(price);
            // Width 0 with weight 1 makes the texts take the space left between the image and the
            // action button.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            action = new TextView(context);
            action.setTextColor(Color.WHITE);
            action.setBackgroundColor(Color.parseColor("#E62626"));
            action.setPadding(pad, pad / 2, pad, pad / 2);
            row.addView(action);
        }
    }
}
