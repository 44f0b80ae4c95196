package com.norviro.app.ui.zongdai;

import androidx.annotation.Nullable;

import com.norviro.app.entity.zongdai.addsAgentCommonBean;

import java.util.List;

/**
 * The money figures of one agent order (title and amount per cell), shown as the accounting
 * center's count cells.
 */
public class addsAgentOrderCountAdapter extends addsAgentAccountingCenterCountAdapter {
    /**
     * Adds nothing but its name. Cells look exactly like the accounting center's count cells.
     */
    public addsAgentOrderCountAdapter(@Nullable List<addsAgentCommonBean> data) {
        super(data);
    }
}
