/*
 * Runs the anchor side of a live room: it reads room data from the launching intent, starts the
 * camera preview and stream push to the room's push URL, and then logs into the IM SDK with the
 * room's account id and signature. After that login succeeds, it sets up the message listener, the
 * group info query and the robot schedule, and these feed the chat list, the entry notice and the
 * audience counter. Goods are loaded from the server and can be added, or edited and deleted in a
 * select mode; each change is followed by a GOODS_UPDATE group message so viewers reload. Playback
 * recording is started and stopped through server requests, and a countdown stops it on its own.
 * Leaving goes through showExitConfirm, which stops recording, closes the live, tears down the
 * pusher and announces ANCHOR_OFFLINE before finishing.
 */
package com.galderel.module.live.live;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.commonlib.BaseActivity;
import com.commonlib.base.addsBaseImManager;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.entity.live.LiveGoodsTypeListEntity;
import com.commonlib.entity.live.addsLiveImMsgBean;
import com.commonlib.entity.live.addsLiveRecordEntity;
import com.commonlib.entity.live.addsLiveRobotListEntity;
import com.commonlib.entity.live.addsLiveRoomInfoEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.live.addsLiveRoomGoodsListAdapter;
import com.commonlib.live.addsLiveRoomMsgAdapter;
import com.commonlib.manager.CbPageManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.LiveShareUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.JoinRommCustomView;
import com.commonlib.widget.TimeCountDownButton2;
import com.google.gson.Gson;
import com.galderel.module.live.ImManager;
import com.galderel.module.live.R;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主播间
 */
public class LiveRoomAnchorActivity extends BaseActivity {
    /**
     * Upper bound used by addImMessage: before each add, the message list is trimmed from the
     * front until it holds no more than 50 entries.
     */
    private final static int MAX_MSG_COUNT = 50;
    /**
     * HTML text shown as the first system message, with type -1 and nickname 系统, right after IM
     * login succeeds.
     */
    private static String WELCOME_TIP_HTML = "<span style='color:red;'>" + "欢迎来到直播间！提倡绿色健康直播，严禁在平台内外有诱导未成年人送礼打赏、诈骗、赌博、非法转移财产、低俗色情、吸烟酗酒等不当行为，否则平台有权利对您采取暂停收益和封禁账号等措施。如平台因此遭受损失，有权向您全额追偿。" + "</span>";
    /**
     * Intent key for the serialized room entity. initView reads the push URL, group id, room nid
     * and record switch from it, and startPusher reads the IM login credentials.
     */
    public static final String EXTRA_ROOM_INFO = "live_room_info";//直播间数据传递
    /**
     * Intent key for a boolean; when it is true, a STREAM_RESTORED group message is sent after IM
     * login.
     */
    public static final String EXTRA_IS_RESTORE = "live_is_restore ";//是否是恢复状态
    /**
     * Backing list handed to the goods adapter when it is created; later loads replace the data
     * through goodsAdapter.setGoodsList.
     */
    List<LiveGoodsTypeListEntity.GoodsInfoBean> goodsList = new ArrayList<>();//商品列表


    @BindView(R.id.anchor_head_photo)
    ImageView anchor_head_photo;//主播头像
    @BindView(R.id.anchor_head_name)
    TextView anchor_head_name;//主播名字
    @BindView(R.id.anchor_spectator_number)
    TextView anchor_spectator_number;//观众数

    @BindView(R.id.anchor_attention_layout)
    View anchor_attention_layout;
    @BindView(R.id.anchor_attention_layout_tv)
    TextView anchor_attention_layout_tv;//关注主播
    /**
     * Shown with a new-message count when messages arrive while the chat is scrolled up; tapping
     * it scrolls down and clears the pending list.
     */
    @BindView(R.id.im_msg_open_more)
    TextView im_msg_open_more;//滚动到底消息提示
    @BindView(R.id.im_msg_recyclerView)
    RecyclerView im_msg_recyclerView;
    /**
     * Receives the entry notices for real members and for robots; these notices do not go into the
     * chat list.
     */
    @BindView(R.id.im_os_notice)
    JoinRommCustomView im_os_notice; // 自定义的JoinRomeCustomView
    @BindView(R.id.live_camera_toggle)
    View live_camera_toggle;
    /**
     * Preview surface passed to startCameraPreview in startPusher.
     */
    @BindView(R.id.mPusherView)
    TXCloudVideoView mPusherView;//直播流
    @BindView(R.id.live_room_loading)
    View live_room_loading;
    @BindView(R.id.live_room_commodity_num)
    TextView live_room_commodity_num;//商品数量
    @BindView(R.id.live_room_commodity_empty_layout)
    View live_room_commodity_empty_layout;//暂无商品
    @BindView(R.id.commodityRecyclerView)
    RecyclerView commodityRecyclerView;
    /**
     * Goods panel. Tapping its own root view or pressing back hides it.
     */
    @BindView(R.id.live_room_commodity_layout)
    View commodityLayout;
    /**
     * Explain strip, shown only when the last goods load returned an explain goods.
     */
    @BindView(R.id.commodityExplainLayout)
    View commodityExplainLayout;
    @BindView(R.id.live_room_explain_goods_pic)
    ImageView live_room_explain_goods_pic;
    @BindView(R.id.live_room_explain_goods_price)
    TextView live_room_explain_goods_price;
    @BindView(R.id.layout_live_record_playback)
    View layout_live_record_playback;
    /**
     * Recording countdown; its finish listener calls stopRecord.
     */
    @BindView(R.id.anchor_record_time)
    TimeCountDownButton2 anchor_record_time;
    @BindView(R.id.live_record_playback)
    ImageView live_record_playback;

    /**
     * Created in startPusher, then stopped and set to null in showExitConfirm; onDestroy stops it
     * only if it is still non-null.
     */
    TXLivePusher pusher;
    String pushUrl = "";
    /**
     * Filled from roomInfo in initView; every group message and group info query in this activity
     * is addressed with it.
     */
    String groupId = "";
    /**
     * Sent with the goods list, robot list and share calls; stays null when no room info was
     * passed.
     */
    String roomNid;
    addsLiveRoomGoodsListAdapter goodsAdapter;
    addsLiveRoomMsgAdapter msgAdapter;
    List<addsLiveImMsgBean> imMsgList;
    addsLiveRoomInfoEntity roomInfo;
    /**
     * Set after IM login; it is removed from the SDK only on the exit confirm path.
     */
    V2TIMSimpleMsgListener imListener;
    /**
     * Robot part of the shown audience: set to the server's current total on each robot list load,
     * then raised or lowered by each scheduled robot action.
     */
    int robotCount = 0;
    /**
     * Created lazily on the first robot list response; onDestroy drops its pending robot
     * callbacks.
     */
    Handler handler;
    @BindView(R.id.live_room_open_commodity)
    ImageView live_room_open_commodity;

    @BindView(R.id.room_goods_edit)
    TextView room_goods_edit;

    @BindView(R.id.room_goods_add)
    TextView room_goods_add;

    @BindView(R.id.room_goods_title_num)
    TextView room_goods_title_num;

    @BindView(R.id.live_more_bt)
    View live_more_bt;

    @BindView(R.id.live_room_share)
    View live_room_share;

    @BindView(R.id.anchor_record_ball)
    View mRecordBall;

    //本次直播是否允许录制回放
    boolean recordEnabled;
    /**
     * Body text of the confirm dialog shown before startRecord runs.
     */
    private String recordTip = "开启录制回放后会将您的直播视频自动提交至平台，审核通过后将在直播列表以回放的形式展示，单次录制最高不超过30分钟哦~";
    private boolean restored = false;
    /**
     * True between a successful startRecord and a successful stopRecord; it decides whether the
     * record button stops recording or asks to start.
     */
    private boolean recording = false;
    /**
     * Task id returned by startRecord and sent back to the server by stopRecord.
     */
    private String taskId = "";
    private ObjectAnimator ballAnimator;
    /**
     * Real group member count from the last group info fetch. It starts at 1 and is added to
     * robotCount for display.
     */
    private int memberCount = 1; // 成员数
    /**
     * Kept up to date by the scroll listener; it decides whether a new message scrolls the chat or
     * goes into pendingMsgs.
     */
    private boolean atBottom = true; // 聊天框是否在底部
    /**
     * Latest selection reported by the adapter in select mode; deleteSelectedGoods builds its
     * request from it.
     */
    private List<LiveGoodsTypeListEntity.GoodsInfoBean> selectedGoods;//选中的商品
    /**
     * Messages added while the user was scrolled away. Its size is shown on im_msg_open_more, and
     * it is cleared on scroll to bottom.
     */
    private List<addsLiveImMsgBean> pendingMsgs;//等待消息列表


    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_room_anchor;
    }

    /**
     * Order matters here: roomInfo must be read before the chat list, startPusher and
     * loadGoodsList run, because startPusher uses pushUrl and roomInfo's IM credentials and
     * loadGoodsList uses roomNid.
     */
    @Override
    protected void initView() {
        setStatusBarMode(4);
        //增加屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registered here and unregistered in onDestroy, so onEventChange receives bus events only
        // while the activity is alive.
        addsEventBusManager.getInstance().register(this);
        live_more_bt.setVisibility(View.GONE);
        restored = getIntent().getBooleanExtra(EXTRA_IS_RESTORE, false);
        roomInfo = (addsLiveRoomInfoEntity) getIntent().getSerializableExtra(EXTRA_ROOM_INFO);
        // Without room info, pushUrl and groupId keep their empty defaults, roomNid stays null and
        // recording stays disabled.
        if (roomInfo != null) {
            pushUrl = roomInfo.getPush_url();//推流地址
            groupId = roomInfo.getGroup_id(); // 直播群唯一标识
            roomNid = roomInfo.getRoom_nid();

            // Only a switch value of exactly 1 shows the record control; any other value hides it.
            recordEnabled = roomInfo.getLive_record_switch() == 1;

        }
        //获取用户信息，设置主播头像信息等等
        ImageLoader.loadCircleImage(mContext, anchor_head_photo, UserManager.getInstance().getUserInfo().getAvatar(), R.drawable.addsicon_user_photo_default); // 设置主播头像
        this.anchor_head_name.setText(StringUtils.nullToEmpty(UserManager.getInstance().getUserInfo().getNickname())); // 设置主播名称
        // 初始化观众数量
        showAudienceCount(0L);
        //隐藏关注消息按钮
        anchor_attention_layout.setVisibility(View.GONE);

        if (recordEnabled) {
            layout_live_record_playback.setVisibility(View.VISIBLE);
        } else {
            layout_live_record_playback.setVisibility(View.GONE);
        }
        //商品列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        commodityRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the true flag and goodsList; explain taps come back through the
        // listener below.
        goodsAdapter = new addsLiveRoomGoodsListAdapter(mContext, true, goodsList);
        goodsAdapter.setExplainGoodsListener(new addsLiveRoomGoodsListAdapter.ExplainGoodsListener() {
            @Override
            public void onExplain(int position, String goods_id) {
                // Tells viewers to reload goods, then reloads them here, so both sides pick up the
                // explain change from the server.
                ImManager.sendGroupMessage(groupId, "", addsBaseImManager.MsgEventType.GOODS_UPDATE);/*发送消息更新商品*/
                loadGoodsList();

            }
        });
        commodityRecyclerView.setAdapter(goodsAdapter);
        //初始化消息
        initImMsgList();

        // Runs after initImMsgList because a successful IM login inside startPusher adds the
        // welcome message through msgAdapter.
        startPusher(pushUrl);//开始直播推流

        //加载商品列表
        loadGoodsList();
    }

    /**
     * Sets the default state of the goods panel: empty layout shown, edit and add hidden.
     * loadGoodsList flips these once it has goods.
     */
    @Override
    protected void initData() {
        live_camera_toggle.setVisibility(View.VISIBLE);//控制摄像头的可见性
        live_room_commodity_empty_layout.setVisibility(View.VISIBLE);//暂无商品
        room_goods_edit.setVisibility(View.GONE);
        room_goods_add.setVisibility(View.GONE);
    }


    /**
     * One handler for every bound click; it branches on the view id.
     */
    @OnClick({R.id.live_room_close, R.id.btn_message_input, R.id.live_room_commodity_empty_goto_bt, R.id.live_commodity_explain_close, R.id.live_room_share, R.id.live_room_commodity_layout, R.id.live_camera_toggle, R.id.room_goods_add, R.id.room_goods_edit, R.id.im_msg_open_more, R.id.live_record_playback, R.id.live_room_open_commodity})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.live_camera_toggle) {
            // Guard needed because pusher is null before startPusher and after exit teardown.
            if (pusher != null) {
                pusher.switchCamera();
            }
        } else if (id == R.id.live_record_playback) {
            onRecordToggle();
        } else if (id == R.id.im_msg_open_more) {
            scrollMsgToBottom();
        } else if (R.id.room_goods_add == id || R.id.live_room_commodity_empty_goto_bt == id) {
            // 添加商品
            CbPageManager.startGoodsSelect(mContext, 1);

        } else if (R.id.room_goods_edit == id) {
            // The edit button's text doubles as its state. 编辑 enters select mode. 完成 or 删除 goes to
            // deleteSelectedGoods, which only leaves select mode when nothing is selected.
            if (room_goods_edit.getText().equals("编辑")) {
                room_goods_edit.setText("完成");
                goodsAdapter.setSelectMode(true, new addsLiveRoomGoodsListAdapter.OnSelectedChangeListener() {
                    @Override
                    public void onSelectedChange(List<LiveGoodsTypeListEntity.GoodsInfoBean> selectedGoods) {
                        // Stores the adapter's current selection so deleteSelectedGoods can build
                        // its request from it.
                        LiveRoomAnchorActivity.this.selectedGoods = selectedGoods;
                        // The button reads 完成 when nothing is selected and 删除 once at least one
                        // goods is selected.
                        if (selectedGoods.size() == 0) {
                            room_goods_edit.setText("完成");

                        } else {
                            room_goods_edit.setText("删除");

                        }
                    }
                });
            } else {
                deleteSelectedGoods();
            }

        } else if (id == R.id.live_commodity_explain_close) {
            commodityExplainLayout.setVisibility(View.GONE);//关闭商品
        } else if (id == R.id.live_room_share) {
            LiveShareUtils.share(mContext, 1, roomNid, "", LiveRoomAnchorActivity.this);//分享直播间
        } else if (id == R.id.live_room_close) {
            // The close button uses the same confirm dialog as back.
            showExitConfirm();
        } else if (id == R.id.live_room_open_commodity) {
            // Opening the goods panel only changes visibility; no reload happens here.
            commodityLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_message_input) {//发送聊天消息
            showMessageInput(); // 显示消息输入框
        } else if (id == R.id.live_room_commodity_layout) {
            commodityLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 事件总线通知：商品添加成功时刷新列表，账号在别处登录时提示并退出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        // Only addsEventBusBean events with one of the two types below have any effect; all other
        // events are ignored.
        if (object instanceof addsEventBusBean) {
            addsEventBusBean eventBusBean = (addsEventBusBean) object;
            switch (eventBusBean.getType()) {
                //添加商品
                case "live_room_add_goods_success":
                    // Reloads locally and sends GOODS_UPDATE so viewers reload too.
                    loadGoodsList();
                    ImManager.sendGroupMessage(groupId, "", addsBaseImManager.MsgEventType.GOODS_UPDATE);//通知用户
                    break;
                case "live_video_off_line":
                    // The offline notice has only a confirm button; confirming finishes the
                    // activity, and teardown is left to onDestroy.
                    addsDialogManager.getInstance(mContext)
                            .showConfirmDialog("", "您的账号已在别处登录！", "",
                                    "确定", new addsDialogManager.OnClickListener() {
                                        @Override
                                        public void onLeftClick() {

                                        }

                                        @Override
                                        public void onRightClick() {
                                            finish();
                                        }
                                    });
                    break;

            }
        }
    }

    /**
     * 启动录制动画
     */
    private void startBallAnimation() {
        // Alpha goes 1, then 0, then 1 over 1000 ms and repeats forever, so the dot blinks until
        // stopBallAnimation cancels it.
        ballAnimator = ObjectAnimator.ofFloat(mRecordBall, "alpha", 1f, 0f, 1f);
        ballAnimator.setDuration(1000);
        ballAnimator.setRepeatCount(ValueAnimator.INFINITE);
        ballAnimator.start();
    }

    /**
     * 停止录制动画
     */
    private void stopBallAnimation() {
        // The null check covers a stop that comes before any start.
        if (ballAnimator != null) {
            ballAnimator.cancel();
        }
    }

    // 切换录制状态
    private void onRecordToggle() {
        // While recording, a tap stops at once; otherwise the user must confirm in the dialog
        // before startRecord runs.
        if (recording) {
            stopRecord();
        } else {
            //提示开启录制回放
            addsDialogManager.getInstance(mContext)
                    .showConfirmDialog("温馨提醒", recordTip, "我再想想", "开始录制",
                            new addsDialogManager.OnClickListener() {
                                @Override
                                public void onLeftClick() {

                                }

                                @Override
                                public void onRightClick() {
                                    startRecord();
                                }
                            });

        }
    }

    // 开始录制
    private void startRecord() {
        // The progress dialog is dismissed in both the success and the error callback.
        showProgressDialog();
        addsBaseRequestManager.startRecord(1, "", "", new SimpleHttpCallback<addsLiveRecordEntity>(mContext) {
            @Override
            public void success(addsLiveRecordEntity model) {
                super.success(model);
                dismissProgressDialog();
                // Kept for stopRecord, which needs it to end this task.
                taskId = model.getTaskId();
                recording = true;
                live_record_playback.setImageResource(R.drawable.addsicon_live_record_stop);
                mRecordBall.setVisibility(View.VISIBLE);
                // 显示录制时间
                anchor_record_time.setVisibility(View.VISIBLE);
                // The countdown starts at 30 * 60 = 1800 units. When it ends, the listener below
                // calls stopRecord, so recording stops without any user action.
                anchor_record_time.start(30 * 60, "", "");
                // 结束录制
                anchor_record_time.setOnPresellFinishListener(new TimeCountDownButton2.OnTimeFinishListener() {
                    @Override
                    public void onTimeFinish() {
                        stopRecord();
                    }
                });
                // Blinking starts only after the server has accepted the start.
                startBallAnimation();
            }


            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * Stops the task named by taskId. The UI and the recording flag change only on success, so
     * after a failed stop, recording stays true and the button still offers stop.
     */
    private void stopRecord() {
        showProgressDialog();
        addsBaseRequestManager.stopRecord(taskId, "", "", new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity model) {
                super.success(model);

                dismissProgressDialog();
                recording = false;
                live_record_playback.setImageResource(R.drawable.icon_live_record_start);
                mRecordBall.setVisibility(View.GONE);
                // 隐藏录制时间
                anchor_record_time.setVisibility(View.GONE);
                stopBallAnimation();
                ToastUtils.show(mContext, "录制已结束");

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);

            }
        });
    }


    /**
     * With no selection, leaves select mode and restores the edit label. Otherwise it sends the
     * selection to the server and, on success, leaves select mode, notifies viewers and reloads.
     */
    private void deleteSelectedGoods() {
        if (selectedGoods == null || selectedGoods.size() == 0) {
            room_goods_edit.setText("编辑");
            goodsAdapter.setSelectMode(false, null);

        } else {
            // Two selected goods give a two-element array of objects, each holding goods_id and
            // type, in selection order.
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < selectedGoods.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("goods_id", selectedGoods.get(i).getId());
                jsonObject.put("type", selectedGoods.get(i).getLive_goods_type());

                jsonArray.add(jsonObject);
            }
            showProgressDialog();
            addsBaseRequestManager.liveRoomDeleteGoods(jsonArray.toJSONString(), new SimpleHttpCallback<BaseEntity>(mContext) {
                @Override
                public void success(BaseEntity model) {
                    super.success(model);
                    dismissProgressDialog();
                    ToastUtils.show(mContext, "删除成功");
                    room_goods_edit.setText("编辑");
                    goodsAdapter.setSelectMode(false, null);
                    ImManager.sendGroupMessage(groupId, "", addsBaseImManager.MsgEventType.GOODS_UPDATE);
                    loadGoodsList();

                }

                @Override
                public void error(int code, String msg) {
                    // On error, select mode stays on, so the user can retry with the same
                    // selection.
                    dismissProgressDialog();
                    ToastUtils.show(mContext, msg);
                }
            });
        }
    }

    // 初始化聊天消息列表
    private void initImMsgList() {
        // The same list instance goes to the adapter, and addImMessage trims this list by index.
        imMsgList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        im_msg_recyclerView.setLayoutManager(linearLayoutManager);
        msgAdapter = new addsLiveRoomMsgAdapter(mContext, imMsgList);
        im_msg_recyclerView.setAdapter(msgAdapter);
        // Updates atBottom on each scroll state change; reaching the bottom also hides the
        // new-message hint.
        im_msg_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isListAtBottom(recyclerView)) {
                    atBottom = true;
                    im_msg_open_more.setVisibility(View.GONE);
                } else {
                    atBottom = false;
                }
            }
        });
    }

    // 检测列表是否在底部
    private boolean isListAtBottom(RecyclerView recyclerView) {

        // Relies on the LinearLayoutManager set in initImMsgList.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //获取最后一个可见view的位置
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        //获取可见子项数
        int childCount = layoutManager.getChildCount();
        //获取总数
        int itemCount = layoutManager.getItemCount();
        int state = recyclerView.getScrollState();
        // Counts as bottom when there is at least one child, the last visible position is the last
        // index, and scrolling has stopped. Example: with 20 items and last visible 19, idle gives
        // true, while settling gives false.
        if (childCount > 0 && lastItemPosition == itemCount - 1 && state == RecyclerView.SCROLL_STATE_IDLE) {
            return true;

        }
        return false;
    }

    //显示发送聊天内容Dialog.
    private void showMessageInput() {
        // The input dialog opens only after the login check passes.
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                addsDialogManager.getInstance(mContext)
                        .showEditTextDialog("说点什么吧~", 0L, 0L, new addsDialogManager.DialogEditTextClick() {
                            @Override
                            public void onConfirm(String msg) {
                                // Sent as a CHAT group message; the local copy is added only after
                                // the SDK reports success.
                                ImManager.sendGroupMessage(groupId, msg, addsBaseImManager.MsgEventType.CHAT, new V2TIMSendCallback() {

                                    @Override
                                    public void onProgress(int i) {

                                    }

                                    @Override
                                    public void onSuccess(Object o) {
                                        addLocalMessage((V2TIMMessage) o);
                                    }

                                    // 成功添加聊天消息
                                    private void addLocalMessage(V2TIMMessage message) {
                                        // The local copy uses type 0 and nickname 我 and shows the
                                        // typed text; the message object from the SDK is not read.
                                        addsLiveImMsgBean bean = new addsLiveImMsgBean();
                                        bean.setMsg(msg);
                                        bean.setType(0);
                                        bean.setNickName("我");
                                        addImMessage(bean);
                                    }

                                    @Override
                                    public void onError(int code, String desc) {

                                        // A failure only shows a toast with the SDK error code;
                                        // nothing is added to the chat.
                                        ToastUtils.show(mContext, "发送失败,错误码=" + code);
                                    }

                                });
                            }
                        });

            }
        });

    }


    // 加载商品列表
    private void loadGoodsList() {
        // Fetches the room's goods and its explain goods. Success redraws the counts, the panel
        // state and the explain strip; an error leaves the screen unchanged.
        addsBaseRequestManager.liveRoomGoodsList(roomNid, new SimpleHttpCallback<LiveGoodsTypeListEntity>(mContext) {
            @Override
            public void success(LiveGoodsTypeListEntity liveGoodsTypeListEntity) {
                super.success(liveGoodsTypeListEntity);
                List<LiveGoodsTypeListEntity.GoodsInfoBean> list = liveGoodsTypeListEntity.getList();
                // A null list is treated as empty, so the counts read 0 and the empty layout
                // shows.
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (list.size() == 0) {
                    live_room_commodity_empty_layout.setVisibility(View.VISIBLE);
                    room_goods_edit.setVisibility(View.GONE);
                    room_goods_add.setVisibility(View.GONE);

                } else {
                    live_room_commodity_empty_layout.setVisibility(View.GONE);
                    room_goods_edit.setVisibility(View.VISIBLE);
                    room_goods_add.setVisibility(View.VISIBLE);
                }

                goodsAdapter.setGoodsList(list);
                // Example: 3 goods set the title to 全部商品（3） and the badge to 3.
                room_goods_title_num.setText(String.format("全部商品（%s）", list.size()));
                live_room_commodity_num.setText(list.size() + "");
                // 讲解商品信息
                LiveGoodsTypeListEntity.GoodsInfoBean explainGoods = liveGoodsTypeListEntity.getExplainGoods();
                // The explain strip shows the explain goods' image and formatted sale price, or is
                // hidden when there is none.
                if (explainGoods != null) {
                    commodityExplainLayout.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, live_room_explain_goods_pic, explainGoods.getImage(), R.drawable.ic_pic_default);
                    live_room_explain_goods_price.setText(String2SpannableStringUtil.formatPrice(explainGoods.getSalePrice()));
                } else {
                    commodityExplainLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
            }
        });


    }


    //设置观众人数
    private void showAudienceCount(long count) {
        if (anchor_spectator_number != null) {
            // Writes the count followed by 人; for example 8 becomes 8人.
            anchor_spectator_number.setText(String.format("%s人", count));
        }

    }

    // 启动直播
    private void startPusher(final String url) {
        // The loading view is hidden up front, before the push outcome is known.
        live_room_loading.setVisibility(View.GONE);
        //创建 config 对象
        TXLivePushConfig pushConfig = new TXLivePushConfig();

        // A fresh pusher with the default config. The beauty filter and camera preview are set
        // before startPusher so the stream starts with them.
        pusher = new TXLivePusher(this);
        //配置推流默认配置 若不配置采用配置默认值
        pusher.setConfig(pushConfig);
        pusher.setBeautyFilter(0, 6, 6, 4);
        //启动相机预览
        pusher.startCameraPreview(mPusherView);

        //启动推流 (参数中需要输入相应的 地址)
        if (pusher.startPusher(url) == -5) {
            // A startPusher return of -5 shows an address check failure dialog and returns before
            // the push listener and IM login are set up; confirming finishes the activity.
            addsDialogManager.getInstance(mContext)
                    .showConfirmDialog("", "直播地址校验失败！", "", "确认",
                            new addsDialogManager.OnClickListener() {
                                @Override
                                public void onLeftClick() {
                                }

                                @Override
                                public void onRightClick() {
                                    finish();
                                }
                            });
            return;
        }

        //监听推流事件
        pusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int i, Bundle bundle) {
                Log.e("kkssss", i + "---直播");
                // Events -1307 and -1313 both open a dialog whose confirm finishes the activity;
                // all other events are only logged.
                if (i == -1307 || i == -1313) {
                    addsDialogManager.getInstance(mContext)
                            .showConfirmDialog("", "无法连接到直播间！", "", "确认",
                                    new addsDialogManager.OnClickListener() {
                                        @Override
                                        public void onLeftClick() {
                                        }

                                        @Override
                                        public void onRightClick() {
                                            finish();
                                        }
                                    });

                    return;
                }

            }

            @Override
            public void onNetStatus(Bundle bundle) {

            }
        });

        // IM login uses the account id and signature from roomInfo. On success, the chat listener,
        // the welcome message and, when restored, STREAM_RESTORED follow.
        String accountId = roomInfo.getAccount_id(); // 生成的账号id


        String genSig = roomInfo.getGen_sig(); // 签名
        V2TIMManager.getInstance().login(accountId, genSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                initImListener();
                addsLiveImMsgBean bean = new addsLiveImMsgBean();
                bean.setMsg(WELCOME_TIP_HTML);
                bean.setType(-1);
                bean.setNickName("系统");
                addImMessage(bean);
                if (restored) {
                    ImManager.sendGroupMessage(groupId, "", addsBaseImManager.MsgEventType.STREAM_RESTORED);
                }


            }

            @Override
            public void onError(int code, String desc) {
                // A login failure is only logged, so the chat listener, robots and member counts
                // never start.
                Log.e("kkks", "login failed. code: " + code + " errmsg: " + desc);
            }
        });
    }

    // 初始化监听器
    private void initImListener() {

        // Plain text group messages are ignored; all handled traffic arrives as custom messages
        // holding JSON for addsLiveImMsgBean.
        imListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);


            }


            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                // The bytes are decoded with the platform default charset and then parsed by Gson;
                // a null result is dropped.
                final String dataStr = new String(customData);
                Gson gson = new Gson();
                addsLiveImMsgBean userInfo = gson.fromJson(dataStr, addsLiveImMsgBean.class);
                if (userInfo == null) {
                    return;
                }
                int type = userInfo.getType();
                // CHAT goes into the chat list. ENTER_ROOM goes to the entry notice. EXIT_ROOM is
                // added to chat as a new bean with only type and nickname. Entries and exits both
                // refresh the member count, and other types are ignored.
                if (type == addsBaseImManager.MsgEventType.CHAT) { // 聊天

                    addImMessage(userInfo);

                } else if (type == addsBaseImManager.MsgEventType.ENTER_ROOM) {  // 进入直播间

                    im_os_notice.addMsg(userInfo.getNickName() + " 进入直播间");
                    refreshMemberCount();
                } else if (type == addsBaseImManager.MsgEventType.EXIT_ROOM) { // 退出直播间
                    addsLiveImMsgBean bean = new addsLiveImMsgBean();
                    bean.setType(type);
                    bean.setNickName(userInfo.getNickName());

                    addImMessage(bean);
                    refreshMemberCount();
                }


            }
        };


        // The listener is added before group info and robots are loaded.
        V2TIMManager.getInstance().addSimpleMsgListener(imListener);
        List<String> idList = new ArrayList<>();
        idList.add(groupId);
        // Fetches info for this group only; here the result is just logged, unlike in
        // refreshMemberCount, which uses it.
        V2TIMManager.getGroupManager().getGroupsInfo(idList, new V2TIMValueCallback() {
            @Override
            public void onSuccess(Object v2TIMGroupInfoResults) {
                onGroupInfo((List<V2TIMGroupInfoResult>) v2TIMGroupInfoResults);
            }

            @Override
            public void onError(int i, String s) {

            }

            // 获得群组信息
            public void onGroupInfo(List<V2TIMGroupInfoResult> result) {

                // Reads the first result, which is the only group requested.
                V2TIMGroupInfo groupInfo = result.get(0).getGroupInfo();
                Log.e("kksss", "type-" + groupInfo.getGroupType() + "," + "," + groupInfo.getGroupAddOpt() + "," + "," + groupInfo.getMemberCount());
            }

        });
        // The robot schedule is loaded only after a successful IM login, since robot actions send
        // group messages.
        loadRobotList();

    }

    // 刷新直播间成员数量
    private void refreshMemberCount() {
        // Queries the member count and shows it plus robotCount; errors leave the counter
        // unchanged.
        List<String> idList = new ArrayList<>();
        idList.add(groupId);
        V2TIMManager.getGroupManager().getGroupsInfo(idList, new V2TIMValueCallback() {
            @Override
            public void onSuccess(Object v2TIMGroupInfoResults) {
                onGroupInfo((List<V2TIMGroupInfoResult>) v2TIMGroupInfoResults);
            }

            @Override
            public void onError(int i, String s) {

            }

            // 获得群组信息
            public void onGroupInfo(List<V2TIMGroupInfoResult> result) {

                V2TIMGroupInfo groupInfo = result.get(0).getGroupInfo();
                // Example: 5 members and 3 robots show 8人.
                memberCount = groupInfo.getMemberCount();
                showAudienceCount(memberCount + robotCount);
            }

        });


    }

    /**
     * Stops preview and push if exit teardown has not already set pusher to null, logs out of IM,
     * unregisters from the bus and drops pending robot callbacks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pusher != null) {
            //关闭相机预览
            pusher.stopCameraPreview(true);
            //停止推流
            pusher.stopPusher();
        }
        ImManager.logout();
        addsEventBusManager.getInstance().unregister(this);
        if (handler != null) {
            // Removing all callbacks keeps robot runnables from running after the activity ends.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    //退出直播间
    protected void showExitConfirm() {
        // Confirming runs the teardown in order: stop recording if active, request the close,
        // remove the IM listener, stop preview and push, announce ANCHOR_OFFLINE, then finish.
        addsDialogManager.getInstance(mContext)
                .showConfirmDialog("", "确定要退出直播吗", "取消", "确认",
                        new addsDialogManager.OnClickListener() {
                            @Override
                            public void onLeftClick() {
                            }

                            @Override
                            public void onRightClick() {
                                //如果录制了就停止录制
                                if (recording) {
                                    stopRecord();
                                }
                                // The close request is sent without waiting; finish happens
                                // whatever its result.
                                closeLiveRequest();
                                if (imListener != null) {
                                    V2TIMManager.getInstance().removeSimpleMsgListener(imListener);

                                }

                                pusher.stopCameraPreview(true);
                                //停止推流
                                pusher.stopPusher();
                                // Setting it to null keeps onDestroy from stopping it a second
                                // time.
                                pusher = null;
                                ImManager.sendGroupMessage(groupId, "", addsBaseImManager.MsgEventType.ANCHOR_OFFLINE);/*通知观众主播下播*/
                                finish();
                            }
                        });

    }

    //关闭直播
    private void closeLiveRequest() {
        // Both callbacks only defer to the base class.
        addsBaseRequestManager.liveCloseLive(new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity liveJdInfoEntity) {
                super.success(liveJdInfoEntity);
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
            }
        });
    }


    // 监听返回事件
    @Override
    public void onBackPressed() {

        // Back first closes the goods panel; only when the panel is hidden does back ask to exit.
        if (commodityLayout.getVisibility() == View.VISIBLE) {
            commodityLayout.setVisibility(View.GONE);
        } else {
            showExitConfirm();
        }
    }

    // 滚动到底部
    private void scrollMsgToBottom() {
        // Scrolls through the adapter and clears the pending list, so the next hint counts from
        // zero.
        if (msgAdapter != null) {
            msgAdapter.scrollToBottom(im_msg_recyclerView);
        }
        if (pendingMsgs != null) {
            pendingMsgs.clear();
        }
    }

    // 添加文本消息
    private void addImMessage(final addsLiveImMsgBean messageInfo) {
        // Posted to the UI thread because callers include IM SDK callbacks and handler runnables.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Example: with 53 entries, three are removed from the front before the add.
                if (imMsgList.size() > MAX_MSG_COUNT) {
                    while (imMsgList.size() > MAX_MSG_COUNT) {
                        imMsgList.remove(0);
                    }
                }
                msgAdapter.addMessage(messageInfo);


                // At the bottom, the list follows the new message. Otherwise the message is queued
                // and the hint shows the queued count, for example 有2条新消息.
                if (atBottom) {
                    scrollMsgToBottom();
                } else {
                    if (pendingMsgs == null) {
                        pendingMsgs = new ArrayList<>();
                    }
                    pendingMsgs.add(messageInfo);
                    if (pendingMsgs.size() > 0) {
                        im_msg_open_more.setVisibility(View.VISIBLE);
                        im_msg_open_more.setText(String.format("有%s条新消息", pendingMsgs.size()));
                    }
                }
            }
        });
    }

    /**
     * Loads the room's robot schedule: robotCount is replaced by the server's current total, and
     * each future entry is queued on handler.
     */
    private void loadRobotList() {
        addsBaseRequestManager.liveGetRobotList(roomNid, new SimpleHttpCallback<addsLiveRobotListEntity>(mContext) {
            @Override
            public void success(final addsLiveRobotListEntity data) {
                super.success(data);

                List<addsLiveRobotListEntity.LiveRobotInfo> list = data.getList();
                robotCount = data.getCurrent_total();
                if (handler == null) {
                    handler = new Handler();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                // exec_time is treated as seconds: it is multiplied by 1000 and compared with the
                // millisecond clock. Example: exec_time 120 with the clock at 100000 gives a delay
                // of 20000 ms; entries already due are skipped.
                for (int i = 0; i < list.size(); i++) {
                    long execTime = list.get(i).getExec_time();
                    final String nickName = list.get(i).getName();
                    final int type = list.get(i).getType();
                    long delay = execTime * 1000 - System.currentTimeMillis();
                    // The last entry is flagged so that its action reloads the list. If that entry
                    // is already due, it is skipped and no reload happens.
                    final boolean isLast = i == list.size() - 1;
                    if (delay > 0) {
                        scheduleRobotAction(type, nickName, isLast, delay);
                    }
                }
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
            }
        });
    }

    /**
     * 添加机器人虚拟消息
     *
     * @param type        虚拟消息类型（1加入，其他离开）
     * @param nickName    昵称
     * @param shouldLoad  是否在执行后重新加载机器人列表
     * @param delayMillis 延迟毫秒
     */
    private synchronized void scheduleRobotAction(final int type, final String nickName, final boolean shouldLoad, long delayMillis) {
        // Type 1 adds a robot and shows an entry notice; any other type removes one and adds an
        // EXIT_ROOM line to chat. Either way, the new robotCount is sent to the group and the
        // counter shows members plus robots.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    robotCount = robotCount + 1;
                } else {
                    robotCount = robotCount - 1;
                }
                ImManager.sendRobotMessage(groupId, nickName, type, robotCount);
                if (type == 1) {
                    im_os_notice.addMsg(nickName + " 进入直播间");
                } else {
                    addsLiveImMsgBean bean = new addsLiveImMsgBean();
                    bean.setType(addsBaseImManager.MsgEventType.EXIT_ROOM);
                    bean.setNickName(nickName);
                    addImMessage(bean);
                }
                // Example: 4 members with robotCount going from 2 to 3 show 7人.
                int toalCount = memberCount + robotCount;
                showAudienceCount(toalCount);
                // Only the action flagged as last triggers the next loadRobotList.
                if (shouldLoad) {
                    loadRobotList();
                }
            }
        }, delayMillis);
    }

}
