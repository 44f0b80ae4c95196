/*
 * Shows a detail screen for one hot-recommended product taken from the launching intent. The
 * screen has a header with prices, coupon, commission and view counts, an optional top video
 * player, and a chat-like list that reveals the entry's messages one at a time. One MHandler runs
 * two timers that do not depend on each other: message 100 appends the next message every 3 s, and
 * message 2 rotates a barrage window of at most two items every 2 s. Taps on list items preview an
 * image, play a video or copy text. The bottom bar opens the commodity page built from the same
 * entity, and the collect icon mirrors and toggles a server-side collect flag that is reloaded on
 * login or logout events.
 */
package com.norviro.app.ui.homePage.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.VideoPlayer.MStandardGSYVideoPlayer2;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsHotRecommendDetailEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsLiveRoomDownManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.DateUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.DiscountCouponView;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.ShipRefreshLayout;
import com.commonlib.widget.marqueeview.MarqueeView;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.commodity.addsCollectStateEntity;
import com.norviro.app.entity.commodity.addsCommodityBulletScreenEntity;
import com.norviro.app.entity.home.addsHotRecommendEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.homePage.adapter.addsHotRecommendBarrageListAdapter;
import com.norviro.app.ui.homePage.adapter.addsHotRecommendDetailListAdapter;
import com.norviro.app.ui.material.addsVideoPlayActivity;
import com.me.iwf.photopicker.PhotoPreview;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class addsHotRecommendDetailActivity extends BaseActivity {
    /**
     * Intent extra key; its value must be a Serializable addsHotRecommendEntity.ListBean,
     * otherwise initView finishes the activity at once.
     */
    public static final String HOT_ENTITY_KEY = "KEY_HOT_ENTITY";
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_see_num)
    TextView tvSeeNum;
    @BindView(R.id.ll_commodity_coupon_view)
    DiscountCouponView llCommodityCouponView;
    @BindView(R.id.view_commodity_coupon)
    TextView viewCommodityCoupon;
    @BindView(R.id.tv_fans1)
    TextView tvFans1;
    @BindView(R.id.iv_goods_logo)
    ImageView ivGoodsLogo;

    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_final_price)
    TextView tvFinalPrice;
    @BindView(R.id.tv_fans2)
    TextView tvFans2;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_hot_see_num)
    TextView tvHotSeeNum;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.rl_top_video)
    RelativeLayout rlTopVideo;
    @BindView(R.id.gsyVideo)
    MStandardGSYVideoPlayer2 gsyVideo;
    @BindView(R.id.fl_video_back)
    FrameLayout flVideoBack;
    @BindView(R.id.bottom_notice_layout)
    RoundGradientLinearLayout2 bottomNoticeLayout;
    @BindView(R.id.bottom_notice_view)
    MarqueeView bottomNoticeView;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.top_bg)
    RoundGradientLinearLayout2 topBg;

    @BindView(R.id.rv_barrage)
    RecyclerView rvBarrage;

   /**
    * Shows a sliding window over barrageList, never more than two items, which showNextBarrage
    * refills.
    */
   addsHotRecommendBarrageListAdapter barrageAdapter;

    /**
     * Full message script copied from hotEntity.getMsg_list(); listAdapter only ever holds a
     * prefix of it, grown by showNextMessage.
     */
    List<addsHotRecommendDetailEntity> entities = new ArrayList<>();
    /**
     * Every barrage item received from the server, kept in arrival order and cycled through by
     * barrageIndex.
     */
    List<addsCommodityBulletScreenEntity.BulletScreenInfo> barrageList = new ArrayList<>();
    addsHotRecommendDetailListAdapter listAdapter;
    addsHotRecommendEntity.ListBean hotEntity;
    /**
     * Created in initView, so it must exist before loadBarrage's success callback calls
     * showNextBarrage.
     */
    MHandler handler;

    /**
     * The no-argument Handler constructor binds to the looper of the creating thread, here the UI
     * thread in initView, so both timer chains run on the main thread.
     */
    public class MHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 100 is the message-reveal chain and code 2 the barrage chain; each handler step
            // posts its own next message, so the chain stops when a step stops posting.
            if (msg.what == 100) {
                showNextMessage();
            } else if (msg.what == 2) {
                showNextBarrage();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_hot_recommend_detail;
    }

    @Override
    protected void initView() {
        setStatusBarMode(4);
        hotEntity = (addsHotRecommendEntity.ListBean) getIntent().getSerializableExtra(HOT_ENTITY_KEY);
        // Returning here skips creating listAdapter and handler, so no timer chain starts for a
        // missing entity.
        if (hotEntity == null) {
            finish();
            return;
        }
        bindHeader();

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // The top background is pushed below the status bar, and its height covers the status bar
        // plus 76dp. For example, a 72px status bar at density 3 gives 72 + 228 = 300px.
        topBg.setPadding(0, ScreenUtils.getStatusBarHeight(mContext), 0, 0);

        flVideoBack.setPadding(0, ScreenUtils.getStatusBarHeight(mContext), 0, 0);
        ((RelativeLayout.LayoutParams) topBg.getLayoutParams()).height = ScreenUtils.getStatusBarHeight(mContext) + CommonUtils.dp2px(mContext, 76.0F);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty and is filled one item at a time by showFirstMessage and showNextMessage;
        // the view count is also passed to the adapter.
        listAdapter = new addsHotRecommendDetailListAdapter(new ArrayList<>(), hotEntity.getViews());
        recyclerView.setAdapter(listAdapter);
        listAdapter.openLoadAnimation(4);
        listAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                addsHotRecommendDetailEntity itemData = (addsHotRecommendDetailEntity) adapter.getItem(position);
                if (itemData == null) {
                    return false;
                }
                // Only item type 1 reacts to a long press, copying its content. The method returns
                // false in every case, so the long press is reported as not consumed.
                int itemType = adapter.getItemViewType(position);
                switch (itemType) {
                    case 1:
                        //复制文案
                        ClipBoardUtil.copyText(mContext, StringUtils.nullToEmpty(itemData.getContent()));
                        break;
                }
                return false;
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addsHotRecommendDetailEntity itemData = (addsHotRecommendDetailEntity) adapter.getItem(position);
                if (itemData == null) {
                    return;
                }
                // For type 3 items the content field is used as the video URL. For type 2 it is
                // used as the single photo shown in the preview.
                String url = StringUtils.nullToEmpty(itemData.getContent());
                int itemType = adapter.getItemViewType(position);
                switch (itemType) {
                    case 2:
                        ArrayList<String> list = new ArrayList<>();
                        list.add(StringUtils.nullToEmpty(itemData.getContent()));
                        // Previews a one-photo list starting at index 0, with deleting disabled
                        // and saving enabled.
                        PhotoPreview.builder().setPhotos(list).setCurrentItem(0).setShowDeleteButton(false).setShowSaveButton(true)
                                .start(addsHotRecommendDetailActivity.this);
                        break;
                    case 3:
                        //播放视频
                        Intent intent = new Intent(mContext, addsVideoPlayActivity.class);
                        intent.putExtra("video_url", url);
                        intent.putExtra("video_cove_url", "");
                        intent.putExtra("KEY_IS_RELEASE", false);
                        startActivity(intent);
                        break;
                }
            }
        });

        // The handler has to be created before initMessages, because showFirstMessage posts the
        // first delayed message through it.
        handler = new MHandler();
        initMessages();

        initSteps();
    }

    @Override
    protected void initData() {
        // Barrage loading and the collect-state request both hit the network, so they run here
        // rather than in initView.
        initBarrage();

        loadCollectState();
    }


    private void bindHeader() {
        String noticeTitle = hotEntity.getNotice_text();
        // When a notice is present, the list is shifted down 50dp while the marquee bar is
        // visible. Without a notice the padding is reset to zero.
        if (!TextUtils.isEmpty(noticeTitle)) {
            bottomNoticeLayout.setVisibility(View.VISIBLE);
            bottomNoticeView.setContent(noticeTitle);
            recyclerView.setPadding(0, CommonUtils.dp2px(mContext, 50.0F), 0, 0);
        } else {
            bottomNoticeLayout.setVisibility(View.GONE);
            recyclerView.setPadding(0, 0, 0, 0);
        }
        tvTitle.setText(StringUtils.nullToEmpty(hotEntity.getTitle()));
        tvSeeNum.setText(StringUtils.nullToEmpty(hotEntity.getViews() + "观看"));
        ImageLoader.loadRoundImage(mContext, ivGoodsLogo, StringUtils.nullToEmpty(hotEntity.getImage()), 4, R.drawable.ic_pic_default);

        tvFinalPrice.setText(StringUtils.nullToEmpty("￥" + hotEntity.getFinal_price()));
        tvOriginPrice.setText(StringUtils.nullToEmpty("￥" + hotEntity.getOrigin_price()));
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The fan price is validated as an amount first. tvFans1 and tvFans2 are always shown or
        // hidden together and display the same value.
        if (addsAppConstants.isValidAmount(StringUtils.nullToEmpty(hotEntity.getFan_price()))) {
            tvFans1.setVisibility(View.VISIBLE);
            tvFans2.setVisibility(View.VISIBLE);
            tvFans1.setText("￥" + hotEntity.getFan_price());
            tvFans2.setText("￥" + hotEntity.getFan_price());
        } else {
            tvFans1.setVisibility(View.GONE);
            tvFans2.setVisibility(View.GONE);
        }
        String couponMoney = hotEntity.getCoupon_price();
        llCommodityCouponView.setCfg("#FFFF7B45", "#FFFF3734");
        llCommodityCouponView.reInit();
        // parseFloat falls back to 0 for a null or unparsable coupon price, so the coupon view is
        // hidden. For example, "5" shows "5元券" and "0" hides it.
        if (StringUtils.parseFloat(couponMoney, 0.0F) > 0.0F) {
            llCommodityCouponView.setVisibility(View.VISIBLE);
            viewCommodityCoupon.setText(StringUtils.nullToEmpty(couponMoney) + "元券");
        } else {
            llCommodityCouponView.setVisibility(View.GONE);
        }
        // Shows the formatted view count followed by a "people watching" suffix, next to the raw
        // count set in tvSeeNum above.
        tvHotSeeNum.setText(StringUtils.formatNumber(hotEntity.getViews()) + "人观看");
    }

    private void initBarrage() {
        rvBarrage.setLayoutManager(new LinearLayoutManager(this));
        barrageAdapter = new addsHotRecommendBarrageListAdapter(new ArrayList<>());
        rvBarrage.setAdapter(barrageAdapter);
        barrageAdapter.openLoadAnimation(4);
        // Barrage rotation starts only after this request succeeds; on error the barrage list
        // stays empty and no timer is posted.
        loadBarrage();
    }

    private void loadBarrage() {
        addsRequestManager.commodityBulletScreen(new SimpleHttpCallback<addsCommodityBulletScreenEntity>(mContext) {
            @Override
            public void success(addsCommodityBulletScreenEntity entity) {
                super.success(entity);
                for (addsCommodityBulletScreenEntity.BulletScreenInfo info : entity.getData()) {
                    // Items whose content contains "喜欢" ("like") get type 1 and all others type 0.
                    // Null content counts as empty, so it gets type 0.
                    if (StringUtils.nullToEmpty(info.getContent()).contains("喜欢")) {
                        info.setType(1);
                    } else {
                        info.setType(0);
                    }
                    barrageList.add(info);
                }
                // Starts the 2 s barrage chain. Every later step is triggered by handler message
                // 2.
                showNextBarrage();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * Index into barrageList of the next item to show; it wraps to 0 once it passes the end.
     */
    private int barrageIndex = 0;

    //最多同时显示两条弹幕，循环滚动
    private void showNextBarrage() {
        // The window holds two items, or fewer when the list is shorter. With 5 items, calls one
        // and two fill the window with items 0 and 1. Call three removes item 0 and adds item 2,
        // and after item 4 the index wraps back to 0.
        int showCount = 2;
        if (barrageList.size() < 2) {
            showCount = barrageList.size();
        }
        if (barrageIndex >= barrageList.size()) {
            barrageIndex = 0;
        }
        // Drops the oldest shown item once the window is full. With one item, every tick removes
        // it and adds it again.
        if (showCount > 0 && barrageAdapter.getItemCount() >= showCount) {
            barrageAdapter.remove(0);
        }
        // With an empty list nothing is added, but the next tick is still scheduled below.
        if (barrageIndex <= barrageList.size() - 1) {
            barrageAdapter.addData(barrageList.get(barrageIndex));
        }
        barrageIndex++;
        handler.sendEmptyMessageDelayed(2, 2000);
    }

    //播放视频
    private void setupVideo(String url) {
        // The second argument enables caching in the player; the title passed is "视频" ("video").
        gsyVideo.setUp(url, true, "视频");
        //增加封面
        ImageView imageView = new ImageView(mContext);
        // The cover image is loaded from the video URL itself, center-inside, with the default
        // picture shown while loading and on error.
        ImageLoader.with(mContext)
                .load(StringUtils.nullToEmpty(url))
                .apply(RequestOptions.bitmapTransform(new CenterInside()))
                .error(R.drawable.ic_pic_default)
                .placeholder(R.drawable.ic_pic_default)
                .into(imageView);
        gsyVideo.setThumbImageView(imageView);
        gsyVideo.setIsTouchWiget(false);//防止误触
    }

    public void pauseVideo() {
        // Null checks let these public methods be called before view binding or after the views
        // are gone.
        if (gsyVideo != null) {
            gsyVideo.onVideoPause();
        }
    }

    public void resumeVideo() {
        if (gsyVideo != null) {
            // startPlayLogic starts playback from the beginning of the configured URL, so it needs
            // setupVideo to have run first.
            gsyVideo.startPlayLogic();
        }
    }


    /**
     * Holds the content of the first type 3 message; stays empty when the script has no video,
     * which hides the top player.
     */
    private String videoUrl = "";

    private void initMessages() {
        entities.clear();
        // A null message list leaves entities empty, so no message is revealed and the first timer
        // is never posted.
        List<addsHotRecommendDetailEntity> tempEntities = hotEntity.getMsg_list();
        if (tempEntities != null) {
            entities.addAll(tempEntities);
        }
        for (addsHotRecommendDetailEntity entity : entities) {
            if (entity.getItemType() == 3) {
                videoUrl = entity.getContent();
                break;
            }
        }
        // Without a video, the list gets no top offset and the notice bar sits 10dp from the top,
        // the same layout that iv_back2 restores later.
        if (TextUtils.isEmpty(videoUrl)) {
            rlTopVideo.setVisibility(View.GONE);
            refreshLayout.setPadding(0, 0, 0, 0);
            ((RelativeLayout.LayoutParams) bottomNoticeLayout.getLayoutParams()).topMargin = CommonUtils.dp2px(mContext, 10.0F);
        } else {
            // With a video, the list is offset by 184dp and the notice by 194dp, each minus the
            // status bar, keeping the notice 10dp below the list top. For example, at density 3
            // with a 72px status bar these are 480px and 510px.
            refreshLayout.setPadding(0, CommonUtils.dp2px(mContext, 184.0F) - ScreenUtils.getStatusBarHeight(mContext), 0, 0);
            ((RelativeLayout.LayoutParams) bottomNoticeLayout.getLayoutParams()).topMargin = CommonUtils.dp2px(mContext, 194.0F) - ScreenUtils.getStatusBarHeight(mContext);
            rlTopVideo.setVisibility(View.VISIBLE);
            setupVideo(videoUrl);
            resumeVideo();
        }

        showFirstMessage();
    }

    @OnClick({R.id.iv_back, R.id.rl_bottom, R.id.iv_back1, R.id.iv_collect, R.id.iv_back2, R.id.ll_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back1:
                finish();
                break;
            case R.id.rl_bottom:
                openCommodityPage();
                break;
            case R.id.iv_collect:
                toggleCollect();
                break;
            case R.id.iv_back2:
                // Closing the top video restores the no-video layout and pauses playback; the
                // video cannot be reopened from this screen.
                refreshLayout.setPadding(0, 0, 0, 0);
                ((RelativeLayout.LayoutParams) bottomNoticeLayout.getLayoutParams()).topMargin = CommonUtils.dp2px(mContext, 10.0F);
                rlTopVideo.setVisibility(View.GONE);
                pauseVideo();
                break;
            case R.id.ll_down:
                // 一键下载
                if (hotEntity.getMsg_list() == null
                        || hotEntity.getMsg_list().size() == 0) {
                    ToastUtils.show(mContext, "无可用素材");
                    return;
                }
                // Download needs at least one type 1 or type 3 message. A script that has only
                // type 2 items is rejected with the "no material available" toast.
                boolean hasMaterial = false;
                for (addsHotRecommendDetailEntity item : hotEntity.getMsg_list()) {
                    if (item.getItemType() == 1 || item.getItemType() == 3) {
                        hasMaterial = true;
                        break;
                    }
                }
                if (!hasMaterial) {
                    ToastUtils.show(mContext, "无可用素材");
                    return;
                }
                // The whole message list is passed to the download manager, not only the
                // qualifying items.
                addsLiveRoomDownManager.getInstance().downloadMaterials(this, hotEntity.getMsg_list());
                break;
        }
    }

    /**
     * Copies the recommendation fields into a commodity bean. The picture URL is resized, and the
     * coupon start and end times are formatted as date strings before the detail page opens.
     */
    private void openCommodityPage() {
        addsCommodityInfoBean commodityInfoBean = new addsCommodityInfoBean();
        commodityInfoBean.setCommodityId(hotEntity.getOrigin_id());
        commodityInfoBean.setBiz_scene_id(hotEntity.getBiz_scene_id());
        commodityInfoBean.setName(hotEntity.getTitle());
        commodityInfoBean.setSubTitle(hotEntity.getSub_title());
        commodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(hotEntity.getImage()));
        commodityInfoBean.setBrokerage(hotEntity.getFan_price());
        commodityInfoBean.setSubsidy_price(hotEntity.getSubsidy_price());
        commodityInfoBean.setIntroduce(hotEntity.getIntroduce());
        commodityInfoBean.setCoupon(hotEntity.getCoupon_price());
        commodityInfoBean.setOriginalPrice(hotEntity.getOrigin_price());
        commodityInfoBean.setRealPrice(hotEntity.getFinal_price());
        commodityInfoBean.setSalesNum(hotEntity.getSales_num());
        commodityInfoBean.setWebType(hotEntity.getType());
        commodityInfoBean.setIs_pg(hotEntity.getIs_pg());

        commodityInfoBean.setIs_lijin(hotEntity.getIs_lijin());
        commodityInfoBean.setSubsidy_amount(hotEntity.getSubsidy_amount());
        commodityInfoBean.setStoreName(hotEntity.getShop_title());
        commodityInfoBean.setStoreId(hotEntity.getSeller_id());
        commodityInfoBean.setCouponStartTime(DateUtils.formatDateTime(hotEntity.getCoupon_start_time()));
        commodityInfoBean.setCouponEndTime(DateUtils.formatDateTime(hotEntity.getCoupon_end_time()));
        commodityInfoBean.setCouponUrl(hotEntity.getCoupon_link());
        commodityInfoBean.setActivityId(hotEntity.getCoupon_id());
        commodityInfoBean.setSearch_id(hotEntity.getSearch_id());

        // The commodity id is passed both on its own and inside the bean.
        addsPageManager.openCommodityDetailRequest(mContext, commodityInfoBean.getCommodityId(), commodityInfoBean, true);
    }


    private void showFirstMessage() {
        // Shows message 0 at once, then starts the 3 s reveal chain. An empty script leaves the
        // list empty and starts no timer.
        if (entities.size() > 0) {
            listAdapter.addData(entities.get(0));
            handler.sendEmptyMessageDelayed(100, 3000);
        }
    }

    private void showNextMessage() {
        // The adapter count doubles as the index of the next message. With 3 messages, ticks add
        // index 1 and then index 2. After that the count equals 3, so no further message is posted
        // and the chain ends.
        if (listAdapter.getItemCount() < entities.size()) {
            listAdapter.addData(listAdapter.getItemCount(), entities.get(listAdapter.getItemCount()));
            // Scrolls to the item just added so the newest message stays in view.
            recyclerView.smoothScrollToPosition(listAdapter.getItemCount() - 1);
            handler.sendEmptyMessageDelayed(100, 3000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        if (gsyVideo != null) {
            // Runs on every resume, including the first, after initView may already have started
            // playback.
            gsyVideo.onVideoReset();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by the video manager, not only gsyVideo.
        GSYVideoManager.releaseAllVideos();
        if (handler != null) {
            // Clearing all messages stops both the reveal chain and the barrage chain, so neither
            // fires after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        // Only login and logout events reload the collect state; every other event type is
        // ignored.
        if (event instanceof addsEventBusBean) {
            String type = ((addsEventBusBean) event).getType();
            switch (type) {
                case "login":
                case "login_out":
                    loadCollectState();
                    break;
            }
        }
    }

    /**
     * Mirrors the server's collect flag for this product. It changes only after a successful state
     * load or toggle, or is reset to false when the state load fails.
     */
    private boolean collected = false;

    private void loadCollectState() {
        // A logged-out user triggers no request, so collected and the icon keep whatever value
        // they last had.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        addsRequestManager.isCollect(hotEntity.getOrigin_id(), hotEntity.getType(), new SimpleHttpCallback<addsCollectStateEntity>(mContext) {
            @Override
            public void success(addsCollectStateEntity entity) {
                super.success(entity);
                int state = entity.getIs_collect();
                // The server reports 1 for collected; any other value counts as not collected.
                collected = state == 1;
                ivCollect.setImageResource(collected ? R.drawable.addshot_ic_collected : R.drawable.addsproject_ic_collect);
            }

            @Override
            public void error(int code, String msg) {
                collected = false;
                ivCollect.setImageResource(R.drawable.addsproject_ic_collect);
            }
        });
    }

    private void toggleCollect() {
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                // Target state is the opposite of the current one: 1 to collect, 0 to remove. It
                // is final so the callback below can read it.
                final int collectFlag = collected ? 0 : 1;//要切换到的收藏状态
                showProgressDialog(true);
                addsRequestManager.collect(collectFlag, 0, hotEntity.getOrigin_id(),
                        hotEntity.getType(), hotEntity.getSearch_id(),
                        hotEntity.getSearch_id(), new SimpleHttpCallback<BaseEntity>(mContext) {
                            @Override
                            public void success(BaseEntity entity) {
                                super.success(entity);
                                dismissProgressDialog();
                                // The local flag and icon change only after the server confirms.
                                // On failure the previous state and icon are kept, and only a
                                // failure toast is shown.
                                collected = collectFlag == 1;
                                if (collected) {
                                    ToastUtils.show(mContext, "收藏成功");
                                } else {
                                    ToastUtils.show(mContext, "取消收藏");
                                }
                                ivCollect.setImageResource(collected ? R.drawable.addshot_ic_collected : R.drawable.addsproject_ic_collect);
                            }

                            @Override
                            public void error(int code, String msg) {
                                super.error(code, msg);
                                dismissProgressDialog();
                                ToastUtils.show(mContext, "收藏失败");
                            }
                        });
            }
        });
    }


    //以下步骤均为空实现
    private void initSteps() {
        initFirstStep();
        initSecondStep();
        initThirdStep();
        initFourthStep();
        initFifthStep();
        initSixthStep();
        initSeventhStep();
        initEighthStep();
        initNinthStep();
        initTenthStep();
        initEleventhStep();
        initTwelfthStep();
        initThirteenthStep();
        initFourteenthStep();
        initFifteenthStep();
        initSixteenthStep();
        initSeventeenthStep();
        initEighteenthStep();
        initNineteenthStep();
        initTwentiethStep();
    }

	private void initFirstStep(){

    }	private void initSecondStep(){

    }	private void initThirdStep(){

    }	private void initFourthStep(){

    }	private void initFifthStep(){

    }	private void initSixthStep(){

    }	private void initSeventhStep(){

    }	private void initEighthStep(){

    }	private void initNinthStep(){

    }	private void initTenthStep(){

    }	private void initEleventhStep(){

    }	private void initTwelfthStep(){

    }	private void initThirteenthStep(){

    }	private void initFourteenthStep(){

    }	private void initFifteenthStep(){

    }	private void initSixteenthStep(){

    }	private void initSeventeenthStep(){

    }	private void initEighteenthStep(){

    }	private void initNineteenthStep(){

    }	private void initTwentiethStep(){

    }}
