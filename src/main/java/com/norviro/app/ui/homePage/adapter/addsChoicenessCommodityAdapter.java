/*
 * Shows choiceness commodity entries in a RecyclerView where each entry supplies its own view
 * type. addsItemHolderFactory builds a holder for each type, and each holder binds its entry
 * itself. Ad-type holders also get the page change listener stored by setPageChangeListener, so
 * the listener only reaches holders bound after it is set. applySpanSizeLookup makes a
 * GridLayoutManager ask the same factory, by view type, how many columns each position spans.
 */
package com.norviro.app.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.entity.addsChoicenessCommodityListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.viewType.addsItemHolderAds;
import com.norviro.app.ui.viewType.base.addsItemHolder;
import com.norviro.app.ui.viewType.base.addsItemHolderFactory;

import java.util.List;

/**
 * 甄选商品适配器
 */
public class addsChoicenessCommodityAdapter extends RecyclerViewBaseAdapter<addsChoicenessCommodityListEntity.ChoicenessCommodity> {
    /**
     * Null until setPageChangeListener is called, and handed to ad holders as it is at bind time.
     */
    addsItemHolderAds.ViewPageChangeListener pageChangeListener;

    @Override
    public void bindData(ViewHolder viewHolder, addsChoicenessCommodityListEntity.ChoicenessCommodity item) {
        bindCommodity(viewHolder, item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public addsChoicenessCommodityAdapter(Context context, List<addsChoicenessCommodityListEntity.ChoicenessCommodity> datas) {
        super(context, R.layout.addsitem_boutique, datas);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the entry itself, so mixed layouts follow the data order and
        // reach createHolder as viewType.
        return dataList.get(position).getViewType();
    }

    /**
     * The cast requires every holder to come from createHolder, which only returns addsItemHolder
     * instances.
     */
    protected void bindCommodity(ViewHolder holder, addsChoicenessCommodityListEntity.ChoicenessCommodity purchaseCommodity) {
        ((addsItemHolder) holder).bind(purchaseCommodity);

        if (holder instanceof addsItemHolderAds) {
            ((addsItemHolderAds) holder).setViewPageChangeListener(pageChangeListener);
        }

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view type is read when the tap happens, and only types 0 and 1 open the
                // choiceness page; taps on other types do nothing here.
                if (holder.getItemViewType() == 1 || holder.getItemViewType() == 0) {
                    addsPageManager.openChoicenessCommodityPage(context, null);
                }
            }
        });
    }

    @Override
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        addsItemHolder viewHolder = addsItemHolderFactory.create(context, parent, viewType);
        return viewHolder;
    }

    public void applySpanSizeLookup(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Span width follows the view type of the entry at that position, so entries of
                // one type always span alike.
                return addsItemHolderFactory.getSpanSize(getItemViewType(position));
            }
        });
    }

    public void setPageChangeListener(addsItemHolderAds.ViewPageChangeListener listener) {
        this.pageChangeListener = listener;
    }
}
