/*
 * Shows invite images from a URL list as fixed-size rounded tiles. Tapping a tile opens a preview
 * of all the images at that tile's index, with saving allowed and deleting off. The RecyclerView
 * callbacks delegate to createHolder and bindHolder, and RecyclerHolder must expose an inviteImage
 * view.
 */
package com.norviro.app.ui.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.image.ImageLoader;
import com.commonlib.util.CommonUtils;
import com.norviro.app.R;
import com.me.iwf.photopicker.PhotoPreview;

import java.util.ArrayList;
import java.util.List;

public class addsInviteListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> imageUrls;
    private int itemMargin;
    private int itemWidth;
    private int itemHeight;

    public addsInviteListAdapter(Context context, List<String> urls,int itemWidth,int itemHeight) {
        this.context = context;
        this.imageUrls = urls;
        // A 10dp margin for each side, converted to pixels once here.
        itemMargin = CommonUtils.dp2px(context, 10.0F);

        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((RecyclerHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }


    public RecyclerHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.addsitem_list_invite_friend, parent, false);
        return new RecyclerHolder(view);
    }

    public void bindHolder(RecyclerHolder holder, int position) {

        // Layout params are rebuilt on every bind, so each tile is itemWidth by itemHeight pixels
        // plus 10dp on each side, whatever the layout file says.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(itemWidth,itemHeight);
        lp.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
        holder.itemView.setLayoutParams(lp);

        FrameLayout.LayoutParams ip = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        holder.inviteImage.setLayoutParams(ip);

        ImageLoader.loadRoundImage(context, holder.inviteImage, imageUrls.get(position), 5, 0);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty or null list, the tap does nothing.
                if (imageUrls == null || imageUrls.size() == 0) {
                    return;
                }
                // The URLs are copied into a new ArrayList for the preview. The start index is the
                // holder's live position at tap time, not the position captured at bind. The
                // context must be an Activity, because it is cast for start.
                PhotoPreview.builder()
                        .setPhotos(new ArrayList<String>(imageUrls))
                        .setCurrentItem(holder.getAdapterPosition())
                        .setShowDeleteButton(false)
                        .setShowSaveButton(true)
                        .start((Activity) context);
            }
        });
    }
}
