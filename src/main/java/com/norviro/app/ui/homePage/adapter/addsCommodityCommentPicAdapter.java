/*
 * Shows comment pictures as rounded thumbnails with corner radius 2. Tapping one opens a
 * full-screen preview of every URL in the list, starting at the tapped index, with saving allowed
 * and deleting hidden.
 */
package com.norviro.app.ui.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.commonlib.image.ImageLoader;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.me.iwf.photopicker.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

public class addsCommodityCommentPicAdapter extends RecyclerViewBaseAdapter<String> {
    /**
     * The same list given to the constructor; the preview reads it at tap time.
     */
    private List<String> picUrls;
    public addsCommodityCommentPicAdapter(Context context, List<String> picUrls) {
        super(context, R.layout.addsitem_commodity_comment_img, picUrls);
        this.picUrls = picUrls;
    }

    @Override
    public void bindData(ViewHolder holder, String item) {
        // The grid loads a thumbnail variant of the URL, while the preview gets the untouched
        // URLs.
        ImageLoader.loadRoundImage(context,(ImageView) holder.getView(R.id.commodity_comment_img), PicSizeUtils.getThumbnailUrl(item),2,R.drawable.ic_pic_default);
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copied into a new ArrayList for the preview builder, so the preview never
                // changes this adapter's list.
                ArrayList<String> imagePaths = new ArrayList<>(picUrls);
                // The adapter position at tap time is used as the index into picUrls, which
                // matches because the same list backs the rows.
                PhotoPreview.builder().setPhotos(imagePaths)
                        .setCurrentItem(holder.getAdapterPosition())
                        .setShowDeleteButton(false)
                        .setShowSaveButton(true)
                        .start((Activity)context);
            }
        });
    }

}
