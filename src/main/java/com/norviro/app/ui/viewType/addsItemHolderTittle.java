/*
 * Row holder for a section title. Its bind does nothing, so the row shows whatever its inflated
 * layout defines.
 */
package com.norviro.app.ui.viewType;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norviro.app.ui.viewType.base.addsItemHolder;

public class addsItemHolderTittle extends addsItemHolder {

    private TextView titleView;
    private ImageView iconView;
    private TextView moreView;

    public addsItemHolderTittle(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void bind(Object itemData) {

    }


}
