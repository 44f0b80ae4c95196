/*
 * Binds live room and recorded video rows into one card layout and opens the matching player on
 * tap. For type 1, status 1 means an ongoing broadcast with an online count and the room cover,
 * and any other status is a scheduled notice showing its fixed-time text. Every other type is a
 * recorded video that uses the vod fields. createHolder inflates the row itself so the cover
 * height can be fixed from the screen width.
 */
package com.norviro.app.ui.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.entity.live.addsLiveListEntity;
import com.commonlib.entity.live.addsVideoListEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;

import java.util.List;

public class addsLiveListAdapter extends RecyclerViewBaseAdapter {

    public addsLiveListAdapter(Context context, List<addsLiveListEntity.LiveInfoBean> list){
        super(context, R.layout.addsitem_live_list,list);
    }
    
    /**
     * The base adapter is raw-typed, so every list item must be a LiveInfoBean or the cast in
     * bindData throws.
     */
    @Override
    public void bindData(ViewHolder holder, Object item) {
        bindLiveItem(holder, (addsLiveListEntity.LiveInfoBean) item);
    }

    public void bindLiveItem(ViewHolder holder, addsLiveListEntity.LiveInfoBean item) {
        View tvLive = holder.getView(R.id.tv_state_playback);
        View liveLiveState = holder.getView(R.id.tv_state_live);
        View tvLiveNotice = holder.getView(R.id.tv_state_Notice);
        TextView tvNum = (TextView) holder.getView(R.id.tv_state_des);

        int status = item.getStatus();

        int type = item.getType();

        // Each branch sets all three state badges because holders are recycled, and a reused row
        // would otherwise keep another row's badge.
        if (type == 1){
            // 直播
            if (status == 1){
                // 正在直播
                tvLive.setVisibility(View.GONE);
                liveLiveState.setVisibility(View.VISIBLE);
                tvLiveNotice.setVisibility(View.GONE);

                tvNum.setText(StringUtils.nullToEmpty(item.getRoom_online_count()) + "  观看");

                ImageLoader.loadImage(context, (ImageView) holder.getView(R.id.live_photo), item.getRoom_cover_image(), R.drawable.ic_pic_default);
                holder.setText(R.id.tv_live_title, StringUtils.nullToEmpty(item.getRoom_name()));

            }else {
                // 预告
                tvLive.setVisibility(View.GONE);
                liveLiveState.setVisibility(View.GONE);
                tvLiveNotice.setVisibility(View.VISIBLE);

                tvNum.setText(StringUtils.nullToEmpty(item.getFixedtime_text()));

                ImageLoader.loadImage(context, (ImageView) holder.getView(R.id.live_photo), item.getRoom_cover_image(), R.drawable.ic_pic_default);
                holder.setText(R.id.tv_live_title, StringUtils.nullToEmpty(item.getRoom_name()));

            }
        }else {
            // 录播
            tvLive.setVisibility(View.VISIBLE);
            liveLiveState.setVisibility(View.GONE);
            tvLiveNotice.setVisibility(View.GONE);

            tvNum.setText(StringUtils.nullToEmpty(item.getVod_play_count()) + "  观看");

            ImageLoader.loadImage(context, (ImageView) holder.getView(R.id.live_photo), item.getVod_cover_image(), R.drawable.ic_pic_default);
            holder.setText(R.id.tv_live_title, StringUtils.nullToEmpty(item.getVod_name()));
        }

        ImageLoader.loadCircleImage(context, (ImageView) holder.getView(R.id.ic_author_photo), item.getAnchor_avatar(), R.drawable.addsicon_user_photo_default);
        holder.setText(R.id.tv_author_name, StringUtils.nullToEmpty(item.getAnchor_nickname()));

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type and status are captured from this bind, and a type 1 row that is not live
                // does nothing when tapped.
                if (type == 1){
                    if (status == 1){
                        // 直播
                        addsPageManager.openSeeLive(context, item.getRoom_nid(), item);
                    }

                }else {
                    // 点播
                    addsVideoListEntity.VideoInfoBean videoInfoBean = new addsVideoListEntity.VideoInfoBean();
                    // The video detail page receives a VideoInfoBean assembled from the room's vod
                    // and anchor fields, not the room bean itself.
                    videoInfoBean.setFile_id(item.getVod_file_id());
                    videoInfoBean.setUser_id(item.getAnchor_user_id());
                    videoInfoBean.setAvatar(item.getAnchor_avatar());
                    videoInfoBean.setNickname(item.getAnchor_nickname());
                    videoInfoBean.setPlay_count(item.getVod_play_count());
                    videoInfoBean.setVideoId(item.getVod_id());

                    addsPageManager.openLiveVideoDetails(context, videoInfoBean, true);
                }

            }
        });

    }

    @Override
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating with parent and false gives the view the RecyclerView's layout params without
        // attaching it yet.
        View v = LayoutInflater.from(context).inflate(R.layout.addsitem_live_list,parent,false);

        View picView = v.findViewById(R.id.layout_live_item_pic);
        ViewGroup.LayoutParams params = picView.getLayoutParams();

        // 封面按 34:25 的宽高比计算高度
        params.height = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 12.0f)) / 34 * 25;
        // The height was computed with integer division before the multiply. With a 1080 px wide
        // screen and 12 dp at density 3 (36 px), (1080 - 36) / 34 = 30, then 30 * 25 = 750 px, so
        // heights are always multiples of 25.
        picView.setLayoutParams(params);

        // Sizing happens once per created holder, not once per bind, so the cover height stays
        // fixed as rows are recycled.
        return new ViewHolder(context, v);
    }

}
