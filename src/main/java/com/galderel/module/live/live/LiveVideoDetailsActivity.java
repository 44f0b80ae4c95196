/*
 * Plays one recorded or replayed live video and shows its anchor, a follow button and the goods
 * attached to the video. initView reads the video bean and the playback flag from the intent,
 * fills the header and sets up the goods list adapter, then sends two independent requests.
 * loadVideoInfo's success sets playUrl and coverUrl, and only then calls setupPlayer and fills the
 * goods views. loadAnchorInfo's result sets the follow state, which toggleFollow and cancelFollow
 * later change through updateFollowState. The lifecycle overrides forward pause and resume to the
 * player and release all videos on destroy.
 */
package com.galderel.module.live.live;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.VideoPlayer.SampleCoverVideo2;
import com.commonlib.base.addsBasePopWindowManager;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.live.LiveGoodsTypeListEntity;
import com.commonlib.entity.live.addsLiveAnchorInfoEntity;
import com.commonlib.entity.live.addsLiveVideoDetailsEntity;
import com.commonlib.entity.live.addsVideoListEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.live.addsLiveRoomGoodsListAdapter;
import com.commonlib.manager.CbPageManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.LiveReportUtils;
import com.commonlib.util.LiveShareUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.util.VideoPlayUtils;
import com.commonlib.widget.ResizableImageView;
import com.galderel.module.live.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoDetailsActivity extends BaseActivity {

    /**
     * Callers put a serializable VideoInfoBean under EXTRA_VIDEO_INFO and a boolean under
     * EXTRA_IS_PLAYBACK; a missing flag is read as false.
     */
    public static final String EXTRA_VIDEO_INFO = "live_video_info";
    public static final String EXTRA_IS_PLAYBACK = "live_is_paly_back";

    @BindView(R.id.anchor_attention_layout)
    View anchor_attention_layout;
    @BindView(R.id.anchor_attention_layout_icon)
    ImageView anchor_attention_layout_icon;
    @BindView(R.id.anchor_attention_layout_tv)
    TextView anchor_attention_layout_tv;
    @BindView(R.id.anchor_head_name)
    TextView anchor_head_name;
    @BindView(R.id.anchor_head_photo)
    ImageView anchor_head_photo;
    @BindView(R.id.anchor_spectator_number)
    TextView anchor_spectator_number;
    @BindView(5001)
    RecyclerView commodityRecyclerView;
    @BindView(R.id.live_room_commodity_layout)
    View commodityLayout;

    /**
     * coverUrl and playUrl stay null until loadVideoInfo succeeds, and setupPlayer reads them
     * right after they are set.
     */
    String coverUrl;
    String anchorUserId;
    String anchorNickname;
    String fileId;
    String videoId;
    String playUrl;
    /**
     * Id of the first goods item in the video's list, sent along when the goods detail page opens.
     */
    String goodsId;
    /**
     * The empty list handed to the adapter at construction; loadVideoInfo passes the server list
     * through setGoodsList rather than filling this one.
     */
    List<LiveGoodsTypeListEntity.GoodsInfoBean> goodsList = new ArrayList<>();
    @BindView(R.id.live_more_bt)
    View live_more_bt;
    @BindView(R.id.live_room_commodity_num)
    TextView live_room_commodity_num;
    @BindView(R.id.live_video_title)
    TextView live_video_title;
    @BindView(R.id.room_goods_title_num)
    TextView room_goods_title_num;
    @BindView(5842)
    SampleCoverVideo2 videoPlayer;
    @BindView(R.id.video_open_commodity)
    View video_open_commodity;

    @BindView(R.id.video_goods_layout)
    View video_goods_layout;
    @BindView(R.id.video_goods_pic)
    ImageView video_goods_pic;
    @BindView(R.id.video_goods_price)
    TextView video_goods_price;
    @BindView(R.id.video_goods_title)
    TextView video_goods_title;
    /**
     * First goods item of the loaded list; stays null while no goods arrive, and in that case
     * video_goods_layout stays hidden, so its click never reads a null value.
     */
    LiveGoodsTypeListEntity.GoodsInfoBean selectedGoods;
    addsLiveRoomGoodsListAdapter goodsAdapter;

    boolean isPlayback = false;

    // 2 for playback videos, 1 otherwise
    int videoType = 1;
    addsVideoListEntity.VideoInfoBean videoInfo;
    /**
     * Stays false until the anchor request reports the real state; only updateFollowState changes
     * it.
     */
    boolean isFollowed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_video_details;
    }

    @Override
    protected void initView() {
        setStatusBarMode(4);

        isPlayback = getIntent().getBooleanExtra(EXTRA_IS_PLAYBACK, false);
        if(isPlayback) {
            videoType = 2;
        }

        // When no bean is passed, anchorUserId, fileId and videoId stay null and both requests are
        // still sent with those values.
        videoInfo = (addsVideoListEntity.VideoInfoBean) getIntent().getSerializableExtra(EXTRA_VIDEO_INFO);
        if(videoInfo!=null) {
            anchorUserId = videoInfo.getUser_id();
            fileId = videoInfo.getFile_id();
            videoId = videoInfo.getVideoId();

            ImageLoader.loadCircleImage(mContext, anchor_head_photo, videoInfo.getAvatar(), R.drawable.ic_pic_default);
            anchorNickname = StringUtils.nullToEmpty(videoInfo.getNickname());
            anchor_head_name.setText(anchorNickname);
            // The suffix is appended before nullToEmpty, so that call always receives a non-null
            // string.
            anchor_spectator_number.setText(StringUtils.nullToEmpty(videoInfo.getPlay_count() + " 观看"));

            // Hides the follow button when the viewer is the anchor; TextUtils.equals also counts
            // two null ids as equal, which hides it too.
            if(TextUtils.equals(UserManager.getInstance().getUserInfo().getUser_id(), anchorUserId)) {
                anchor_attention_layout.setVisibility(View.GONE);
            }else {
                anchor_attention_layout.setVisibility(View.VISIBLE);
            }
            live_video_title.setText(StringUtils.nullToEmpty(videoInfo.getName()));
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commodityRecyclerView.setLayoutManager(linearLayoutManager);

        goodsAdapter = new addsLiveRoomGoodsListAdapter(mContext, false, goodsList);
        // The adapter gets the anchor id now, before any goods arrive, so it is null when the
        // intent had no video bean.
        goodsAdapter.setAnchorId(anchorUserId);
        commodityRecyclerView.setAdapter(goodsAdapter);

        // Both calls are asynchronous, and their callbacks may arrive in either order; they update
        // separate views, so the order does not matter.
        loadVideoInfo();
        loadAnchorInfo();
    }

    /**
     * Runs from loadVideoInfo's success once playUrl is set. A cover thumbnail is built, as an
     * image centred inside a new LinearLayout, only when coverUrl is non-empty; otherwise the
     * player keeps its default thumbnail.
     */
    private void setupPlayer() {
        if(!TextUtils.isEmpty(coverUrl)) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setGravity(Gravity.CENTER);
            ResizableImageView imageView = new ResizableImageView(this);
            linearLayout.addView(imageView);
            ImageLoader.loadImage(mContext, imageView, coverUrl);
            videoPlayer.setThumbImageView(linearLayout);
        }
        // Second argument true turns on caching while playing; the title is left empty.
        videoPlayer.setUp(playUrl, true, "");


        // Turns off automatic full screen based on the video's size, and keeps the player from
        // releasing itself when audio focus is lost.
        videoPlayer.setAutoFullWithSize(false);
        videoPlayer.setReleaseWhenLossAudio(false);


        videoPlayer.startPlayLogic();
    }

    @OnClick({R.id.live_room_commodity_layout, R.id.live_room_share, R.id.anchor_attention_layout,
        R.id.video_goods_layout, R.id.live_room_close, R.id.live_more_bt, R.id.goto_anchor_page})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.live_more_bt){
            addsBasePopWindowManager.getInstance(mContext).showChatPop(live_more_bt, new addsBasePopWindowManager.ChatPopOnClickListener() {
                @Override
                public void onReport() {
                    LiveReportUtils.report(mContext,false,videoId,anchorUserId);
                }
            });

        }else if(id == R.id.live_room_share){
            // Share type 2 marks a playback video and 3 any other; the share carries fileId, not
            // videoId.
            int actionType = isPlayback ? 2 : 3;
            LiveShareUtils.share(mContext, actionType, "", fileId, this);

        }else if(id == R.id.anchor_attention_layout){
            toggleFollow();

        }else if(id == R.id.goto_anchor_page){
            CbPageManager.startAnchorPage(anchorUserId, anchorNickname);

        }else if(id == R.id.live_room_close){
            finish();

        }else if(id == R.id.live_room_commodity_layout){
            commodityLayout.setVisibility(View.GONE);

        }else if(id == R.id.video_goods_layout){
            // This layout is only shown once selectedGoods is set, so the goods type and bean come
            // from the first loaded item.
            CbPageManager.startGoodsDetail(mContext, anchorUserId, goodsId, videoType, selectedGoods.getLive_goods_type(),
                selectedGoods);

        }
    }

    /**
     * Reached only from toggleFollow while isFollowed is true. On success the state flips to
     * unfollowed; on error only the dialog is dismissed and the state is left unchanged.
     */
    private void cancelFollow(){
        showProgressDialog();
        addsBaseRequestManager.liveUnFollow(anchorUserId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                ToastUtils.show(mContext,"已取消关注");
                updateFollowState(false);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Branches on the current isFollowed: a followed anchor is unfollowed, otherwise a follow
     * request is sent. Its success flips the state to followed, and an error shows the server's
     * message.
     */
    private void toggleFollow(){
        if(isFollowed) {
            cancelFollow();
            return;
        }
        showProgressDialog();
        addsBaseRequestManager.liveFollow(anchorUserId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                ToastUtils.show(mContext,"已关注");
                updateFollowState(true);
            }
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext,msg);
            }
        });
    }
    /**
     * Only place that sets isFollowed, and it updates the label and icon in the same call, so the
     * button always matches the flag.
     */
    private void updateFollowState(boolean followed){
        isFollowed = followed;
        anchor_attention_layout_tv.setText(followed ? "取消关注" : "关注");
        anchor_attention_layout_icon.setImageResource(followed ? R.drawable.addsicon_live_attentioned :
            R.drawable.addsicon_live_attention);
    }


    /**
     * A failed request leaves the default unfollowed state on screen.
     */
    private void loadAnchorInfo() {
        addsBaseRequestManager.getAnchorInfo(anchorUserId, new SimpleHttpCallback<addsLiveAnchorInfoEntity>(mContext) {
            @Override
            public void success(addsLiveAnchorInfoEntity baseEntity) {
                super.success(baseEntity);
                updateFollowState(baseEntity.isIs_follow());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }


    private void loadVideoInfo() {
        // Same mapping as videoType: 2 for playback and 1 otherwise.
        int source = isPlayback ? 2 : 1;
        addsBaseRequestManager.videoInfo(fileId, source, new SimpleHttpCallback<addsLiveVideoDetailsEntity>(mContext) {
            @Override
            public void success(addsLiveVideoDetailsEntity addsLiveVideoDetailsEntity) {
                super.success(addsLiveVideoDetailsEntity);

                addsLiveVideoDetailsEntity.VodInfoBean vod_info = addsLiveVideoDetailsEntity.getVod_info();
                if(vod_info!=null) {
                    playUrl = vod_info.getUrl();
                    coverUrl = vod_info.getCover_image();
                    live_video_title.setText(StringUtils.nullToEmpty(vod_info.getName()));
                }

                addsLiveVideoDetailsEntity.OriginalVodInfo original_vod_info = addsLiveVideoDetailsEntity.getOriginal_vod_info();
                // A missing original info is replaced by a default instance, so adjustVideoSize
                // gets that object's default height and width instead of failing on null.
                if(original_vod_info==null) {
                    original_vod_info = new addsLiveVideoDetailsEntity.OriginalVodInfo();
                }

                VideoPlayUtils.adjustVideoSize(mContext, original_vod_info.getHeight(), original_vod_info.getWidth());

                // Called even when vod_info was null, and then the player is set up with a null
                // playUrl.
                setupPlayer();


                // This local shadows the field of the same name, and the click listener below
                // captures this local list.
                List<LiveGoodsTypeListEntity.GoodsInfoBean> goodsList = addsLiveVideoDetailsEntity.getGoods_list();
                if(goodsList!=null&&goodsList.size()>0){
                    video_goods_layout.setVisibility(View.VISIBLE);
                    selectedGoods = goodsList.get(0);
                    ImageLoader.loadImage(mContext, video_goods_pic, selectedGoods.getImage(), R.drawable
                        .ic_pic_default);
                    video_goods_title.setText(StringUtils.nullToEmpty(selectedGoods.getSubject()));
                    video_goods_price.setText(String2SpannableStringUtil.formatPrice(selectedGoods.getSalePrice()));
                    goodsId = selectedGoods.getId();

                    goodsAdapter.setGoodsList(goodsList);
                    // Shows the item count inside the title; for example, three goods give a count
                    // of 3.
                    room_goods_title_num.setText(String.format("全部商品（%s）",goodsList.size()));

                    live_room_commodity_num.setText(""+goodsList.size());

                    video_open_commodity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With more than one item the full list panel opens; with exactly one
                            // the detail page opens directly.
                            if(goodsList.size()>1) {
                                commodityLayout.setVisibility(View.VISIBLE);
                            } else {
                                CbPageManager.startGoodsDetail(mContext, anchorUserId, goodsId, videoType,
                                    selectedGoods.getLive_goods_type(), selectedGoods);
                            }
                        }
                    });

                }else{
                    video_goods_layout.setVisibility(View.GONE);
                }

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext,msg);
            }
        });
    }



    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open goods panel; only a second press leaves the screen.
        if(commodityLayout.getVisibility() == View.VISIBLE) {
            commodityLayout.setVisibility(View.GONE);

        }else {
            if(videoPlayer!=null) {
                // Clears the player callbacks before the activity finishes.
                videoPlayer.setVideoAllCallBack(null);
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any playing video before releasing all players.
        if (GSYVideoManager.instance().isPlaying()) {
            GSYVideoManager.instance().stop();
        }
        GSYVideoManager.releaseAllVideos();
    }

}
