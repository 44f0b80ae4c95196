/*
 * Shows product detail images at full screen width and half that height, and switches between a
 * short list and the full list. toggleExpanded, expand and collapse replace the adapter data with
 * one list or the other and keep the expanded flag in step, so isExpanded reports which list is
 * shown.
 */
package com.norviro.app.ui.homePage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.image.ImageLoader;
import com.commonlib.util.ScreenUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;

import java.util.ArrayList;
import java.util.List;

public class addsCommodityDetailsPicAdapter extends RecyclerViewBaseAdapter<String> {
    List<String> shownPics;
    List<String> allPics;
    boolean expanded;
    public addsCommodityDetailsPicAdapter(Context context, List<String> allPics, List<String> shownPics) {
        super(context, R.layout.addsitem_commodity_details_pic, shownPics);
        this.allPics = allPics;
        // A private copy, so a later collapse restores the initial pictures even if the caller's
        // list changes afterwards.
        this.shownPics = new ArrayList<>();
        this.shownPics.addAll(shownPics);
        expanded = false;
    }

    /**
     * Flips between the two lists and returns the new state: true means all pictures are now
     * shown.
     */
    public boolean toggleExpanded() {
        if (expanded) {
            this.setDataList(shownPics);
            expanded = false;
        } else {
            this.setDataList(allPics);
            expanded = true;
        }
        return expanded;
    }

    public void expand() {
        this.setDataList(allPics);
        expanded = true;
    }

    public void collapse() {
        this.setDataList(shownPics);
        expanded = false;
    }
    public boolean isExpanded(){
        return expanded;
    }

    @Override
    public void bindData(ViewHolder holder, String item) {
        ImageView imageView = (ImageView) holder.getView(R.id.commodity_details_pic_iv);
        // The cast requires the ImageView to be the row's root view, whose params belong to the
        // RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(context);
        // Fixed 2:1 box, for example a 1080 px wide screen gives 1080 by 540.
        layoutParams.height = layoutParams.width / 2;
        imageView.setLayoutParams(layoutParams);
        if (TextUtils.isEmpty(item)) {
            item = "";
        } else if (!item.startsWith("http://") && !item.startsWith("https://")) {
            if (item.startsWith("//")) {
                item = "http:" + item;
            } else {
                item = "http://" + item;
            }
        }
        ImageLoader.loadImage(context, imageView, item,R.drawable.ic_pic_default);
    }

}
