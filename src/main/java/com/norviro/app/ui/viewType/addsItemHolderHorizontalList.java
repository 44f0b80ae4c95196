/*
 * Row holder that places a horizontally scrolling list of hot-sell cards inside the outer list.
 * Each bind builds a new horizontal LinearLayoutManager, a new list of nine default HotSellInfo
 * entries and a new addsHotSellAdapter. It attaches all three to the inner RecyclerView, so
 * rebinding replaces the earlier adapter and data rather than updating them.
 */
package com.norviro.app.ui.viewType;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norviro.app.R;
import com.norviro.app.entity.addsHotSellListEntity;
import com.norviro.app.ui.homePage.adapter.addsHotSellAdapter;
import com.norviro.app.ui.viewType.base.addsItemHolder;

import java.util.ArrayList;
import java.util.List;

public class addsItemHolderHorizontalList extends addsItemHolder {

    RecyclerView recyclerView;
    addsHotSellAdapter adapter;
    Context context;


    /**
     * Replaced on each bind; the new adapter is built over this list.
     */
    List<addsHotSellListEntity.HotSellInfo> hotSellList = new ArrayList<>();

    public addsItemHolderHorizontalList(Context context, View itemView) {
        super(context, itemView);
        this.context = context;
        recyclerView  = itemView.findViewById(R.id.horizontal_recyclerView);
    }

    @Override
    public void bind(Object itemData) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        // Nine default-constructed entries are added, so the inner list gets nine items whatever
        // itemData holds.
        hotSellList = new ArrayList<>();
        hotSellList.add(new addsHotSellListEntity.HotSellInfo());
        hotSellList.add(new addsHotSellListEntity.HotSellInfo());
        hotSellList.add(new addsHotSellListEntity.HotSellInfo());
        hotSellList.add(new addsHotSellListEntity.HotSellInfo());
        hotSellList.add(new addsHotSellListEntity.HotSellInfo());
        hotSellList.add(new addsHotSellListEntity.HotSellInfo());
        hotSellList.add(new addsHotSellListEntity.HotSellInfo());
        hotSellList.add(new addsHotSellListEntity.HotSellInfo());
        hotSellList.add(new addsHotSellListEntity.HotSellInfo());
        adapter = new addsHotSellAdapter(context, hotSellList);
        recyclerView.setAdapter(adapter);
    }


}
