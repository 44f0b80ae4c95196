/*
 * Replays a live room's chat messages from the server one at a time, while a rotating
 * bullet-screen list, a scrolling notice, floating hearts and a goods bottom sheet decorate the
 * page. One Handler drives three chains that each reschedule themselves: code 1 shows the next
 * chat message every 3 s, code 2 rotates the bullet screens every 2 s, and code 10 polls for newer
 * messages every 30 s through loadMessages(2). Messages collect in chatMessages, and savedIndex
 * points at the next one to show. savedIndex and the first message id are stored through
 * SPManager, so a reopened page resumes where it stopped when the server's first message is
 * unchanged. onPause clears every handler message, and onResume restarts the chains only once
 * lastMessageId has been set.
 */
package com.norviro.app.ui.douyin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.commonlib.BaseActivity;
import com.commonlib.manager.SPManager;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.norviro.app.R;
import com.norviro.app.entity.addsChatRoomListBean;
import com.norviro.app.entity.addsLiveRoomBottomEntity;
import com.norviro.app.entity.addsLiveRoomEntity;
import com.norviro.app.entity.commodity.addsCommodityBulletScreenEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.douyin.adapter.addsLiveBarrageListAdapter;
import com.norviro.app.ui.douyin.adapter.addsLiveBottomListAdapter;
import com.norviro.app.ui.douyin.adapter.addsLiveRoomListAdapter;
import com.norviro.app.ui.douyin.liveroom.addsHeartEvaluator;
import com.norviro.app.widget.addsAvatarListView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@Route(path = "/android/LiveRoomPage")
public class addsLiveRoomActivity extends BaseActivity {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Chat list adapter; replayed messages are appended one by one at the end, and earlier pages
     * from a pull-down are placed at the front.
     */
    addsLiveRoomListAdapter roomListAdapter;
    /**
     * Load-more is disabled in setupRoomList, so pulling down is the only paging gesture and it
     * fetches earlier pages.
     */
    @BindView(R.id.SRefreshLayout)
    SmartRefreshLayout SRefreshLayout;
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;
    @BindView(R.id.avatarListView)
    addsAvatarListView avatarListView;
    @BindView(R.id.ll_live_notice)
    LinearLayout llLiveNotice;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.rv_barrage)
    RecyclerView rvBarrage;
    /**
     * Shows at most four bullet screens; showNextBarrage drops the top row before appending once
     * that limit is reached.
     */
    addsLiveBarrageListAdapter barrageAdapter;
    @BindView(R.id.iv_goods_list)
    ImageView iv_goods_list;
    /**
     * Full set of bullet screens from the server; showNextBarrage cycles through it using
     * barrageIndex and wraps back to the start.
     */
    List<addsCommodityBulletScreenEntity.BulletScreenInfo> bulletScreens = new ArrayList<>();
    /**
     * Container that each heart view is added to and removed from when its animation ends.
     */
    @BindView(R.id.rl_love_container)
    RelativeLayout rlLoveContainer;
    @BindView(R.id.btn_love)
    View btnLove;
    /**
     * Page number last reported by the server's page info. A pull-down decrements it before
     * requesting, so at page 3 the request asks for page 2.
     */
    private int currentPage;
    private final static String TAG = "LiveRoomActivity";
    /**
     * Preference key for savedIndex, the number of chat messages already replayed.
     */
    private static final String KEY_SAVE_INDEX = "SAVE_INDEX";
    /**
     * The value stored under this key is a message id, the id of the first message returned by the
     * last first load, not an index.
     */
    private static final String KEY_SAVE_FIRST_INDEX = "SAVE_FIRST_INDEX";//记录第一条index
    /**
     * Set only on the first load, to the size of chatMessages at that point; saveIndex writes no
     * index above it.
     */
    private int messageCount;//消息总数

    /**
     * Replay queue. The first load and each poll append to it, and showNextMessage copies its
     * entries into the adapter in order. Earlier pages from a pull-down never enter it.
     */
    private List<addsChatRoomListBean> chatMessages = new ArrayList<>();
    /**
     * Index in chatMessages of the next message to show, which is also how many have been shown in
     * this replay.
     */
    private int savedIndex; // 保存消息index
    /**
     * Id of the last message in the most recent first-load or poll batch. Polling sends it to
     * fetch newer messages, and onResume treats an empty value as no first load yet.
     */
    private String lastMessageId;
    /**
     * Each chain posts its own next step from the method it calls, so removing all messages in
     * onPause stops all three chains at once.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                showNextMessage();
            } else if(msg.what == 2){
                showNextBarrage();
            }else if(msg.what == 10){
                // Every outcome of a poll, whether empty, non-empty or failed, schedules the next
                // poll 30 s later from loadMessages' callback.
                loadMessages(2);// 加载更多的消息
            }
        }
    };
    /**
     * Position in bulletScreens of the next entry to append; it resets to 0 once it passes the
     * end.
     */
    private int barrageIndex;
    /**
     * Only decides which way the next tap of btn_hide switches; the timed chains keep running
     * while the overlays are hidden.
     */
    private boolean barrageHidden = false;
    @BindView(R.id.btn_hide)
    FloatingActionButton btn_hide;
    @BindView(R.id.rl_title_bar)
    View rl_title_bar;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_live_room;
    }

    @Override
    protected void initView() {
        setStatusBarMode(4);
        setupRoomList();
        setupBarrage();
    }

    @Override
    protected void initData() {

    }

    /**
     * Sets up the chat list: copy on long press, opening a product on tap, and paging on
     * pull-down. It then starts the first load with loadMessages(0).
     */
    private void setupRoomList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(manager);
        roomListAdapter = new addsLiveRoomListAdapter(new ArrayList<>());
        recycleView.setAdapter(roomListAdapter);
        roomListAdapter.openLoadAnimation(2);
        SRefreshLayout.setEnableLoadMore(false);

        roomListAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                //选择复制文字
                addsChatRoomListBean bean = (addsChatRoomListBean) adapter.getData().get(position);
                // Returning false leaves the long press unconsumed.
                if (bean == null) {
                    return false;
                }
                // Only the content text view copies anything; long presses on other child views
                // still return true and are consumed.
                switch (view.getId()) {
                    case R.id.tv_item_chat_content:
                        String content = bean.getContent();
                        // A row with no text has nothing to copy, so the long press is left
                        // unconsumed.
                        if (TextUtils.isEmpty(content)) {
                            return false;
                        }
                        //复制
                        ClipBoardUtil.copyText(mContext, StringUtils.nullToEmpty(content));
                        ToastUtils.show(mContext, "复制成功");
                        break;
                }
                return true;
            }
        });

        roomListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //进入详情页面
                addsChatRoomListBean bean = (addsChatRoomListBean) adapter.getData().get(position);
                if (bean == null) {
                    return;
                }
                // Type 1 is a product row that convertMessages builds from an item with a title;
                // tapping a text row (type 0) does nothing.
                if (bean.getItemType() == 1) {
                    addsPageManager.openCommodityDetail(mContext, bean.getProductBean().getOrigin_id());
                }
            }
        });
        SRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 加载更多的消息
                if (currentPage > 1) {
                    // currentPage is decremented before the request, and the success callback then
                    // overwrites it with the page the server reports.
                    currentPage--;
                    loadMessages(1);
                } else {
                    // On page 1 there is nothing earlier to fetch, so the indicator just closes
                    // after 1000 ms.
                    SRefreshLayout.finishRefresh(1000);
                }

            }
        });
        // Type 0 is the first load; its success sets the title, the notice and the replay
        // position, and starts the chains.
        loadMessages(0);
    }

    private void showNotice(String bulletin) {
        tvNoticeContent.setText(bulletin);
        // The notice stays INVISIBLE until the posted runnable runs after layout, when getWidth
        // returns its real width. The text then slides from the right screen edge until it is
        // fully off the left: on a 1080 px screen with a 600 px notice it moves from x 1080 to
        // -600 over 10 s and repeats forever.
        llLiveNotice.setVisibility(View.INVISIBLE);
        llLiveNotice.post(new Runnable() {
            @Override
            public void run() {
                int width = llLiveNotice.getWidth();
                int screenWidth = ScreenUtils.getScreenWidth(mContext);
                llLiveNotice.setVisibility(View.VISIBLE);
                ObjectAnimator animator = ObjectAnimator.ofFloat(llLiveNotice, "translationX", screenWidth, -(width));
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setDuration(10000);
                animator.start();
                // Kept so onDestroy can cancel this endless animation.
                noticeAnimator = animator;
            }
        });
    }

    private void setupBarrage() {
        rvBarrage.setLayoutManager(new LinearLayoutManager(this));
        barrageAdapter = new addsLiveBarrageListAdapter(new ArrayList<>());
        rvBarrage.setAdapter(barrageAdapter);
        // Each newly added bullet screen slides up from 100 px below into its place.
        barrageAdapter.openLoadAnimation(new BaseAnimation() {
            @Override
            public Animator[] getAnimators(View view) {

                return new Animator[]{
                        ObjectAnimator.ofFloat(view, "translationY", 100, 0)
                };
            }
        });
        loadBulletScreens();
    }

    /**
     * type selects the request: 0 is the first load, 1 fetches the earlier page at currentPage for
     * a pull-down, and 2 polls after lastMessageId. One callback serves all three and branches on
     * the same type.
     */
    private void loadMessages(int type) {
        SimpleHttpCallback<addsLiveRoomEntity> callback = new SimpleHttpCallback<addsLiveRoomEntity>(mContext) {
            @Override
            public void success(addsLiveRoomEntity data) {
                // Closed on every success, whatever the type.
                SRefreshLayout.finishRefresh();
                addsLiveRoomEntity.ExpandBean.PageInfoBean pageInfo = data.getExpand().getPageInfo();
                if (pageInfo != null) {
                    currentPage = pageInfo.getCurrent_page();
                }

                //获取聊天信息列表
                List<addsLiveRoomEntity.ListBean> list = data.getList();
                // An empty batch of any type leaves both lists untouched and only schedules the
                // next poll in 30 s.
                if (list == null || list.size() == 0) {
                    handler.removeMessages(10);
                    handler.sendEmptyMessageDelayed(10, 30 * 1000);
                    return;
                }
                if (type == 1) {
                    //下拉加载
                    List<addsChatRoomListBean> messages = new ArrayList<>();
                    // Earlier messages go in front of those already shown and are not added to
                    // chatMessages, so savedIndex keeps counting only the replay queue.
                    messages.addAll(convertMessages(list));
                    messages.addAll(roomListAdapter.getData());
                    roomListAdapter.setNewData(messages);
                } else if (type == 0) {
                    //首次加载
                    List<addsLiveRoomEntity.ListBean> list1 = data.getList();
                    if (list1 == null || list1.size() == 0) {
                        handler.removeMessages(10);
                        handler.sendEmptyMessageDelayed(10, 30 * 1000);
                        return;
                    }
                    // Title and notice are set only on the first load; polls and pages leave them
                    // as they are.
                    tvLiveTitle.setText(StringUtils.nullToEmpty(data.getExpand().getTitle()));
                    showNotice(StringUtils.nullToEmpty(data.getExpand().getBulletin()));
                    lastMessageId = list.get(list.size() - 1).getId();//用于请求下一页
                    chatMessages.addAll(convertMessages(list));
                    // messageCount is fixed here and limits what saveIndex will store later.
                    messageCount = chatMessages.size();


                    String save_first_id = loadFirstId();
                    String last_id = list1.get(0).getId();
                    // A matching first id is taken to mean the same feed, and the stored progress
                    // is restored. A different id is stored, and the replay starts from
                    // savedIndex, which is still 0 on a new page.
                    if (TextUtils.equals(save_first_id, last_id)) {
                        //相等说明没有新消息 将上次保存的消息数展示出来
                        savedIndex = loadSavedIndex();
                        // Clamping to the last index keeps subList in range and leaves one message
                        // for the timed chain. With a stored 8 and 5 messages, the index becomes
                        // 4: items 0 to 3 appear at once and item 4 appears after 3 s.
                        if (savedIndex > chatMessages.size() - 1) {
                            savedIndex = chatMessages.size() - 1;
                            saveIndex();
                        }
                        roomListAdapter.addData(chatMessages.subList(0, savedIndex));
                        handler.sendEmptyMessageDelayed(1, 3 * 1000);
                    } else {
                        //不相等从新的消息开始显示
                        saveFirstId(last_id);
                        // Shows item savedIndex right away; the rest follow every 3 s.
                        showNextMessage();
                    }
                    handler.removeMessages(10);
                    handler.sendEmptyMessageDelayed(10, 30 * 1000);
                } else {
                    //轮询逻辑
                    lastMessageId = list.get(list.size() - 1).getId();//用于请求下一页
                    // Polled messages are only queued here. The running showNextMessage chain
                    // picks them up through savedIndex; a chain is started only if none is pending.
                    chatMessages.addAll(convertMessages(list));
                    if (!handler.hasMessages(1)) {
                        showNextMessage();
                    }
                    handler.removeMessages(10);
                    handler.sendEmptyMessageDelayed(10, 30 * 1000);
                }

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                SRefreshLayout.finishRefresh();
                // A failed request of any type closes the indicator and still schedules the next
                // poll in 30 s.
                handler.removeMessages(10);
                handler.sendEmptyMessageDelayed(10, 30 * 1000);
            }
        };
        if (type == 0) {
            addsRequestManager.qqstudio(1, 0, "0", 1, callback);
        } else if (type == 1) {
            // currentPage has already been decremented by the refresh listener.
            addsRequestManager.qqstudio(0, currentPage, "0", 1, callback);
        } else if (type == 2) {
            addsRequestManager.qqstudio(0, 0, lastMessageId, 1, callback);
        }

    }

    /**
     * Persists savedIndex after each shown message so a reopened page can resume. Indices above
     * messageCount, which polls can reach, are not written, so the stored value stays within the
     * first-load batch size.
     */
    private void saveIndex() {
        if (savedIndex <= messageCount) {
            SPManager.getInstance().putInt(KEY_SAVE_INDEX, savedIndex);
        }
    }

    private int loadSavedIndex() {
        // Returns 0 when nothing is stored, so the replay starts from the first message.
        return SPManager.getInstance().getInt(KEY_SAVE_INDEX, 0);
    }

    private void saveFirstId(String firstId) {
        SPManager.getInstance().putString(KEY_SAVE_FIRST_INDEX, firstId);
    }

    private String loadFirstId() {
        return SPManager.getInstance().getString(KEY_SAVE_FIRST_INDEX, "");
    }

    /**
     * Maps server items to chat rows. An item without a title becomes a text row (type 0) with its
     * images and its message stripped of img tags; an item with a title becomes a product row
     * (type 1) that wraps the whole item. The local list shadows the field, so the field is not
     * changed here.
     */
    private List<addsChatRoomListBean> convertMessages(List<addsLiveRoomEntity.ListBean> list) {
        List<addsChatRoomListBean> chatMessages = new ArrayList<>();
        for (addsLiveRoomEntity.ListBean item : list) {
            if (TextUtils.isEmpty(item.getTitle())) {
                // 普通消息
                List<String> image = item.getImage();
                // An image list whose entries are all empty is cleared. A list with at least one
                // non-empty url is kept as it is, empty entries included.
                if (image != null) {
                    boolean substatus = true;
                    for (String url : image) {
                        if (!TextUtils.isEmpty(url)) {
                            substatus = false;
                        }
                    }
                    if (substatus) {
                        image.clear();
                    }
                }


                String msg = item.getMsg();

                // Each pass drops everything up to and including the first '>' after "<img". Text
                // before an image tag is dropped as well, and an "<img" with no closing '>' is
                // dropped together with the text after it.
                while (msg.contains("<img")) {
                    // For "a<img x>b<img y>c", the first pass leaves "b<img y>c" and the second
                    // leaves "c".
                    int start = msg.indexOf("<img");
                    int end = msg.indexOf(">", start);
                    msg = end < 0 ? msg.substring(0, start) : msg.substring(end + 1);
                }

                chatMessages.add(new addsChatRoomListBean(0, msg, image));
            } else {
                // 商品消息
                chatMessages.add(new addsChatRoomListBean(1, item));
            }
        }
        return chatMessages;
    }

    /**
     * Copies one message from chatMessages into the list, scrolls to the end, advances and stores
     * savedIndex, and reschedules itself in 3 s. Once the queue is exhausted it returns without
     * rescheduling, which ends the chain until a poll or onResume starts it again.
     */
    private void showNextMessage() {
        if (savedIndex >= chatMessages.size()) {
            return;
        }
        addsChatRoomListBean bean = chatMessages.get(savedIndex);
        roomListAdapter.addData(bean);
        recycleView.smoothScrollToPosition(roomListAdapter.getItemCount());
        savedIndex++;
        saveIndex();
        //每隔3秒显示一条信息
        handler.sendEmptyMessageDelayed(1, 3000);

    }

    /**
     * Shows up to four rows. With two entries, the first tick adds entry 0 and the second adds
     * entry 1. On the third, the index wraps to 0, the top row is removed and entry 0 is appended.
     * With no bullet screens nothing is added or removed, but the 2 s chain keeps running.
     */
    private void showNextBarrage() {
        int visibleCount = Math.min(bulletScreens.size(), 4);
        if (barrageIndex >= bulletScreens.size()) {
            barrageIndex = 0;
        }

        // With six entries the list grows to four rows; after that, each tick drops the oldest row
        // and appends the next, wrapping from index 5 to 0.
        if (barrageAdapter.getItemCount() > 0 && barrageAdapter.getItemCount() >= visibleCount) {
            barrageAdapter.remove(0);
        }
        if (barrageIndex <= bulletScreens.size() - 1) {
            barrageAdapter.addData(bulletScreens.get(barrageIndex));
        }
        barrageIndex++;
        handler.sendEmptyMessageDelayed(2, 2000);
    }

    private void loadBulletScreens() {
        addsRequestManager.commodityBulletScreen(new SimpleHttpCallback<addsCommodityBulletScreenEntity>(mContext) {
            @Override
            public void success(addsCommodityBulletScreenEntity data) {
                super.success(data);
                List<String> list = new ArrayList<>();
                // Entries whose content contains "喜欢" get type 1 and all others type 0. Each
                // entry's avatar goes to the avatar strip, and the barrage chain starts once the
                // data arrives.
                for (addsCommodityBulletScreenEntity.BulletScreenInfo bean : data.getData()) {
                    if (StringUtils.nullToEmpty(bean.getContent()).contains("喜欢")) {
                        bean.setType(1);
                    } else {
                        bean.setType(0);
                    }
                    bulletScreens.add(bean);
                    list.add(bean.getAvatar());
                }
                avatarListView.setData(list);
                showNextBarrage();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    //添加心形动画
    private void addHeartAnimation() {

        // 创建一个 LayoutParams 对象，并设置宽度和高度为 WRAP_CONTENT
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );

        // 设置右边距和下边距
        layoutParams.rightMargin = CommonUtils.dp2px(mContext, 15);
        // These margins place the heart only while it scales in. Once the path animation runs,
        // setX and setY position it relative to the container's left and top edges.
        layoutParams.bottomMargin = CommonUtils.dp2px(mContext, -50);

        // 对齐父容器底部
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // 对齐父容器右边
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        // Each call creates its own view in a random color from heartColors, added invisible so
        // nothing shows before the animation starts.
        final addsHeartImageView heartImageView = new addsHeartImageView(mContext);
        heartImageView.setColor(getResources().getColor(heartColors[new Random().nextInt(heartColors.length)]));
        heartImageView.setVisibility(View.INVISIBLE);
        rlLoveContainer.addView(heartImageView, layoutParams);
        // Posting waits for layout, so getWidth and getHeight, which the start point uses, return
        // measured sizes.
        heartImageView.post(new Runnable() {
            @Override
            public void run() {
                // Path points are chosen inside a box 150 dp wide and 300 dp tall, anchored at the
                // container's top-left.
                int curveWidth = dpToPx(mContext, 150);
                int curveHeight = dpToPx(mContext, 300);

                //缩放动画
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(heartImageView, View.SCALE_X, 0.5f, 1);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(heartImageView, View.SCALE_Y, 0.5f, 1);
                // Opacity rises from 0.5 to full during the first half of the 500 ms scale-in and
                // then holds.
                ObjectAnimator alpha = ObjectAnimator.ofFloat(heartImageView, View.ALPHA, 0.5f, 1, 1);
                AnimatorSet animatorSet1 = new AnimatorSet();
                animatorSet1.playTogether(scaleX, scaleY, alpha);
                animatorSet1.setDuration(500);
                animatorSet1.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        super.onAnimationStart(animator);
                        heartImageView.setVisibility(View.VISIBLE);
                    }
                });

                //产生随机的左边或者右边的点
                int[] pathDirection = new int[]{0, 1};
                int rightValue = 0;
                //如果方向是0 默认第一个点为左边的点
                if (pathDirection[new Random().nextInt(pathDirection.length)] == 0) {
                    rightValue = new Random().nextInt(curveWidth / 2 - dpToPx(mContext, 50));
                } else { //第一个点为右边的点
                    int tmpValue3 = new Random().nextInt(curveWidth / 2 - dpToPx(mContext, 50));
                    rightValue = tmpValue3 + (curveWidth / 2 + dpToPx(mContext, 50));
                }


                int rightValue2 = 0;
                // The second x value is drawn the same way, independently of the first.
                if (pathDirection[new Random().nextInt(pathDirection.length)] == 0) {
                    rightValue2 = new Random().nextInt(curveWidth / 2 - dpToPx(mContext, 50));
                } else {
                    int tmpValue4 = new Random().nextInt(curveWidth / 2 - dpToPx(mContext, 50));
                    rightValue2 = tmpValue4 + (curveWidth / 2 + dpToPx(mContext, 50));
                }


                int rightValue1 = new Random().nextInt(curveHeight / 2 - dpToPx(mContext, 50));
                //第一个控制点
                rightValue1 = rightValue1 + (curveHeight / 2 + dpToPx(mContext, 50));


                // Subtracting a random amount below rightValue1 gives a value from 1 px up to
                // rightValue1, so the second point is never lower than the first.
                int rightValue3 = -new Random().nextInt(rightValue1) + rightValue1;

                int rightRandom = new Random().nextInt(dpToPx(mContext, 100));

                // The end x lies in [-25 dp, 75 dp), because 75 dp minus 100 dp is -25 dp.
                int xPosition = rightRandom + (curveWidth / 2 - dpToPx(mContext, 100));


                // The end y lies between 1 px and rightValue3, so the heart finishes no lower than
                // the second point.
                int yPosition = -new Random().nextInt(rightValue3) + rightValue3;
                // ofObject runs start and end through addsHeartEvaluator, which also receives the
                // two random points. The start sits at the bottom centre of the box: with a 450 px
                // wide, 900 px tall box and a 60 px heart, it is (195, 840).
                ValueAnimator animator = ValueAnimator.ofObject(
                        new addsHeartEvaluator(new PointF(rightValue, rightValue1), new PointF(rightValue2, rightValue3)),
                        new PointF((curveWidth / 2) - heartImageView.getWidth() / 2, curveHeight - heartImageView.getHeight()),
                        new PointF(xPosition, yPosition));
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        PointF point = (PointF) animation.getAnimatedValue();
                        heartImageView.setX(point.x);
                        heartImageView.setY(point.y);
                    }
                });

                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Removing the view at the end keeps finished hearts from piling up in the
                        // container.
                        rlLoveContainer.removeView(heartImageView);
                    }
                });
                TimeInterpolator[] interpolators = new TimeInterpolator[]{new LinearInterpolator(), new AccelerateDecelerateInterpolator(), new DecelerateInterpolator(), new AccelerateInterpolator()};
                // Each heart picks one of the four interpolators at random, so hearts launched
                // together move at different paces.
                TimeInterpolator interpolator = interpolators[new Random().nextInt(interpolators.length)];
                animator.setInterpolator(interpolator);

                // Stays fully opaque for the first half of the fraction and then fades to 0, with
                // the decelerating curve applied on top.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(heartImageView, View.ALPHA, 1, 1, 0);
                objectAnimator.setInterpolator(new DecelerateInterpolator());

                AnimatorSet animatorSet2 = new AnimatorSet();
                animatorSet2.playTogether(animator, objectAnimator);
                // This 1000 ms applies to both the path and the fade, so they end together.
                animatorSet2.setDuration(1000);

                // The field holds only the latest heart's sequence, so onPause, onResume and
                // onDestroy act on that one alone.
                animatorSet = new AnimatorSet();
                animatorSet.playSequentially(animatorSet1, animatorSet2);
                animatorSet.start();
            }
        });
    }

    /**
     * Colour resource ids; each heart picks one at random.
     */
    int[] heartColors = new int[]{R.color.red, R.color.text_blue, R.color.orange_text,
            R.color.gray_text};
    AnimatorSet animatorSet;
    ObjectAnimator noticeAnimator;

    private int dpToPx(Context context, int dp) {
        return CommonUtils.dp2px(context, dp);
    }

    /**
     * Back closes the page, the eye button toggles the overlays, the love button launches hearts,
     * and the goods icon requests the goods list.
     */
    @OnClick({R.id.iv_back, R.id.iv_goods_list, R.id.btn_love, R.id.btn_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_hide:
                if (barrageHidden) {
                    barrageHidden = false;
                    rvBarrage.setVisibility(View.VISIBLE);
                    btnLove.setVisibility(View.VISIBLE);
                    llLiveNotice.setVisibility(View.VISIBLE);
                    iv_goods_list.setVisibility(View.VISIBLE);
                    btn_hide.setImageResource(R.drawable.addsic_live_eye);
                } else {
                    // Hiding uses GONE for the barrage, the love button and the notice, but
                    // INVISIBLE for the goods icon, which keeps its layout space. The timed chains
                    // and the notice animation keep running.
                    barrageHidden = true;
                    rvBarrage.setVisibility(View.GONE);
                    btnLove.setVisibility(View.GONE);
                    llLiveNotice.setVisibility(View.GONE);
                    iv_goods_list.setVisibility(View.INVISIBLE);
                    btn_hide.setImageResource(R.drawable.addsic_live_eye_red);
                }

                break;
            case R.id.btn_love:
                // Four calls give four hearts at once, each with its own random colour, path and
                // interpolator.
                addHeartAnimation();
                addHeartAnimation();
                addHeartAnimation();
                addHeartAnimation();

                break;
            case R.id.iv_goods_list:
                loadGoodsList();
                break;

        }

    }

    /**
     * Set while a goods request is in flight, so repeated taps on the goods icon send no second
     * request; both callbacks clear it.
     */
    boolean goodsRequesting = false;

    private void loadGoodsList() {
        if (goodsRequesting) {
            return;
        }
        goodsRequesting = true;
        addsRequestManager.StudioDetailed(new SimpleHttpCallback<addsLiveRoomBottomEntity>(mContext) {
            @Override
            public void success(addsLiveRoomBottomEntity data) {
                goodsRequesting = false;
                showGoodsDialog(data);
            }

            @Override
            public void error(int code, String msg) {
                goodsRequesting = false;
                super.error(code, msg);
            }
        });

    }

    private void showGoodsDialog(addsLiveRoomBottomEntity data) {
        // A missing or empty list shows the "暂无商品清单" toast instead of an empty sheet.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            ToastUtils.show(mContext, "暂无商品清单");
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(0.2F);
        }
        // Inflated without a parent; the dialog supplies the container when setContentView runs.
        View view = LayoutInflater.from(mContext).inflate(R.layout.addsdialog_bottom_live_room, null);
        RecyclerView view1 = view.findViewById(R.id.bottom_recycleView);
        view1.setLayoutManager(new LinearLayoutManager(mContext));
        addsLiveBottomListAdapter adapter = new addsLiveBottomListAdapter(data.getList());
        view1.setAdapter(adapter);

        dialog.setContentView(view);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转商品详情
                List<addsLiveRoomBottomEntity.ListBean> data = adapter.getData();
                addsLiveRoomBottomEntity.ListBean bean = data.get(position);
                addsPageManager.openCommodityDetail(mContext, bean.getOrigin_id());
            }
        });
        // The content view has a parent only after setContentView, so this step must follow it.
        // The parent's background is made transparent behind the inflated layout.
        View parent = (View) view.getParent();
        parent.setBackgroundResource(android.R.color.transparent);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Chains are restarted only after a first load or poll has set lastMessageId. On the first
        // resume it is still empty, and the first load starts the chains itself.
        if (!TextUtils.isEmpty(lastMessageId)) {
            handler.sendEmptyMessageDelayed(1, 3000);
            handler.sendEmptyMessageDelayed(2, 2000);
            handler.sendEmptyMessageDelayed(10, 30 * 1000);// 30s 加载一次


            if (animatorSet != null) {
                animatorSet.start();
            }
        }
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            // Clearing all messages stops the replay, the barrage rotation and any pending poll
            // while the page is not in front.
            handler.removeCallbacksAndMessages(null);
        }
        if (animatorSet != null) {
            animatorSet.pause();
        }
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (animatorSet != null) {
            // Only the latest heart sequence is tracked, so only it is cancelled here.
            animatorSet.cancel();
        }
        if (noticeAnimator != null) {
            // The notice repeats forever, so it is cancelled explicitly when the page is
            // destroyed.
            noticeAnimator.cancel();
        }
    }
}
