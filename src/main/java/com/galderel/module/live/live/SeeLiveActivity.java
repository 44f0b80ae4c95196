/*
 * Plays a live room for a viewer and keeps its chat, audience count, goods panel and follow button
 * in sync. initView reads the room id and an optional list entry from the intent and fills the
 * anchor header. It then requests the room, whose success starts RTMP playback, stores the group
 * id, fetches an IM account and loads the goods. After IM login the screen joins the group,
 * registers a custom-message listener that dispatches on the message type, and shows group members
 * plus robots as the audience. Leaving goes through exitRoom or closeRoom, which end in finish;
 * onDestroy logs out of IM and stops the player.
 */
package com.galderel.module.live.live;

import android.os.Bundle;
import android.text.TextUtils;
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

import com.commonlib.BaseActivity;
import com.commonlib.base.addsBaseImManager;
import com.commonlib.base.addsBasePopWindowManager;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.entity.live.LiveGoodsTypeListEntity;
import com.commonlib.entity.live.addsLiveAnchorInfoEntity;
import com.commonlib.entity.live.addsLiveImMsgBean;
import com.commonlib.entity.live.addsLiveListEntity;
import com.commonlib.entity.live.addsLiveRobotListEntity;
import com.commonlib.entity.live.addsLiveRoomInfoEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.live.addsLiveRoomGoodsListAdapter;
import com.commonlib.live.addsLiveRoomMsgAdapter;
import com.commonlib.manager.CbPageManager;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.LiveReportUtils;
import com.commonlib.util.LiveShareUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.JoinRommCustomView;
import com.google.gson.Gson;
import com.galderel.module.live.ImManager;
import com.galderel.module.live.R;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

public class SeeLiveActivity extends BaseActivity {

    @BindView(R.id.live_room_loading)
    View live_room_loading;
    @BindView(R.id.layout_live_room_live_quit)
    View layout_live_room_live_quit;
    @BindView(R.id.live_more_bt)
    View live_more_bt;

    /**
     * Intent extra keys read in initView. The room id is passed to every room-scoped request here
     * (watch, goods list, robot list), as well as to report and share; the info extra must be a
     * serialized LiveInfoBean.
     */
    public static final String EXTRA_LIVE_ROOM_ID = "live_room_id";
    public static final String EXTRA_LIVE_ROOM_INFO = "live_room_info";
    String roomId;

    @BindView(R.id.mView)
    TXCloudVideoView mView;
    @BindView(R.id.anchor_head_photo)
    ImageView anchor_head_photo;      //主播头像
    @BindView(R.id.anchor_head_name)
    TextView anchor_head_name;      //主播昵称
    @BindView(R.id.anchor_spectator_number)
    TextView anchor_spectator_number;   //观看人数

    @BindView(R.id.anchor_attention_layout)
    View anchor_attention_layout;   //关注主播
    @BindView(R.id.anchor_attention_layout_icon)
    ImageView anchor_attention_layout_icon; //关注布局icon
    @BindView(R.id.anchor_attention_layout_tv)
    TextView anchor_attention_layout_tv; //关注布和取消关注



    @BindView(R.id.im_os_notice)
    JoinRommCustomView im_os_notice;  //im进入消息

    @BindView(R.id.im_msg_recyclerView)
    RecyclerView im_msg_recyclerView;
    @BindView(R.id.im_msg_open_more)
    TextView im_msg_open_more;      //展开更多

    /**
     * Vertical list of the room's goods; it is filled by loadGoodsList through goodsAdapter, which
     * is backed by goodsList.
     */
    @BindView(5001)
    RecyclerView commodityRecyclerView; //商品列表
    @BindView(R.id.live_room_explain_goods_layout)
    View commodityExplainLayout;        //讲解商品布局
    @BindView(R.id.live_room_commodity_layout)
    View commodityLayout;               //商品布局
    @BindView(R.id.room_goods_title_num)
    TextView room_goods_title_num; //全部商品（数量）
    @BindView(R.id.live_room_commodity_num)
    TextView live_room_commodity_num;   //打开购物车商品数量
    @BindView(R.id.live_room_open_commodity)
    ImageView live_room_open_commodity; //打开购物车
    @BindView(R.id.live_room_explain_goods_pic)
    ImageView live_room_explain_goods_pic;  //讲解商品图片
    @BindView(R.id.live_room_explain_goods_price)
    TextView live_room_explain_goods_price; //讲解商品价格


    /**
     * msgAdapter is built over msgList in initMsgList, so trimming msgList in addChatMessage
     * changes what the adapter shows.
     */
    addsLiveRoomMsgAdapter msgAdapter;
    addsLiveRoomGoodsListAdapter goodsAdapter;

    String groupId;
    String anchorNickname;
    String anchorUserId;
    /**
     * Default bulletin, replaced in loadLiveRoom only when the server sends a non-empty one; after
     * the group is joined it becomes the first chat line, with type -1 and the sender "系统".
     */
    String bulletin = "<span style='color:red;'>欢迎加入直播间，请遵守相关协议，文明观看，谢谢~</span>";
    /**
     * Created lazily in addChatMessage and filled only while the user is scrolled away from the
     * bottom; its size is the count shown on im_msg_open_more, and scrollToLatest empties it.
     */
    private List<addsLiveImMsgBean> pendingMsgList;  // 存放未滚动到底部时的新消息
    List<addsLiveImMsgBean>msgList;
    List<LiveGoodsTypeListEntity.GoodsInfoBean>goodsList = new ArrayList<>(); //商品列表


    /**
     * Created in loadLiveRoom and replaced by a new instance when a STREAM_RESTORED event arrives;
     * onDestroy stops whichever instance the field holds at that moment.
     */
    TXLivePlayer player;
    V2TIMSimpleMsgListener msgListener;
    String rtmpUrl;
    /**
     * Set to true on the first PLAY_EVT_PLAY_BEGIN and never cleared in this class. It decides
     * whether a disconnect shows a toast (already played) or the blocking dialog (never played).
     */
    boolean isPlaying;

    /**
     * Set when the anchor goes offline or when the "cannot connect" dialog is confirmed; closeRoom
     * reads it to decide whether to post the list-refresh event.
     */
    boolean needRefresh; //是否需要刷新房间列表

    /**
     * Written only by updateFollowView, so it reflects the last server answer: the anchor info
     * request, or a successful follow or unfollow.
     */
    boolean isFollowed = false; // 当前用户是否已关注主播



    LiveGoodsTypeListEntity.GoodsInfoBean explainGoods; //讲解商品
    /**
     * Kept non-empty only after a goods list reply that carried an explained item; the
     * explain-layout click checks it before opening the goods detail.
     */
    String explainGoodsId = "";                         //讲解商品id

    private static final int MAX_MESSAGE_COUNT = 50;  // 最大消息数量

    /**
     * Real IM group member count. It starts at 1, so robot events that arrive before the group
     * info returns show 1 plus the robots; with 20 robots that is "21人".
     */
    private int memberCount = 1;
    /**
     * Robot total. loadRobotCount sets it from the server, ROBOT_ENTER/ROBOT_LEAVE messages
     * overwrite it, and refreshMemberCount adds it to the member count.
     */
    int robotNumber; //假人数量
    addsLiveListEntity.LiveInfoBean liveInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_room_anchor;
    }

    /**
     * Order matters here. anchorUserId comes from the intent entry and must be set before
     * goodsAdapter.setAnchorId and loadAnchorInfo use it. If the entry is missing, both receive
     * null.
     */
    @Override
    protected void initView() {
        setStatusBarMode(4);
        //保持屏幕长亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        roomId = getIntent().getStringExtra(EXTRA_LIVE_ROOM_ID);

        liveInfo = (addsLiveListEntity.LiveInfoBean) getIntent().getSerializableExtra(EXTRA_LIVE_ROOM_INFO);

        if (liveInfo != null) {
            anchorNickname = StringUtils.nullToEmpty(liveInfo.getAnchor_nickname());
            ImageLoader.loadCircleImage(mContext, anchor_head_photo, liveInfo.getAnchor_avatar(), R.drawable.addsicon_user_photo_default);
            anchor_head_name.setText(anchorNickname);
            anchor_spectator_number.setText(StringUtils.nullToEmpty(liveInfo.getRoom_online_count() + "人"));
            // The follow button stays hidden until updateFollowView runs after the anchor info
            // reply, so a failed request leaves it hidden.
            anchor_attention_layout.setVisibility(View.GONE);
            anchorUserId = StringUtils.nullToEmpty(liveInfo.getAnchor_user_id());
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commodityRecyclerView.setLayoutManager(linearLayoutManager);

        goodsAdapter = new addsLiveRoomGoodsListAdapter(mContext, false, goodsList);
        goodsAdapter.setAnchorId(anchorUserId);
        commodityRecyclerView.setAdapter(goodsAdapter);

        // msgList and msgAdapter must exist before loadLiveRoom starts the chain that ends in
        // addChatMessage calls.
        initMsgList(); //初始化消息adapter
        loadLiveRoom();

        loadAnchorInfo();
    }

    @Override
    protected void initData() {

    }

    /**
     * The player is built and bound to mView before the request is sent, so startPlay in the
     * success callback always has a player. The progress dialog opened here is not closed on
     * success; the PLAY_EVT_PLAY_BEGIN event closes it. Only the error path closes it directly.
     */
    private void loadLiveRoom() {
        // 设置播放器参数
        TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
        player = new TXLivePlayer(mContext);
        player.setConfig(mPlayConfig);
        player.setPlayerView(mView);

        showProgressDialog();
        addsBaseRequestManager.liveWatchLive(roomId, new SimpleHttpCallback<addsLiveRoomInfoEntity>(mContext) {
            @Override
            public void success(addsLiveRoomInfoEntity model) {
                super.success(model);
                if (!TextUtils.isEmpty(model.getLive_bulletin())){
                    bulletin = model.getLive_bulletin();
                }
                // The RTMP address is kept in rtmpUrl so a STREAM_RESTORED message can restart
                // playback without asking the server again.
                addsLiveRoomInfoEntity.playUrlInfo playUrls = model.getPlay_urls();
                rtmpUrl = playUrls.getRtmp();
                startPlay(rtmpUrl);
                // groupId must be assigned before loginIm, because the join, the enter broadcast
                // and the member count lookup after login all read this field.
                groupId = model.getGroup_id();
                loginIm();
                loadGoodsList();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext,msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 加载主播详情信息
     */
    private void loadAnchorInfo(){
        // Uses the anchor id from the intent entry. A successful reply sets isFollowed and reveals
        // the follow button; the error path adds nothing beyond the base callback.
        addsBaseRequestManager.getAnchorInfo(anchorUserId, new SimpleHttpCallback<addsLiveAnchorInfoEntity>(mContext) {
            @Override
            public void success(addsLiveAnchorInfoEntity model) {
                super.success(model);
                updateFollowView(model.isIs_follow());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * IM login takes two steps: the app server first issues an account id and signature, and
     * imLogin then signs in to the IM SDK with them.
     */
    private void loginIm() {
        /**
         * 先去服务端获取IM账号
         */
        addsBaseRequestManager.createImAccount(new SimpleHttpCallback<addsLiveRoomInfoEntity>(mContext) {
            @Override
            public void success(addsLiveRoomInfoEntity model) {
                super.success(model);

                String userId = model.getAccount_id();
                String userSig = model.getGen_sig();
                imLogin(userId, userSig);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

            }
        });
    }

    /**
     * 登录Im
     */
    private void imLogin(String userId, String userSig){


        // On success, joining the group and registering the listener are both started here. The
        // listener is registered right away and does not wait for onJoined.
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.e("kkkkksss", "login succ");

                //登录成功后加入群
                ImManager.joinGroup(groupId, new ImManager.JoinGroupListener() {
                    @Override
                    public void onJoined() {
                        /**直播间公告*/
                        addsLiveImMsgBean chatMsg = new addsLiveImMsgBean();
                        chatMsg.setMsg(bulletin);
                        chatMsg.setType(-1);
                        chatMsg.setNickName("系统");
                        addChatMessage(chatMsg);

                        //发送自定义的进入直播间消息，用于弹幕显示
                        ImManager.sendGroupMessage(groupId, "", addsBaseImManager.MsgEventType.ENTER_ROOM);

                        //刷新人数
                        refreshMemberCount();
                    }
                });

                //注册im监听
                registerMsgListener();
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("kkkkksss", "login failed. code: " + code + " errmsg: " + desc);
            }
        });
    }

    /**
     * 注册im的监听
     */
    private void registerMsgListener(){
        // Plain group text messages get only the default handling, so every room event travels as
        // a custom message. The bytes are decoded with the platform default charset and parsed by
        // Gson into addsLiveImMsgBean; an empty payload parses to null and is dropped.
        msgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                String msg = new String(customData);
                addsLiveImMsgBean chatMsg = new Gson().fromJson(msg, addsLiveImMsgBean.class);
                if (chatMsg == null) {
                    return;
                }

                // Dispatch on the event type: CHAT goes to the list, ENTER_ROOM and EXIT_ROOM
                // refresh the count, GOODS_UPDATE reloads goods, ANCHOR_OFFLINE shows the quit
                // overlay, STREAM_RESTORED replays the stream, and the robot types update the
                // robot total. Any other type is ignored.
                int type = chatMsg.getType();
                if (type == addsBaseImManager.MsgEventType.CHAT){
                    /**聊天消息*/
                    addChatMessage(chatMsg);
                }else if (type == addsBaseImManager.MsgEventType.ENTER_ROOM){
                    /**进入房间消息*/
                    im_os_notice.addMsg(chatMsg.getNickName() + " 进入直播间");
                    // 刷新人数
                    refreshMemberCount();
                }else if (type == addsBaseImManager.MsgEventType.GOODS_UPDATE){
                    /**主播更新了商品*/
                    loadGoodsList();
                }else if (type == addsBaseImManager.MsgEventType.ANCHOR_OFFLINE){
                    /**主播下播了*/
                    needRefresh = true;
                    // The quit overlay is shown and needRefresh is set, so leaving afterwards
                    // through closeRoom posts the list-refresh event.
                    layout_live_room_live_quit.setVisibility(View.VISIBLE);
                }else if (type == addsBaseImManager.MsgEventType.EXIT_ROOM){
                    // 用户退出直播间
                    // 刷新人数
                    refreshMemberCount();
                }else if (type == addsBaseImManager.MsgEventType.STREAM_RESTORED){
                    /**重连直播流*/
                    TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
                    player = new TXLivePlayer(mContext);
                    player.setConfig(mPlayConfig);
                    player.setPlayerView(mView);
                    startPlay(rtmpUrl);
                }else if (type == addsBaseImManager.MsgEventType.ROBOT_ENTER || type == addsBaseImManager.MsgEventType.ROBOT_LEAVE){
                    /**im接口返回的人数*/
                    if (type == addsBaseImManager.MsgEventType.ROBOT_ENTER){
                        im_os_notice.addMsg(StringUtils.nullToEmpty(chatMsg.getNickName()) + " 进入直播间");
                    }
                    // Robot messages carry the current robot total rather than a delta. With
                    // memberCount 3 and robotNumber 12 the header shows "15人".
                    robotNumber = chatMsg.getRobotNumber();
                    int allMemberCount = memberCount + robotNumber;
                    Log.e("kkkkkss", memberCount + "===" + chatMsg.getRobotNumber() + "--" + chatMsg.getNickName());
                    updateAudienceCount(allMemberCount);
                }

            }
        };

        // The listener is registered with the SDK singleton, so it has to be removed on leaving;
        // both exitRoom and closeRoom remove it when the field is set.
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);

        // Seeds robotNumber from the server once the listener is in place; later robot messages
        // overwrite it.
        loadRobotCount();
    }

    /**
     * The null check lets late callbacks run without touching a missing view. The count is
     * formatted with "%s人", so 15 becomes "15人".
     */
    private void updateAudienceCount(long count) {
        if (anchor_spectator_number != null) {
            anchor_spectator_number.setText(String.format("%s人", count));
        }
    }


    /**
     * 刷新人数
     */
    private void refreshMemberCount(){
        // The SDK takes a list of group ids, so the single room group is wrapped in a one-element
        // list and the first result is read back.
        List<String> groupIdList = new ArrayList<>();
        groupIdList.add(groupId);
        // 调用 V2TIMManager 的 getGroupsInfo 方法获取群组信息
        V2TIMManager.getGroupManager().getGroupsInfo(groupIdList, new V2TIMValueCallback() {
            @Override
            public void onSuccess(Object data) {
                handleGroupInfo((List<V2TIMGroupInfoResult>) data);
            }

            @Override
            public void onError(int code, String desc) {
            }

            private void handleGroupInfo(List<V2TIMGroupInfoResult> groupInfoList) {
                // memberCount is cached so that later robot events add their total to the latest
                // real member count; an error reply leaves the previous values on screen.
                memberCount = groupInfoList.get(0).getGroupInfo().getMemberCount();
                updateAudienceCount(memberCount + robotNumber);
            }
        });
    }

    private void startPlay(String rtmpUrl) {

        // Playback starts before the listener is attached. The listener maps three events: loading
        // reopens the progress dialog; begin hides the loading cover, shows the more button, marks
        // isPlaying and closes the dialog; disconnect is handled by the isPlaying branch below.
        player.startPlay(rtmpUrl, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
        player.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle bundle) {
                Log.e("kkkkkss", "event===" + event);
                if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING){ //视频播放loading
                    showProgressDialog();
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN){ //视频播放开始
                    live_room_loading.setVisibility(View.GONE);
                    live_more_bt.setVisibility(View.VISIBLE);
                    isPlaying = true;
                    dismissProgressDialog();
                } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT){ //视频播放失败
                    // 如果已经能播放了则弹个Toast，否则直接弹窗
                    if (isPlaying) {
                        ToastUtils.show(mContext,"主播可能掉线了~");
                        showProgressDialog();
                    } else {
                        // The dialog has only the right button, labelled "确认". Confirming sets
                        // needRefresh and calls closeRoom, which leaves without sending the exit
                        // event.
                        addsDialogManager.getInstance(mContext).showConfirmDialog("", "无法连接到直播间！", "", "确认", new addsDialogManager.OnClickListener() {
                            @Override
                            public void onLeftClick() {}

                            @Override
                            public void onRightClick() {
                                needRefresh = true;
                                closeRoom();
                            }
                        });
                    }
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
            }
        });
    }

    @OnClick({R.id.live_room_share,      R.id.live_room_close,  R.id.live_room_open_commodity,   R.id.btn_message_input,  R.id.live_room_commodity_layout,
            R.id.goto_anchor_page,  R.id.anchor_attention_layout,    R.id.live_commodity_explain_close, R.id.live_room_explain_goods_layout,
            R.id.toolbar_open_back, R.id.goto_look_more_live,
            R.id.im_msg_open_more,  R.id.live_more_bt})
    public void onViewClicked(View view) {
        // All bound clicks are routed through one method and branch on the view id; ids without a
        // branch do nothing.
        int id = view.getId();
        if (id == R.id.live_more_bt){
            /**更多操作*/
            addsBasePopWindowManager.getInstance(mContext).showChatPop(live_more_bt, new addsBasePopWindowManager.ChatPopOnClickListener() {
                @Override
                public void onReport() {
                    LiveReportUtils.report(mContext,true,roomId,anchorUserId);
                }
            });

        }else if (id == R.id.im_msg_open_more) {
            scrollToLatest();
        } else if (id == R.id.live_room_explain_goods_layout){
            /**讲解商品*/
            if (!TextUtils.isEmpty(explainGoodsId)){
                CbPageManager.startGoodsDetail(mContext,anchorUserId,explainGoodsId,2,explainGoods.getLive_goods_type(),explainGoods);//商品详情
            }

        }else if (id == R.id.goto_anchor_page){
            /**进入主播主页*/
            CbPageManager.startAnchorPage(anchorUserId,anchorNickname);

        }else if (id == R.id.anchor_attention_layout){
            /**关注按钮*/
            toggleFollow();

        }else if (id == R.id.live_commodity_explain_close){
            /**关闭商品布局（讲解商品）*/
            commodityExplainLayout.setVisibility(View.GONE);
        } else if (id == R.id.live_room_share) {
            LiveShareUtils.share(mContext, 1, roomId,"",this);
        } else if (id == R.id.live_room_close) {
             exitRoom();
        } else if (id == R.id.live_room_open_commodity) {
            // The open button shows the goods panel; a tap on the panel layout itself (the branch
            // below) hides it again.
            commodityLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_message_input) {
            showInputDialog();
        } else if (id == R.id.live_room_commodity_layout) {
            commodityLayout.setVisibility(View.GONE);
        } else if (id == R.id.toolbar_open_back || id == R.id.goto_look_more_live){
            closeRoom();
        }
    }

    /**
     * 取消关注主播
     */
     private void cancelFollow() {
         // The dialog closes on both outcomes. The button changes only on success, so a failed
         // request keeps the current follow state.
         showProgressDialog();
         addsBaseRequestManager.liveUnFollow(anchorUserId, new SimpleHttpCallback<BaseEntity>(mContext) {
             @Override
             public void success(BaseEntity model) {
                 super.success(model);
                 dismissProgressDialog();
                 ToastUtils.show(mContext,"已取消关注");
                 updateFollowView(false);
             }

             @Override
             public void error(int code, String msg) {
                 super.error(code, msg);
                 dismissProgressDialog();
             }
         });
     }

    /**
     * Chooses the request from isFollowed: followed leads to unfollow, otherwise to follow. Each
     * success calls updateFollowView with the new state, which flips the next tap.
     */
    private void toggleFollow(){
         if (isFollowed){
             cancelFollow();

         }else {
             showProgressDialog();
             addsBaseRequestManager.liveFollow(anchorUserId, new SimpleHttpCallback<BaseEntity>(mContext) {
                 @Override
                 public void success(BaseEntity model) {
                     super.success(model);
                     dismissProgressDialog();
                     ToastUtils.show(mContext,"已关注");
                     updateFollowView(true);
                 }

                 @Override
                 public void error(int code, String msg) {
                     super.error(code, msg);
                     dismissProgressDialog();
                 }
             });
         }
    }

    /**
     * This is the only writer of isFollowed. It also swaps the label and icon and makes the button
     * visible; the first call comes from the anchor info reply.
     */
    private void updateFollowView(boolean followed) {
         isFollowed = followed;

         anchor_attention_layout_tv.setText(followed ? "取消关注" : "关注");
         anchor_attention_layout_icon.setImageResource(followed ? R.drawable.addsicon_live_attentioned : R.drawable.addsicon_live_attention);
         anchor_attention_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open goods panel; the next one leaves the room through
        // exitRoom.
        if (commodityLayout.getVisibility() == View.VISIBLE) {
            commodityLayout.setVisibility(View.GONE);
        } else {
            exitRoom();
        }
    }

    /**
     * The EXIT_ROOM event is sent before quitting, so it goes out while this user is still in the
     * group and other viewers refresh their counts. The quit result is not awaited, and closeRoom
     * then finishes the screen.
     */
    private void exitRoom() {
        //先发送离开群通知
        ImManager.sendGroupMessage(groupId, "", addsBaseImManager.MsgEventType.EXIT_ROOM);

        //退出群
        ImManager.quitGroup(groupId, new ImManager.QuitGroupListener() {
            @Override
            public void onQuit() {

            }
        });
        if (msgListener != null){
            V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
        }
        closeRoom();
    }

    /**
     * closeRoom removes the IM listener and finishes without leaving the IM group or sending the
     * leave event, unlike exitRoom.
     */
    private void closeRoom() {
        if (msgListener != null){
            V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
        }
        if (needRefresh){ //是否需要刷新房间列表
            // The refresh request is sent as a string event on the event bus, so subscribers
            // elsewhere can reload the room list.
            addsEventBusManager.getInstance().post(new addsEventBusBean("live_room_list_need_refresh"));
        }
        finish();
    }

    /**
     * 聊天消息adapter
     */
    private void initMsgList() {
        // The scroll listener keeps isAtBottom current when the scroll state changes. Reaching the
        // bottom by hand hides the "new messages" button.
        msgList = new ArrayList<>();
        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        im_msg_recyclerView.setLayoutManager(lm);
        msgAdapter = new addsLiveRoomMsgAdapter(mContext, msgList);
        im_msg_recyclerView.setAdapter(msgAdapter);
        //监听消息列表的滚动状态变化,如果滚到底部则隐藏查看更多按钮
        im_msg_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isListAtBottom(recyclerView)) {
                    // RecyclerView already at bottom.
                    isAtBottom = true;
                    im_msg_open_more.setVisibility(View.GONE);
                } else {
                    isAtBottom = false;
                }
            }
        });
    }

    private boolean isListAtBottom(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager =
            (LinearLayoutManager) recyclerView.getLayoutManager();
        // getChildCount counts laid-out child views, not adapter items, so the first check only
        // requires that something is on screen. With 30 items the list is at the bottom when
        // position 29 is the last visible item and the list is idle; during a fling it is not.
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int totalItemCount = layoutManager.getChildCount();
        int totalItems = layoutManager.getItemCount();
        int scrollState = recyclerView.getScrollState();
        return totalItemCount > 0 && lastVisibleItemPosition == totalItems - 1 && scrollState == RecyclerView.SCROLL_STATE_IDLE;
    }

    /**
     * Starts as true, so messages that arrive before any scrolling are added and followed
     * automatically.
     */
    private boolean isAtBottom = true;  // 标记用户是否滚动到列表底部


    /**
     * 展示弹出输入框
     */
    private void showInputDialog() {
        // Sending chat requires login. The sender's own line is added to the list only after the
        // IM send succeeds, under the nickname "我"; a failure shows a toast with the error code.
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                addsDialogManager.getInstance(mContext).showEditTextDialog("说点什么吧~", 0L, 0L, new addsDialogManager.DialogEditTextClick() {
                    @Override
                    public void onConfirm(String text) {
                        ImManager.sendGroupMessage(groupId, text, addsBaseImManager.MsgEventType.CHAT, new V2TIMSendCallback() {
                            @Override
                            public void onProgress(int progress) {

                            }

                            @Override
                            public void onSuccess(Object data) {
                                V2TIMMessage successMsg = (V2TIMMessage) data;
                                // 在回调中收到消息发送成功的消息实例
                                handleSendSuccess(successMsg);

                            }

                            @Override
                            public void onError(int code, String desc) {
                                ToastUtils.show(mContext,"发送失败,错误码="+code);
                            }

                            private void handleSendSuccess(V2TIMMessage message) {
                                addsLiveImMsgBean chatMsg = new addsLiveImMsgBean();
                                chatMsg.setMsg(text);
                                chatMsg.setType(0);
                                chatMsg.setNickName("我");
                                addChatMessage(chatMsg);//加入列表显示
                            }
                        });
                    }
                });

            }
        });
    }

    /**
     * 加载商品列表
     */
    private void loadGoodsList() {
        // A reply without a list is treated as empty, so both counters show 0, for example
        // "全部商品（0）". The explain card is shown only when the reply names an explained item and is
        // hidden otherwise.
        addsBaseRequestManager.liveRoomGoodsList(roomId, new SimpleHttpCallback<LiveGoodsTypeListEntity>(mContext) {
            @Override
            public void success(LiveGoodsTypeListEntity model) {
                super.success(model);
                List<LiveGoodsTypeListEntity.GoodsInfoBean> list = model.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                goodsAdapter.setGoodsList(list);

                room_goods_title_num.setText(String.format("全部商品（%s）", list.size()));
                live_room_commodity_num.setText(list.size() + "");

                //讲解商品布局显示
                explainGoods = model.getExplainGoods();
                if (explainGoods != null) {
                    commodityExplainLayout.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext,live_room_explain_goods_pic,explainGoods.getImage(),R.drawable.ic_pic_default);
                    live_room_explain_goods_price.setText(String2SpannableStringUtil.formatPrice(explainGoods.getSalePrice()));
                    explainGoodsId = explainGoods.getId();
                } else {
                    commodityExplainLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Logs out of IM, stops the current player and releases the video view once the screen is
        // destroyed.
        super.onDestroy();
        ImManager.logout();
        player.stopPlay(true);
        mView.onDestroy();
    }


    /**
     * 用于将视图滚动到底部
     */
    private void scrollToLatest() {
        // Scrolls through the adapter and empties the pending list, so the next off-bottom message
        // is counted from 1 again.
        if (msgAdapter != null) {
            msgAdapter.scrollToBottom(im_msg_recyclerView);
        }
        if (pendingMsgList != null) {
            pendingMsgList.clear();
        }
    }


    /**
     * 聊天消息
     */
    private void addChatMessage(addsLiveImMsgBean chatMsg) {
        // Runs on the UI thread because it is reached from IM and HTTP callbacks. At the bottom
        // the list follows the new message; otherwise the message is queued in pendingMsgList and
        // the button shows the queue size, for example "有3条新消息".
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The list is trimmed to the cap before the new message is added, so it can hold
                // MAX_MESSAGE_COUNT + 1 entries afterwards; trimming removes from index 0, the
                // oldest message. This assumes msgAdapter.addMessage appends to the same msgList instance
                // handed to the adapter in initMsgList.
                if (msgList.size() > MAX_MESSAGE_COUNT) {
                    while (msgList.size() > MAX_MESSAGE_COUNT) {
                        msgList.remove(0);
                    }
                }

                msgAdapter.addMessage(chatMsg);
                if (isAtBottom) {
                    scrollToLatest();
                } else {
                    if (pendingMsgList == null) {
                        pendingMsgList = new ArrayList<>();
                    }
                    pendingMsgList.add(chatMsg);
                    if (pendingMsgList.size() > 0) {
                        im_msg_open_more.setVisibility(View.VISIBLE);
                        im_msg_open_more.setText(String.format("有%s条新消息", pendingMsgList.size()));
                    }
                }
            }
        });
    }

    /**
     * 加载直播间机器人数量
     */
    private  void loadRobotCount(){
        // Fetches the current robot total for the room and shows memberCount plus that total.
        // Errors leave the previous count on screen.
        addsBaseRequestManager.liveGetRobotList(roomId, new SimpleHttpCallback<addsLiveRobotListEntity>(mContext) {
            @Override
            public void success(addsLiveRobotListEntity model) {
                super.success(model);
                robotNumber = model.getCurrent_total();
                int allMemberCount = memberCount + robotNumber;
                updateAudienceCount(allMemberCount);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }
}
