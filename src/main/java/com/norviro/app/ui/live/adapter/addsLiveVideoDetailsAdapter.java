/*
 * Binds each short-video item to a full page: a player configured through GSYVideoOptionBuilder,
 * the author header, a follow toggle, share, report, download and close actions, and at most one
 * linked product. The follow toggle runs as a loop. The click handler reads the item's follow flag
 * and calls follow or cancelFollow with the owner id and adapter position. On success the callback
 * flips the flag in dataList and calls notifyItemChanged, so bindData runs again and redraws the
 * label and icon. showProgress and hideProgress wrap each request. userId is captured once and
 * hides the follow control on the viewer's own videos.
 */
package com.norviro.app.ui.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.commonlib.BaseActivity;
import com.commonlib.VideoPlayer.SampleCoverVideo3;
import com.commonlib.base.addsBasePopWindowManager;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.live.LiveGoodsTypeListEntity;
import com.commonlib.entity.live.addsVideoListEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.manager.addsShareMedia;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.LiveReportUtils;
import com.commonlib.util.LiveShareUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.util.VideoPlayUtils;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.ViewHolder;
import com.norviro.app.R;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsPopWindowManager;
import com.norviro.app.util.addsShareVideoUtils;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class addsLiveVideoDetailsAdapter extends RecyclerViewBaseAdapter<addsVideoListEntity.VideoInfoBean> {
    /**
     * Shared tag passed to every player built in bindData; together with setPlayPosition it marks
     * which row a player belongs to.
     */
    public static final String PLAY_TAG = "TAG_LIVE_VIDEO_LIST";

    /**
     * Read once in the constructor and never refreshed, so it reflects the user logged in when the
     * adapter was created.
     */
    String userId;

    public addsLiveVideoDetailsAdapter(Context context, List<addsVideoListEntity.VideoInfoBean> videoInfoBeans) {
        super(context, R.layout.addsitem_live_video_details, videoInfoBeans);
        userId = UserManager.getInstance().getUserInfo().getUser_id();
    }

    /**
     * Only resizes: passes the item's stored height and width to VideoPlayUtils.adjustVideoSize,
     * and does nothing when the item has no vod info; position must be a valid index into
     * dataList.
     */
    public void playVideoAt(int position) {
        addsVideoListEntity.VideoInfoBean videoInfoBean = dataList.get(position);
        addsVideoListEntity.VideoInfoBean.VodInfo vodInfo = videoInfoBean.getVod_info();
        if (vodInfo != null) {
            // Arguments go height first, then width.
            VideoPlayUtils.adjustVideoSize(mContext, vodInfo.getHeight(), vodInfo.getWidth());
        }
    }

    /**
     * Re-run for every bind and every notifyItemChanged, so each view state and listener is set
     * here rather than kept from an earlier item.
     */
    @Override
    public void bindData(ViewHolder holder, final addsVideoListEntity.VideoInfoBean info) {
        ImageLoader.loadCircleImage(mContext, (ImageView) holder.getView(R.id.anchor_head_photo), info.getAvatar(), R.drawable.ic_pic_default);
        holder.setText(R.id.anchor_head_name, StringUtils.nullToEmpty(info.getNickname()));
        // The count is concatenated with the label first, so the string is never null; a count of
        // 120 shows as "120 观看".
        holder.setText(R.id.anchor_spectator_number, StringUtils.nullToEmpty(info.getPlay_count() + " 观看"));

        View anchorAttentionLayout = holder.getView(R.id.anchor_attention_layout);

        TextView anchorAttentionTv = (TextView) holder.getView(R.id.anchor_attention_layout_tv);
        ImageView anchorAttentionIcon = (ImageView) holder.getView(R.id.anchor_attention_layout_icon);

        // A new builder per bind reconfigures the recycled player for the current item's URL and
        // position.
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();

        SampleCoverVideo3 videoPlayer = (SampleCoverVideo3) holder.getView(R.id.video_player);
        Map<String, String> map = new HashMap<>();
        // Fixed header map handed to setMapHeadData below.
        map.put("ee", "33");

        // Touch gestures, caching while playing and auto-rotate are off, and fullscreen is locked
        // to landscape.
        builder.setIsTouchWiget(false)
                .setUrl(info.getVideo_url())
                .setVideoTitle("视频")
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setPlayTag(PLAY_TAG)
                .setMapHeadData(map)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(holder.getAdapterPosition()).build(videoPlayer);



        // The player's own title and back button are hidden on every item.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        // bg_detail_dou shows until the cover image loads.
        videoPlayer.loadCoverImage(info.getCover_image(), R.drawable.bg_detail_dou);


        holder.setOnClickListener(R.id.goto_anchor_page, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addsPageManager.openLivePersonHome(mContext, info.getUser_id(), info.getNickname());
            }
        });

        holder.setOnClickListener(R.id.live_room_share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs a BaseActivity host; with any other context the click does
                // nothing.
                if (mContext instanceof BaseActivity) {

                    LiveShareUtils.share(mContext, 3, "", info.getFile_id(), (BaseActivity) mContext);
                }
            }
        });
        holder.setOnClickListener(R.id.live_room_close, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close finishes the hosting activity instead of acting on the row.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
            }
        });
        holder.setOnClickListener(R.id.live_more_bt, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is anchored to the more button, and its report callback sends this
                // item's id and author id.
                addsPopWindowManager.newInstance(mContext)
                        .showChatPop(holder.getView(R.id.live_more_bt),
                                new addsBasePopWindowManager.ChatPopOnClickListener() {
                                    @Override
                                    public void onReport() {
                                        LiveReportUtils.report(mContext, false, info.getId(), info.getUser_id());
                                    }
                                });
            }
        });

        holder.setOnClickListener(R.id.live_room_video_download, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike share and close, this cast is unchecked, so the download button needs the
                // adapter to be built with an Activity context.
                addsShareVideoUtils.getInstance().share(addsShareMedia.SAVE_LOCAL, (Activity) mContext, info.getVideo_url());
            }
        });


        // A null owner id becomes an empty string, so the self-check and the follow requests
        // always get a non-null id.
        final String ownerId = StringUtils.nullToEmpty(info.getUser_id());

        // The viewer's own video: the follow control is hidden and gets no new listener.
        if (TextUtils.equals(userId, ownerId)) {
            anchorAttentionLayout.setVisibility(View.GONE);
        } else {
            anchorAttentionLayout.setVisibility( View.VISIBLE);
            // Label and icon both follow isIs_follow: following shows the cancel label and the
            // attentioned icon.
            boolean isAttention = info.isIs_follow();
            anchorAttentionTv.setText(isAttention ? "取消关注" : "关注");
            anchorAttentionIcon.setImageResource(isAttention ? R.drawable.addsicon_live_attentioned : R.drawable.addsicon_live_attention);

            anchorAttentionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the flag at click time, not the isAttention captured at bind, so after
                    // a successful toggle the next click takes the other branch.
                    if (info.isIs_follow()) {
                        cancelFollow(ownerId, holder.getAdapterPosition());
                    } else {
                        follow(ownerId, holder.getAdapterPosition());
                    }
                }
            });
        }

        holder.setText(R.id.live_video_title, StringUtils.nullToEmpty(info.getName()));

        View videoGoodsLayout = holder.getView(R.id.video_goods_layout);
        View videoOpenCommodity = holder.getView(R.id.video_open_commodity);

        List<LiveGoodsTypeListEntity.GoodsInfoBean> goodsInfoBeans = info.getGoods_list();
        // The product strip appears only when the list has at least one entry and its first entry
        // is non-null; later entries are never shown.
        if (goodsInfoBeans == null || goodsInfoBeans.size() == 0) {
            videoGoodsLayout.setVisibility(View.GONE);
        } else {
            videoGoodsLayout.setVisibility(View.VISIBLE);
            LiveGoodsTypeListEntity.GoodsInfoBean bean = goodsInfoBeans.get(0);
            if (bean == null) {
                videoGoodsLayout.setVisibility(View.GONE);
            } else {
                ImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.video_goods_pic), bean.getImage(), R.drawable.ic_pic_default);
                holder.setText(R.id.video_goods_title, StringUtils.nullToEmpty(bean.getSubject()));
                holder.setText(R.id.video_goods_price, "￥" + StringUtils.nullToEmpty(bean.getSalePrice()));

                // This listener is set only when a product is shown; otherwise the whole strip is
                // gone.
                videoOpenCommodity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the product page with the owner id, the product id, the constant
                        // 1, the product type and the bean itself.
                        addsPageManager.openLiveGoodsDetails(mContext, ownerId, bean.getId(), 1, bean.getLive_goods_type(), bean);
                    }
                });
            }
        }
    }

    /**
     * Shows progress and then requests the unfollow. On success it toasts, clears the flag of the
     * item at the click-time position and rebinds that row. On error it only dismisses progress.
     */
    private void cancelFollow(final String follow_user_id, final int position) {
        showProgress();
        addsBaseRequestManager.liveUnFollow(follow_user_id, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(final BaseEntity bean) {
                super.success(bean);
                // Dismissed on both the success path and the error path, so the dialog opened by
                // showProgress always closes.
                hideProgress();
                ToastUtils.show(mContext, "已取消关注");
                addsVideoListEntity.VideoInfoBean itemAt = dataList.get(position);
                itemAt.setIs_follow(false);

                notifyItemChanged(position);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                hideProgress();
            }
        });
    }

    /**
     * Mirror of cancelFollow: on success it sets the flag to true, and on error it also toasts the
     * server message.
     */
    private void follow(final String follow_user_id, final int position) {
        showProgress();
        addsBaseRequestManager.liveFollow(follow_user_id, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(final BaseEntity bean) {
                super.success(bean);
                hideProgress();
                ToastUtils.show(mContext, "已关注");
                addsVideoListEntity.VideoInfoBean itemAt = dataList.get(position);
                itemAt.setIs_follow(true);

                notifyItemChanged(position);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                hideProgress();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * Does nothing for a null context or one that is not a BaseActivity, so the request paths
     * still run without a dialog.
     */
    private void showProgress() {
        if (mContext == null) {
            return;
        }

        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showProgressDialog();
        }
    }

    private void hideProgress() {
        if (mContext == null) {
            return;
        }

        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).dismissProgressDialog();
        }
    }
}
