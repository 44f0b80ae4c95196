/*
 * Shows a full-screen, vertically paged list of product videos for one category and plays
 * whichever item the list settles on. initView builds a list helper whose getData either restores
 * a cached list at the intent's position and page, or requests pages of ten from the network
 * through loadTrillList. A scroll listener then plays the settled item, loads its bullet-screen
 * comments and requests the next page when the user nears the end. Adapter callbacks open product
 * detail, show and copy the description, or share. Sharing passes a login check and a filing
 * check, then builds templated share text, copies it, and hands the video URL to a share utility.
 * Lifecycle methods pause, resume and release the shared GSYVideoManager player.
 */
package com.norviro.app.ui.douyin;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.BaseApplication;
import com.commonlib.VideoPlayer.ListStandardGSYVideoPlayer;
import com.commonlib.entity.UserEntity;
import com.commonlib.entity.addsCommodityShareEntity;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.SPManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.manager.addsShareMedia;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CheckBeiAnUtils;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.DataCacheUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.util.addsCommodityDetailShareUtil;
import com.norviro.app.R;
import com.norviro.app.entity.addsDouQuanBean;
import com.norviro.app.entity.commodity.addsCommodityBulletScreenEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.douyin.adapter.addsVideoListAdapter;
import com.norviro.app.util.addsShareVideoUtils;
import com.norviro.app.widget.addsTimerRefreshListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;

/**
 * 可上下划切换视频
 */
public class addsVideoListActivity extends BaseActivity {
    /**
     * Also used as the page name reported to the statistics manager in onPause and onResume.
     */
    private static final String TAG = "VideoListActivity";
    /**
     * Preference key that becomes true once the guide overlay has been tapped through; showGuide
     * returns early when it is true.
     */
    private static final String SP_GUIDE_KEY = "SP_GUIDE_TAG";

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Category sent with every page request; it defaults to 0 when the intent has no extra.
     */
    private int catId;
    /**
     * Item index to scroll to and play when the list is restored from the cache.
     */
    private int pos;
    addsRecyclerViewHelper<addsDouQuanBean.ListBean> listHelper;
    addsVideoListAdapter adapter;
    addsCommodityBulletScreenEntity bulletScreenEntity;
    /**
     * True only until the first getData has run its posted runnable; every later getData goes
     * straight to the network.
     */
    boolean firstLoad = true;
    public static final String EXTRA_CAT_ID = "INTENT_CAT_ID";
    public static final String EXTRA_POS = "INTENT_POS";
    public static final String EXTRA_PAGE = "INTENT_PAGE";
    /**
     * Page index that the cached list ended on, restored with it; it defaults to 1.
     */
    private int page;
    /**
     * Target of the most recent fling, recorded by the snap helper. loadBulletScreen uses it to
     * stop the bullet screen of the item being left.
     */
    private int snapPosition=0;
    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_video_list;
    }

    @Override
    protected void initView() {
        setStatusBarMode(4);
        showGuide();
        catId = getIntent().getIntExtra(EXTRA_CAT_ID, 0);
        pos = getIntent().getIntExtra(EXTRA_POS, 0);
        page = getIntent().getIntExtra(EXTRA_PAGE, 1);
        refreshLayout.setBackgroundColor(Color.parseColor("#25232C"));
        // GSYVideoType.setShowType is a static setting, so it applies to every GSY player in the
        // process, not only this list.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        listHelper = new addsRecyclerViewHelper<addsDouQuanBean.ListBean>(rootView) {

            @Override
            protected int getFootTextColor() {
                return Color.parseColor("#ffffff");
            }

            @Override
            protected void beforeInit() {
                // PagerSnapHelper makes each fling settle on exactly one item. The first two
                // overrides only delegate; the third also records the target position.
                PagerSnapHelper snapHelper = new PagerSnapHelper() {
                    @Nullable
                    @Override
                    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
                        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
                    }

                    @Nullable
                    @Override
                    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                        return super.findSnapView(layoutManager);
                    }

                    @Override
                    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                        // This can be RecyclerView.NO_POSITION when the helper finds no target,
                        // and that value is stored in snapPosition as well.
                        int targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                        Log.d("PagerSnapHelper", "findTargetSnapPosition==" + targetSnapPosition);
                        snapPosition = targetSnapPosition;
                        return targetSnapPosition;
                    }
                };
                snapHelper.attachToRecyclerView(recyclerView);
            }

            @Override
            protected void afterInit() {
                // Relies on getAdapter having already run, since that is where the adapter field
                // is assigned.
                setupScrollListener(addsVideoListActivity.this.adapter);
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                // Stored in the activity field as well, because the listener registration after
                // the helper's constructor dereferences it. That requires the helper to call
                // getAdapter while it is being constructed.
                addsVideoListActivity.this.adapter = new addsVideoListAdapter(dataList);
                return addsVideoListActivity.this.adapter;
            }

            @Override
            protected void getData() {
                // The first load tries the local list cache posted after layout so the opening
                // position and page from the intent can be restored; when the cache is empty the
                // list is requested from the network instead.
                if (firstLoad) {
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<addsDouQuanBean.ListBean> localData = DataCacheUtils.readList(BaseApplication.getInstance(), addsDouQuanBean.ListBean.class);
                            if (localData == null || localData.isEmpty()) {
                                firstLoad = false;
                                loadTrillList(listHelper.getPageIndex(), -1);
                                return;
                            }
                            firstLoad = false;
                            // The page index is set before the data is delivered, so the next
                            // load-more continues from the restored page. For example, opened with
                            // page 3, the next request asks for page 4.
                            listHelper.setPageIndex(addsVideoListActivity.this.page);
                            listHelper.onDataLoaded(localData);
                            // playVideoAt posts again, so the player lookup runs after this scroll
                            // has been laid out and the row at pos is bound.
                            recyclerView.scrollToPosition(addsVideoListActivity.this.pos);

                            playVideoAt(addsVideoListActivity.this.pos, true);
                            loadBulletScreen(addsVideoListActivity.this.pos);
                        }
                    });
                } else {
                    // Refreshes and reloads after the first one pass -1 as the target, so on a
                    // page other than 1 the target handed to playVideoAt is -1.
                    loadTrillList(getPageIndex(), -1);
                }
            }

            @Override
            protected View getEmptyView() {
                return null;
            }
        };
        adapter.setOnControlListener(new addsVideoControlViewPager.OnControlListener() {
            @Override
            public void onPageSelected2(int position) {

            }

            @Override
            public void onItemClick(int position) {
                // getViewByPosition returns null when the row is not currently bound, and in that
                // case the tap is ignored.
                ListStandardGSYVideoPlayer videoPlayer = (ListStandardGSYVideoPlayer) adapter.getViewByPosition(recyclerView, position, R.id.item_video_player);
                if (videoPlayer != null) {
                    videoPlayer.onVideoClick();
                }
            }

            @Override
            public void onTextClick(addsDouQuanBean.ListBean bean) {
                // The dialog's single button copies the same description that it displays.
                addsDialogManager.getInstance(mContext)
                        .showTextDialog(bean.getItemdesc(), new addsDialogManager.OnSingleClickListener() {
                            @Override
                            public void onClick() {
                                ClipBoardUtil.copyText(mContext, bean.getItemdesc());
                                ToastUtils.show(mContext, "复制文案成功");
                            }
                        });
            }

            @Override
            public void onLikeClick(addsDouQuanBean.ListBean bean) {

            }

            @Override
            public void onShareClick(addsDouQuanBean.ListBean bean) {
                // Sharing is a chain of callbacks: login, then the filing check, then the
                // share-media dialog, then storage permission, and only then shareProduct.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        CheckBeiAnUtils.getInstance().checkBeiAn(mContext, new CheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean hasChecked() {
                                // Reports beiAnShown, which becomes true after the first
                                // successful check in this activity instance.
                                return beiAnShown;
                            }

                            @Override
                            public void onStart() {
                                // The progress dialog is shown and hidden through the check's
                                // onStart and onEnd, independent of its result.
                                showProgressDialog();
                            }

                            @Override
                            public void onEnd() {
                                dismissProgressDialog();
                            }

                            @Override
                            public void onSuccess() {
                                beiAnShown = true;
                                addsDialogManager.getInstance(mContext)
                                        .showDouQuanShareDialog(new addsDialogManager.OnShareDouQuanClickListener() {
                                            @Override
                                            public void onShareMediaClick(addsShareMedia addsShareMedia) {
                                                // Storage permission is requested here, and again
                                                // inside shareProduct before the video is saved.
                                                getPermissionManager()
                                                        .requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                                                            @Override
                                                            public void onGranted() {
                                                                shareProduct(bean, addsShareMedia);
                                                            }
                                                        });
                                            }
                                        });
                            }
                        });
                    }
                });
            }

            @Override
            public void onBottomClick(addsDouQuanBean.ListBean bean) {
                addsPageManager.openCommodityDetail(mContext, bean.getItemid());
            }
        });

        initSteps();
    }

    private void shareProduct(addsDouQuanBean.ListBean bean, addsShareMedia addsShareMedia) {
        // Builds the share helper from the bean's product fields. The empty strings and the 0 are
        // passed exactly as written.
        addsCommodityDetailShareUtil shareUtil = new addsCommodityDetailShareUtil(mContext, bean.getBiz_scene_id(), 1, bean.getItemid(), bean.getActivityid(), "", bean.getItemtitle(), bean.getItempic_url(), "", "", 0,
                bean.getFan_price(), bean.getGoods_sign());
        // Dismissed in both the success and the error callback, so the dialog never outlives the
        // request.
        showProgressDialog();
        shareUtil.getShareInfo(true, new addsCommodityDetailShareUtil.OnShareListener() {
            @Override
            public void onSuccess(addsCommodityShareEntity entity) {
                dismissProgressDialog();
                // Returns an empty string when no share template is configured; that empty text is
                // still copied and the toast still shown.
                String text = buildShareText(bean, entity);
                //复制到剪切板
                ClipBoardUtil.copyText(mContext, text);
                ToastUtils.show(mContext, "文案已复制");

                getPermissionManager()
                        .requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                //保存视频
                                addsShareVideoUtils.getInstance()
                                        .share(addsShareMedia, addsVideoListActivity.this, bean.getDy_video_url());
                            }
                        });
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(mContext, msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Shows a three-page tap-through guide once, until the preference flag is stored. Each tap
     * advances one page, and the tap after the third hides the overlay and saves the flag.
     */
    private void showGuide() {
        if (SPManager.getInstance().getBoolean(SP_GUIDE_KEY, false)) {
            return;
        }
        ViewStub viewStub = findViewById(R.id.vs_guide);
        View guide = viewStub.inflate();
        View guide1 = guide.findViewById(R.id.guide_1);
        View guide2 = guide.findViewById(R.id.guide_2);
        View guide3 = guide.findViewById(R.id.guide_3);
        guide1.setVisibility(View.VISIBLE);
        // Moves guideStep from 0 to 1, so the first tap hits case 1. Three taps in total hide the
        // overlay: 1 to 2, 2 to 3, then default.
        guideStep++;
        guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (guideStep) {
                    case 1:
                        guide1.setVisibility(View.GONE);
                        guide2.setVisibility(View.VISIBLE);
                        guideStep++;
                        break;
                    case 2:
                        guide2.setVisibility(View.GONE);
                        guide3.setVisibility(View.VISIBLE);
                        guideStep++;
                        break;
                    default:
                        // Reached only once guideStep is 3, after guide 3 has been shown.
                        guide.setVisibility(View.GONE);
                        SPManager.getInstance().putBoolean(SP_GUIDE_KEY, true);
                        break;
                }
            }
        });
    }

    /**
     * The bullet-screen list lives inside the row's control pager, so this returns null whenever
     * that row is not bound.
     */
    private addsTimerRefreshListView getBulletScreenView(int position) {
        addsVideoControlViewPager controlViewPager = (addsVideoControlViewPager) adapter.getViewByPosition(recyclerView, position, R.id.viewPager);
        if (controlViewPager != null) {
            return controlViewPager.getTimerRefreshListView();
        }
        return null;
    }

    @Override
    protected void initData() {

    }

    /**
     * 分页获取视频列表
     *
     * @param page
     * @param targetPosition 非第一页加载完成后要播放的位置
     */
    private void loadTrillList(int page, int targetPosition) {
        // Requests pages of 10 for the current category. After success, page 1 starts playing at
        // row 0, and any later page plays targetPosition, which the scroll listener passes as the
        // first visible row.
        addsRequestManager.getTrill(catId, page, 10, new SimpleHttpCallback<addsDouQuanBean>(mContext) {
            @Override
            public void success(addsDouQuanBean bean) {
                super.success(bean);
                addsVideoListActivity.this.dismissProgressDialog();
                // The new page is handed to the helper before playback, so the posted player
                // lookup finds the rows already added.
                listHelper.onDataLoaded(bean.getList());
                if (page == 1) {
                    playVideoAt(0, true);
                } else {
                    playVideoAt(targetPosition, true);
                }
                loadingMore = false;
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                addsVideoListActivity.this.dismissProgressDialog();
                listHelper.onDataLoadFailed(code, msg);
                loadingMore = false;
            }
        });
    }

    /**
     * Set before a next-page request and cleared when it finishes, so at most one load-more
     * request is pending at a time.
     */
    boolean loadingMore = false;

    protected void setupScrollListener(addsVideoListAdapter adapter) {

        // The scroll logic assumes the list helper installs a LinearLayoutManager on this
        // RecyclerView.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleInListview, lastVisibleInListview;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only when scrolling has stopped, and then only when exactly one row is
                // visible, which is the row the pager snapped to.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    firstVisibleInListview = layoutManager.findFirstVisibleItemPosition();
                    lastVisibleInListview = layoutManager.findLastVisibleItemPosition();
                    //只显示最顶部的那个
                    if (firstVisibleInListview == lastVisibleInListview) {
                        // A negative play position means no list row currently holds the shared
                        // player.
                        if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                            //正在播放的视频已滑出可见范围时释放
                            int position = GSYVideoManager.instance().getPlayPosition();
                            // Only players tagged as list players are released, only when their
                            // row has left the visible range, and never while fullscreen.
                            // notifyDataSetChanged rebinds the rows so their player views reset.
                            if (GSYVideoManager.instance().getPlayTag().equals("TAG_VIDEO_LIST") &&
                                    (position < firstVisibleInListview || position > lastVisibleInListview)) {
                                if (!GSYVideoManager.isFullState(addsVideoListActivity.this)) {
                                    GSYVideoManager.releaseAllVideos();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // Avoids restarting the row that is already playing. If row 4 plays and
                        // the list settles on 4, resume is false and playVideoAt does nothing;
                        // settling on 5 makes it true.
                        boolean resume = GSYVideoManager.instance().getPlayPosition() != firstVisibleInListview;
                        playVideoAt(firstVisibleInListview, resume);
                        loadBulletScreen(firstVisibleInListview);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager == null) {
                    return;
                }
                firstVisibleInListview = layoutManager.findFirstVisibleItemPosition();
                lastVisibleInListview = layoutManager.findLastVisibleItemPosition();
                // This is an exact match, so it fires only when the first visible row is third
                // from the end. With 10 rows loaded, that is first visible row 7.
                if (listHelper.getDataSize() == firstVisibleInListview + 3) {
                    // loadingMore is cleared when the page request succeeds or fails, so a later
                    // scroll can request the next page again.
                    if (!loadingMore) {
                        loadingMore = true;
                        // The page index is advanced before the request, and row 7 in the example
                        // above becomes the target played once the page arrives.
                        listHelper.setPageIndex(listHelper.getPageIndex() + 1);
                        loadTrillList(listHelper.getPageIndex(), firstVisibleInListview);
                    }
                }
            }
        });
    }

    /**
     * 播放第position个
     */
    private void playVideoAt(int position, boolean autoPlay) {
        // Posted so the lookup runs after any pending layout; when the row is not bound or
        // autoPlay is false, nothing starts.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                StandardGSYVideoPlayer videoPlayer = (StandardGSYVideoPlayer) listHelper.getListAdapter()
                        .getViewByPosition(recyclerView, position, R.id.item_video_player);
                if (videoPlayer != null && autoPlay) {
                    videoPlayer.startPlayLogic();
                }
            }
        });
    }
    /**
     * Fills the configured share template, whose placeholders are wrapped in #, with product, user
     * and link values. Lines whose value is empty are dropped for the short title and the
     * recommendation reason.
     */
    private String buildShareText(addsDouQuanBean.ListBean bean, addsCommodityShareEntity commodityShareEntity) {
        String word = AppConfigManager.getInstance().getAppConfig().getTaobao_share_diy();
        if (TextUtils.isEmpty(word)) {
            return "";
        }
        // This must run first, since removeLineContaining finds line boundaries by the newline
        // character.
        word = word.replace("#换行#", "\n");

        // The short title is handled before the name placeholder is replaced, because the choice
        // between its two branches depends on whether the name placeholder is still present.
        if (word.contains("#短标题#")) {
            // 同时有名称时,短标题为空则删除短标题所在行
            if (word.contains("#名称#")) {
                // When the template has both placeholders and there is no short title, the whole
                // short-title line is removed, so the name is not shown twice.
                if (TextUtils.isEmpty(bean.getItemshorttitle())) {
                    word = removeLineContaining(word, "#短标题#");
                } else {
                    word = word.replace("#短标题#", bean.getItemshorttitle());
                }
            } else {
                if (TextUtils.isEmpty(bean.getItemshorttitle())) {
                    // With no name placeholder in the template, an empty short title falls back to
                    // the full title.
                    word = word.replace("#短标题#", bean.getItemtitle());
                } else {
                    word = word.replace("#短标题#", bean.getItemshorttitle());
                }
            }
        }

        word = word.replace("#名称#", StringUtils.nullToEmpty(bean.getItemtitle()));
        word = word.replace("#原价#", StringUtils.nullToEmpty(bean.getItemprice()));
        word = word.replace("#券后价#", StringUtils.nullToEmpty(bean.getItemendprice()));
        word = word.replace("#优惠券#", StringUtils.nullToEmpty(bean.getCouponmoney()));
        if (word.contains("#邀请码#")) {
            UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
            // The custom invite code is preferred, and the default invite code is used only when
            // the custom one is empty.
            String invite_code = userInfo.getCustom_invite_code();
            if (TextUtils.isEmpty(invite_code)) {
                invite_code = userInfo.getInvite_code();
            }
            word = word.replace("#邀请码#", StringUtils.nullToEmpty(invite_code));
        }
        word = word.replace("#自购佣金#", StringUtils.nullToEmpty(bean.getTkmoney()));
        // An empty description removes the entire line that holds the reason placeholder, rather
        // than leaving a blank label.
        if (TextUtils.isEmpty(bean.getItemdesc())) {
            word = removeLineContaining(word, "#推荐理由#");
        } else {
            word = word.replace("#推荐理由#", StringUtils.nullToEmpty(bean.getItemdesc()));
        }
        word = word.replace("#短链接#", StringUtils.nullToEmpty(commodityShareEntity.getShorUrl()));
        word = word.replace("#淘口令#", StringUtils.nullToEmpty(commodityShareEntity.getTbPwd()));
        word = word.replace("#个人店铺#", StringUtils.nullToEmpty(commodityShareEntity.getShopWebUrl()));
        word = word.replace("#下载地址#", StringUtils.nullToEmpty(AppConfigManager.getInstance().getAppConfig().getApp_tencenturl()));
        word = word.replace("#PC端链接#", StringUtils.nullToEmpty(commodityShareEntity.getPcUrl()));
        word = word.replace("#直达链接#", StringUtils.nullToEmpty(commodityShareEntity.getTb_url()));
        return word;
    }

    /**
     * Removes only the first occurrence of target, from the newline before it up to but not
     * including the newline after it. For example, "A\nB #x#\nD" gives startIndex 1 and endIndex
     * 7, leaving "A" + "\nD" = "A\nD". On the first line, "#x#\nD" becomes "\nD".
     */
    private String removeLineContaining(String word, String target) {
        boolean hasTarget = word.contains(target);
        if (!hasTarget) return word;

        int index = word.indexOf(target);
        int startIndex = word.lastIndexOf("\n", index);
        int endIndex = word.indexOf("\n", index);

        if (startIndex == -1) {
            startIndex = 0;
        }
        if (endIndex == -1) {
            endIndex = word.length();
        }
        String before = word.substring(0, startIndex);
        String after = word.substring(endIndex);
        return before + after;
    }

    private void loadBulletScreen(int position) {
        // Bullet screens are loaded only when the config flag equals 1.
        if (AppConfigManager.getInstance().getAppConfig().getDetail_barrage() != 1) {
            return;
        }
        // The request takes no item argument, so every row receives the same list; position only
        // chooses which row shows it.
        addsRequestManager.commodityBulletScreen(new SimpleHttpCallback<addsCommodityBulletScreenEntity>(mContext) {
            @Override
            public void success(addsCommodityBulletScreenEntity addsCommodityBulletScreenEntity) {
                super.success(addsCommodityBulletScreenEntity);
                // The latest response is kept in the field as well as being shown.
                bulletScreenEntity = addsCommodityBulletScreenEntity;
                addsTimerRefreshListView timerRefreshListView = getBulletScreenView(position);
                if (timerRefreshListView != null) {
                    timerRefreshListView.setVisibility(View.VISIBLE);
                    timerRefreshListView.setData(addsCommodityBulletScreenEntity.getData());
                    timerRefreshListView.start();
                }
                // When the last fling target differs from the row now shown, that other row's
                // bullet screen is stopped and hidden, so only one runs at a time.
                if (snapPosition!=position){
                    addsTimerRefreshListView timerRefreshListViewLast = getBulletScreenView(snapPosition);
                    if (timerRefreshListViewLast != null) {
                        timerRefreshListViewLast.stop();
                        timerRefreshListViewLast.setVisibility(View.GONE);
                    }
                }


            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the player is in window fullscreen, back only leaves fullscreen and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused here, not stopped, so onResume(false) resumes a paused player.
        if (GSYVideoManager.instance().isPlaying()) {
            GSYVideoManager.instance().pause();
        }
        // Also notifies the library's static manager, which pairs with onResume(false) below.
        GSYVideoManager.onPause();
        // Pairs with onPageStart in onResume, so each visible period of the page is reported once.
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player so it does not keep playing after this screen is gone.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * The click is wired by the generated binding class, which calls this with debouncing.
     */
    @OnClick(R.id.bar_back)
    public void onViewClicked() {
        finish();
    }

    private void initSteps() {
        setupStep4();
        setupStep5();
        setupStep6();
        setupStep7();
        setupStep8();
        setupStep9();
        setupStep10();
        setupStep11();
        setupStep12();
        setupStep13();
        setupStep14();
        setupStep15();
        setupStep16();
        setupStep17();
        setupStep18();
        setupStep19();
        setupStep20();
        setupStep1();
        setupStep2();
        setupStep3();
    }

    /**
     * Tracks which guide page is showing: 0 before showGuide runs, then 1 to 3 as the user taps.
     */
    private int guideStep = 0;

    private void setupStep1() {

    }

    private void setupStep2() {

    }

    private void setupStep3() {

    }

    private void setupStep4() {

    }

    private void setupStep5() {

    }

    private void setupStep6() {

    }

    private void setupStep7() {

    }

    private void setupStep8() {

    }

    private void setupStep9() {

    }

    private void setupStep10() {

    }

    private void setupStep11() {

    }

    private void setupStep12() {

    }

    private void setupStep13() {

    }

    private void setupStep14() {

    }

    private void setupStep15() {

    }

    private void setupStep16() {

    }

    private void setupStep17() {

    }

    private void setupStep18() {

    }

    private void setupStep19() {

    }

    private void setupStep20() {

    }

    /**
     * Not persisted, so the filing check can run again in each new instance of this activity.
     */
    private boolean beiAnShown;
}
