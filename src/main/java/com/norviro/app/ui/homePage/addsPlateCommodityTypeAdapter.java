/*
 * Shows commodities in one item layout mode, with transparent item backgrounds, a uniform grid
 * span, and taps that open the commodity detail page. Holders come from createHolder, and binding
 * goes through initData with the adapter-wide view type. applySpanSizeLookup must be called on the
 * grid manager for the span rule to take effect.
 */
package com.norviro.app.ui.homePage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.ui.homePage.adapter.addsBaseCommodityAdapter;

import java.util.List;

public class addsPlateCommodityTypeAdapter extends addsBaseCommodityAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public addsPlateCommodityTypeAdapter(Context context, List<addsCommodityInfoBean> list) {
        super(context, R.layout.addsitem_commodity_search_result_1, list);
        // Called in the constructor so the chosen layout mode is in place before the first holder
        // is created or bound.
        onLayoutChanged(18);
    }

    @Override
    public int getItemViewType(int i) {
        // Returns the same type for every position, so all rows share one kind of holder.
        return this.viewType;
    }

    @Override
    public void bindData(ViewHolder helper, addsCommodityInfoBean item) {
        initData(helper, item, getItemViewType(helper.getAdapterPosition()));
        helper.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with both the commodity id and the full item, using the
                // adapter's context.
                addsPageManager.openCommodityDetailWithInfo(addsPlateCommodityTypeAdapter.this.context, item.getCommodityId(), item);
            }
        });
    }

    @Override
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the XML root's layout_* attributes are not applied and
        // the layout manager supplies default params. The layout must contain item_view_bg_layout.
        View view = View.inflate(this.context, getLayoutByType(), null);
        // items sit on the plate's own background
        view.findViewById(R.id.item_view_bg_layout).setBackgroundColor(this.context.getResources().getColor(R.color.transparent));
        return new ViewHolder(this.context, view);
    }

    public void applySpanSizeLookup(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Every position gets the same span, whatever its index.
                return addsPlateCommodityTypeAdapter.this.getSpanCount();
            }
        });
    }
}
