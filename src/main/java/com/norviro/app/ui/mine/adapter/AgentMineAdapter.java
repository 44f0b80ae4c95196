/*
 * Shows a list of arbitrary objects with the agent-mine item layout. Because convert is empty,
 * every row shows the layout as inflated, whatever its item holds.
 */
package com.norviro.app.ui.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norviro.app.R;

import java.util.List;

public class AgentMineAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public AgentMineAdapter(@Nullable List<Object> data) {
        super(R.layout.addsitem_layout_agent_mine, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
    }
}
