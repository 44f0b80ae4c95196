/*
 * Base for every row holder the factory creates; it adds one bind hook that takes the row's data
 * untyped.
 */
package com.norviro.app.ui.viewType.base;

import android.content.Context;
import android.view.View;

import com.commonlib.widget.ViewHolder;

public abstract class addsItemHolder extends ViewHolder {

    public addsItemHolder(Context context, View itemView) {
        super(context, itemView);
    }

    public abstract void bind(Object itemData);
}
