/*
 * Row holder for a boutique item. The constructor finds the photo view once. Each bind then loads
 * one fixed image address into it through the shared ImageLoader, with R.drawable.ic_pic_default
 * passed as the default image.
 */
package com.norviro.app.ui.viewType;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.image.ImageLoader;
import com.norviro.app.R;
import com.norviro.app.ui.viewType.base.addsItemHolder;

public class addsItemHolderBoutique extends addsItemHolder {

    private TextView titleView;
    private ImageView photoView;
    private TextView priceView;

    Context context;

    public addsItemHolderBoutique(Context context, View itemView) {
        super(context, itemView);
        // Kept because bind needs a context for the image loader.
        this.context = context;
        photoView = itemView.findViewById(R.id.boutique_commodity_photo);
    }

    @Override
    public void bind(Object itemData) {
        ImageLoader.loadImage(context,photoView, "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2153937626,1074119156&fm=27&gp=0.jpg", R.drawable.ic_pic_default);

    }


}
