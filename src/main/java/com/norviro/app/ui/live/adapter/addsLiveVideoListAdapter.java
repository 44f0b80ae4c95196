/*
 * Shows a list of video cards, each with a cover, author avatar and name, title and play count.
 * Tapping a card opens the video details list at that card's position and hands over the whole
 * data list. createHolder inflates the row itself so the cover height is set once per holder from
 * the screen width. bindData then only fills in content.
 */
package com.norviro.app.ui.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.commonlib.entity.live.addsVideoListEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;

import java.util.ArrayList;
import java.util.List;

public class addsLiveVideoListAdapter  extends RecyclerViewBaseAdapter<addsVideoListEntity.VideoInfoBean> {
    public addsLiveVideoListAdapter(Context context, List<addsVideoListEntity.VideoInfoBean> videoInfoBeans) {
        super(context, R.layout.addsitem_live_video_list, videoInfoBeans);
    }

    @Override
    public void bindData(final ViewHolder holder, final addsVideoListEntity.VideoInfoBean info) {
        ImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.live_photo),
                info.getCover_image(), R.drawable.ic_pic_default);
        ImageLoader.loadCircleImage(mContext, (ImageView) holder.getView(R.id.ic_author_photo),
                info.getAvatar(), R.drawable.addsicon_user_photo_default);
        holder.setText(R.id.tv_author_name, StringUtils.nullToEmpty(info.getNickname()));
        holder.setText(R.id.tv_live_title, StringUtils.nullToEmpty(info.getName()));
        // The play count becomes text through string concatenation, so a count of 0 shows as "0".
        holder.setText(R.id.tv_author_like, StringUtils.nullToEmpty("" + info.getPlay_count()));

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, and the raw cast requires dataList to be an
                // ArrayList or the click throws ClassCastException.
                addsPageManager.openLiveVideoDetailsList(mContext, holder.getAdapterPosition(), (ArrayList) dataList, false);
            }
        });
    }

    @Override
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.addsitem_live_video_list, parent, false);

        View livePhoto = view.findViewById(R.id.live_photo);

        ViewGroup.LayoutParams layoutParams = livePhoto.getLayoutParams();
        // 12 dp is taken off the screen width before the ratio is applied.
        int margin = ScreenUtils.dp2px(mContext, 12.0F);
        int availableWidth = ScreenUtils.getScreenWidth(mContext) - margin;
        // cover keeps a 34:25 width-to-height ratio
        int height = availableWidth / 34 * 25;
        // Integer division runs before the multiply, so the height rounds down in steps of 25. At
        // density 3 on a 1080 px screen: 1080−36=1044, 1044/34=30, 30×25=750, where the exact
        // value is 767.6.
        layoutParams.height = height;
        livePhoto.setLayoutParams(layoutParams);

        ViewHolder viewHolder = new ViewHolder(mContext, view);

        return viewHolder;
    }
}
