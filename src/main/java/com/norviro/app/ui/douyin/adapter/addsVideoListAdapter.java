/*
 * Binds each coupon item to a full-screen video row. The row has a ListStandardGSYVideoPlayer set
 * up with the item's video URL and tagged with playTag and its adapter position, plus an
 * addsVideoControlViewPager overlay. Clicks from the overlay are forwarded to the single listener
 * set through setOnControlListener. Page changes in the overlay update atFirstPage, which all rows
 * share. convert casts items to addsDouQuanBean.ListBean.
 */
package com.norviro.app.ui.douyin.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.VideoPlayer.ListStandardGSYVideoPlayer;
import com.norviro.app.R;
import com.norviro.app.entity.addsDouQuanBean;
import com.norviro.app.ui.douyin.addsVideoControlViewPager;

import java.util.List;

/**
 * 视频滑动播放Adapter
 */
public class addsVideoListAdapter extends BaseQuickAdapter {

    /**
     * Receives overlay callbacks from every row. While it is null, clicks are dropped.
     */
    private addsVideoControlViewPager.OnControlListener controlListener;
    /**
     * Shared by all rows: the page last selected in any row's overlay decides the page that newly
     * bound rows open on.
     */
    private boolean atFirstPage = true;
    /**
     * Public constant set on every player in this list, together with that player's row position.
     */
    public static final String playTag = "TAG_VIDEO_LIST";

    public addsVideoListAdapter(@Nullable List data) {
        super(R.layout.addsitem_list_video, data);
    }

    protected void bindItem(BaseViewHolder helper, addsDouQuanBean.ListBean itemBean) {

        //视频
        ListStandardGSYVideoPlayer videoPlayer = helper.getView(R.id.item_video_player);
        videoPlayer.setUp(itemBean.getDy_video_url(), true, "视频");

        //视频封面
        videoPlayer.loadCoverImage(itemBean.getDy_video_url());
        videoPlayer.setIsTouchWiget(false);

        //设置播放tag
        videoPlayer.setPlayTag(playTag);
        videoPlayer.setPlayPosition(helper.getAdapterPosition());
        videoPlayer.setReleaseWhenLossAudio(false);

        //控件ViewPager
        final addsVideoControlViewPager viewPager = helper.getView(R.id.viewPager);
        // Each wrapper checks controlListener when the click happens, so a listener set after
        // binding still receives events.
        viewPager.initControl(itemBean, helper.getAdapterPosition(), new addsVideoControlViewPager.OnControlListener() {
            @Override
            public void onItemClick(int position) {
                if (controlListener != null) {
                    controlListener.onItemClick(position);
                }
            }

            @Override
            public void onLikeClick(addsDouQuanBean.ListBean listBean) {
                if (controlListener != null) {
                    controlListener.onLikeClick(listBean);
                }
            }

            @Override
            public void onTextClick(addsDouQuanBean.ListBean listBean) {
                if (controlListener != null) {
                    controlListener.onTextClick(listBean);
                }
            }

            @Override
            public void onShareClick(addsDouQuanBean.ListBean listBean) {
                if (controlListener != null) {
                    controlListener.onShareClick(listBean);
                }
            }

            @Override
            public void onBottomClick(addsDouQuanBean.ListBean listBean) {
                if (controlListener != null) {
                    controlListener.onBottomClick(listBean);
                }
            }

            @Override
            public void onPageSelected2(int position) {
                // Only page 0 sets the flag to true. The setCurrentItem call at the end of each
                // later bind reads it, so once a user swipes to page 1 in one row, rows bound
                // afterwards open on page 1.
                atFirstPage = (position == 0);
            }
        });

        //设置当前显示的item
        viewPager.setCurrentItem(atFirstPage ? 0 : 1);
    }

    public void setOnControlListener(addsVideoControlViewPager.OnControlListener controlListener) {
        this.controlListener = controlListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        addsDouQuanBean.ListBean itemBean = (addsDouQuanBean.ListBean) item;
        bindItem(helper, itemBean);
    }
}
