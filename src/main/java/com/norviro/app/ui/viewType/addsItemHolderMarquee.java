/*
 * Row holder that feeds a vertical up-down marquee widget with three string entries. Each bind
 * installs a new adapter. Its onCreateView inflates the same item layout for every entry, and its
 * onBindView only defers to the base class.
 */
package com.norviro.app.ui.viewType;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.commonlib.widget.UpDownMarqueeView;
import com.commonlib.widget.UpDownMarqueeViewAdapter;
import com.norviro.app.R;
import com.norviro.app.ui.viewType.base.addsItemHolder;

import java.util.ArrayList;
import java.util.List;

public class addsItemHolderMarquee extends addsItemHolder {


    Context context;
    UpDownMarqueeView marqueeView;

    public addsItemHolderMarquee(Context context, View itemView) {
        super(context, itemView);
        this.context = context;
        marqueeView = itemView.findViewById(R.id.home_marquee_view);
    }

    @Override
    public void bind(Object itemData) {
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("3");
        marqueeView.setViewAdapter(new UpDownMarqueeViewAdapter<String>(list) {
            @Override
            public View onCreateView(UpDownMarqueeView container, int position, String data) {
                // Inflated with a null root, so the layout's root gets no parent-based layout
                // params at this point.
                return LayoutInflater.from(addsItemHolderMarquee.this.context).inflate(R.layout.addsitem_marquee_layout, null);
            }

            @Override
            public void onBindView(int position, View itemView, String data) {
                super.onBindView(position, itemView, data);
            }
        });
    }
}
