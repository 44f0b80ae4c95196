/*
 * Sends one piece of content to a remote send queue after checking that the sending assistant is
 * logged in. There are four kinds: a single commodity, copy text, selected material, and goods
 * with pictures. Each public send method runs checkLoginThenSend first, then the matching build
 * method, which fills an addsCloudBillParam, and finally sendBill posts its fields. Building can
 * be asynchronous: it may wait on the owner's checkRecord, a share-link request or several picture
 * requests. Progress reaches the owner through OnCBStateListener: notifyStart calls onFinish,
 * notifyEnd calls onEnd, a successful post calls onStart, and errors go to onMessage.
 */
package com.norviro.app.manager;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.commonlib.entity.UserEntity;
import com.commonlib.entity.addsCommodityShareEntity;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.util.addsCommodityDetailShareUtil;
import com.norviro.app.entity.addsCloudBillParam;
import com.norviro.app.entity.addsClouldBillLoginEntity;
import com.norviro.app.entity.addsGoodsYFDStatusEntity;
import com.norviro.app.entity.addsSendYFDEntity;
import com.norviro.app.entity.material.MaterialGoodsEntity;
import com.norviro.app.entity.material.addsMaterialGoodListEntity;
import com.norviro.app.entity.material.addsMaterialSelectedListEntity;
import com.norviro.app.entity.material.addsMaterialSingleListEntity;
import com.norviro.app.ui.material.adapter.addsMateriaTypeMultiGoodsAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class addsCloudBillManager {
    /**
     * Owner callbacks for progress, messages and record checks; may be null, so every use is
     * guarded.
     */
    private OnCBStateListener listener;

    /**
     * Leaves mode at 0, so copy-text comments are filled locally by fillTemplate without a record
     * check.
     */
    public addsCloudBillManager(OnCBStateListener listener) {
        this.listener = listener;
    }

    /**
     * Only read by resolveSingleComment: 0 fills the comment template locally, and any other value
     * goes through the owner's record check and share-code replacement.
     */
    private int mode;

    public addsCloudBillManager(int mode, OnCBStateListener listener) {
        this.mode = mode;
        this.listener = listener;
    }

    /**
     * A null listener drops the built param, so nothing is sent and no end notification follows
     * from here.
     */
    private void notifyParam(addsCloudBillParam param, OnCloudBillParamListener listener) {
        if (listener != null) {
            listener.onParam(param);
        }
    }

    /**
     * 单品
     */
    public void sendCommodityBill(Context context, String word, String comments, addsCommodityShareEntity shareEntity) {
        // Passes -1 as the item state because a commodity's real send status is fetched from the
        // server inside onState; the state argument itself is not read.
        checkLoginThenSend(context, -1, new OnCloudBillSendStateListener() {
            @Override
            public void onState(int state) {
                // Looks up whether this commodity id and type were already sent; checkSendStatus
                // then decides whether to stop, ask for confirmation or proceed.
                addsRequestManager.getGoodsSendStatus(
                        shareEntity.getId(),
                        shareEntity.getType() + "",
                        new SimpleHttpCallback<addsGoodsYFDStatusEntity>(context) {
                            @Override
                            public void success(addsGoodsYFDStatusEntity entity) {
                                super.success(entity);
                                // onProceed runs directly for an unknown or unsent status, or only
                                // after the user confirms a resend for status 2.
                                checkSendStatus(context, entity.getStatus(), new OnCloudBillListener() {
                                    @Override
                                    public void onProceed() {
                                        buildCommodityParam(word, comments, shareEntity, new OnCloudBillParamListener() {
                                            @Override
                                            public void onParam(addsCloudBillParam param) {
                                                sendBill(context, param);
                                            }

                                            @Override
                                            public void onParamError(String message) {
                                                // Ends the progress state started by
                                                // checkLoginThenSend before reporting the build
                                                // error.
                                                notifyEnd();
                                                if (addsCloudBillManager.this.listener != null) {
                                                    addsCloudBillManager.this.listener.onMessage(message);
                                                }
                                            }
                                        });
                                    }
                                });
                            }

                            @Override
                            public void error(int code, String msg) {
                                // A failed status lookup ends progress and forwards the server
                                // message unchanged.
                                notifyEnd();
                                if (addsCloudBillManager.this.listener != null) {
                                    addsCloudBillManager.this.listener.onMessage(msg);
                                }
                            }
                        }
                );
            }
        });
    }

    /**
     * Builds synchronously and reports at once; type 1 marks a single commodity, with the share
     * entity's id, type and URL list filling the fields.
     */
    public void buildCommodityParam(String word, String comments, addsCommodityShareEntity entity, OnCloudBillParamListener listener) {
        //单品
        addsCloudBillParam param = new addsCloudBillParam();
        param.setType(1);
        param.setUnique_id(entity.getId());
        param.setUnique_type(entity.getType() + "");
        param.setWord(word);
        param.setComments(comments);
        param.setImages(CommonUtils.formatImages(entity.getUrl()));
        notifyParam(param, listener);
    }

    /**
     * 文案
     */
    public void sendSingleMaterialBill(Context context, addsMaterialSingleListEntity.MaterialInfo info) {
        // The item's own send_status is passed through, but onState ignores it, so copy-text items
        // skip checkSendStatus and are never asked about resends.
        checkLoginThenSend(context, info.getSend_status(), new OnCloudBillSendStateListener() {
            @Override
            public void onState(int state) {
                buildSingleMaterialParam(context, info, new OnCloudBillParamListener() {
                    @Override
                    public void onParam(addsCloudBillParam param) {
                        sendBill(context, param);
                    }

                    @Override
                    public void onParamError(String message) {
                        notifyEnd();
                        if (addsCloudBillManager.this.listener != null) {
                            addsCloudBillManager.this.listener.onMessage(message);
                        }
                    }
                });
            }
        });
    }

    public void buildSingleMaterialParam(Context context, addsMaterialSingleListEntity.MaterialInfo info, OnCloudBillParamListener listener) {
        //文案
        addsCloudBillParam param = new addsCloudBillParam();
        // Type 2 marks copy text; the share type id becomes the unique type.
        param.setType(2);
        param.setUnique_id(info.getId());
        param.setUnique_type(info.getShare_type_id());
        String text = info.getContent();
        // Html.fromHtml collapses plain newlines, so they become <br /> first and come back as
        // real breaks, e.g. "a\nb" -> "a<br />b" -> "a\nb"; any other tags are stripped and
        // entities decoded.
        text = Html.fromHtml(StringUtils.nullToEmpty(text).replace("\n", "<br />")).toString();
        param.setWord(text);
        // Missing video is sent as an empty string rather than null.
        param.setVideoUrl(StringUtils.nullToEmpty(info.getVideo()));
        param.setImages(CommonUtils.formatImages(info.getImages()));
        // The comment may arrive later from a network call, so the param is only reported once
        // onComment sets it; a comment failure becomes onParamError.
        resolveSingleComment(context, info, new OnCommentListener() {
            @Override
            public void onComment(String comments) {
                param.setComments(comments);
                notifyParam(param, listener);
            }

            @Override
            public void onCommentError(String message) {
                if (listener != null) {
                    listener.onParamError(message);
                }
            }
        });
    }

    /**
     * In mode 0 the comment template is filled synchronously; otherwise the owner must approve the
     * record before share codes are generated.
     */
    private void resolveSingleComment(Context context, addsMaterialSingleListEntity.MaterialInfo info, OnCommentListener listener) {
        if (mode == 0) {
            if (listener != null) {
                listener.onComment(fillTemplate(info.getComment()));
            }
        } else {
            // Ends the progress state before handing control to the owner's record check; sendBill
            // later calls notifyStart again.
            notifyEnd();
            if (this.listener != null) {
                this.listener.checkRecord(info.getType(), new OnBAListener() {
                    @Override
                    public void onApproved() {
                        // A null comment becomes "" so the placeholder checks in replaceShareCodes
                        // can call contains safely.
                        replaceShareCodes(context, StringUtils.nullToEmpty(info.getComment()), info.getGoodsinfo(), listener);
                    }

                    @Override
                    public void onRejected() {
                        if (listener != null) {
                            listener.onCommentError("备案失败");
                        }
                    }
                });
            }
        }
    }

    //动态填充
    private String fillTemplate(String comments) {
        // Null or empty comments yield "" without reading the app config or user info.
        if (TextUtils.isEmpty(comments)) {
            return "";
        }
        String app_tencenturl = AppConfigManager.getInstance().getAppConfig().getApp_tencenturl();
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        String custom_invite_code = userInfo.getCustom_invite_code();
        // The custom invite code wins; the plain invite code is used only when the custom one is
        // null or empty.
        if (TextUtils.isEmpty(custom_invite_code)) {
            custom_invite_code = userInfo.getInvite_code();
        }
        // String.replace changes every occurrence, e.g. a comment holding the invite-code
        // placeholder twice, with custom code empty and invite code "X1", ends with "X1" twice;
        // missing values become "".
        return comments.replace("$下载地址$", StringUtils.nullToEmpty(app_tencenturl)).replace("$邀请码$", StringUtils.nullToEmpty(custom_invite_code));
    }

    //淘口令链接生成
    private void replaceShareCodes(Context context, String comments, MaterialGoodsEntity entity, OnCommentListener listener) {
        // Without goods info no share link can be built, so the comment is returned with any
        // placeholders left in place.
        if (entity == null) {
            if (listener != null) {
                listener.onComment(comments);
            }
            return;
        }
        // The share request runs only if at least one of the four share placeholders appears;
        // otherwise the text is returned as is.
        if (!(comments.contains("$淘口令$") || comments.contains("$下单地址$") || comments.contains("$个人店铺$") || comments.contains("$直达链接$"))) {
            if (listener != null) {
                listener.onComment(comments);
            }
            return;
        }

        // The search id is forwarded here, while the tenth and eleventh arguments are fixed at ""
        // and 0.
        addsCommodityDetailShareUtil shareUtil = new addsCommodityDetailShareUtil(
                context,
                entity.getBiz_scene_id(),
                entity.getType(),
                entity.getOrigin_id(),
                entity.getQuan_id(),
                entity.getQuan_link(),
                entity.getTitle(),
                entity.getImage(),
                entity.getSearch_id(),
                "",
                0,
                entity.getFan_price(),
                entity.getGoods_sign()
        );

        // The second flag is true only when the personal-shop placeholder is present; the first is
        // always true here.
        shareUtil.getShareInfo(true, comments.contains("$个人店铺$"), new addsCommodityDetailShareUtil.OnShareListener() {
            @Override
            public void onSuccess(addsCommodityShareEntity shareEntity) {
                // Each placeholder is swapped for its matching share field, with null fields
                // becoming "", e.g. a missing short URL turns the order-address placeholder into
                // nothing.
                String result = comments.replace("$淘口令$", StringUtils.nullToEmpty(shareEntity.getTbPwd()))
                        .replace("$下单地址$", StringUtils.nullToEmpty(shareEntity.getShorUrl()))
                        .replace("$个人店铺$", StringUtils.nullToEmpty(shareEntity.getShopWebUrl()))
                        .replace("$直达链接$", StringUtils.nullToEmpty(shareEntity.getTb_url()));
                if (listener != null) {
                    listener.onComment(result);
                }
            }

            @Override
            public void onError(String msg) {
                if (listener != null) {
                    // The share utility's message is replaced by fixed text before it reaches the
                    // caller.
                    listener.onCommentError("生成失败");
                }
            }
        });
    }

    /**
     * 精选素材
     */
    public void sendSelectedMaterialBill(Context context, addsMaterialSelectedListEntity.MaterialSelectedInfo info) {
        // As for copy text, the item state is passed but not read, so no resend prompt is shown.
        checkLoginThenSend(context, info.getSend_status(), new OnCloudBillSendStateListener() {
            @Override
            public void onState(int state) {
                buildSelectedMaterialParam(context, info, new OnCloudBillParamListener() {
                    @Override
                    public void onParam(addsCloudBillParam param) {
                        sendBill(context, param);
                    }

                    @Override
                    public void onParamError(String message) {
                        notifyEnd();
                        if (addsCloudBillManager.this.listener != null) {
                            addsCloudBillManager.this.listener.onMessage(message);
                        }
                    }
                });
            }
        });
    }

    public void buildSelectedMaterialParam(Context context, addsMaterialSelectedListEntity.MaterialSelectedInfo info, OnCloudBillParamListener listener) {
        //精选素材
        addsCloudBillParam param = new addsCloudBillParam();
        // Type 3 marks selected material; its edit id, not its item id, becomes the unique id.
        param.setType(3);
        param.setUnique_id(info.getEdit_id());
        int type = info.getType();
        int isTmall = info.getIs_tmall();
        // Type 1 with is_tmall 1 is sent as type "2"; e.g. (1,0) stays "1", and any other type
        // passes unchanged whatever is_tmall is.
        if (type == 1 && isTmall == 1) {
            type = 2;
        }

        param.setUnique_type(type + "");
        String word = info.getCopy_content();
        word = StringUtils.nullToEmpty(word);
        // Line breaks are written as escaped &lt;br&gt;. The first fromHtml pass decodes this to
        // literal "<br>" text, and the second pass turns it into a real line break. For example,
        // "a\nb" becomes "a&lt;br&gt;b", then "a<br>b", then "a\nb". The second pass also decodes
        // entities that the source escaped once more. Removing either pass leaves visible tags or
        // escape text.
        word = word.replace("\n", "&lt;br&gt;");
        word = Html.fromHtml(word).toString();
        word = Html.fromHtml(word).toString();
        param.setWord(word);

        String comments = info.getCopy_comment();
        comments = StringUtils.nullToEmpty(comments);
        // CRLF is replaced before LF so that "a\r\nb" becomes one break, "a&lt;br&gt;b", instead
        // of leaving a stray "\r" ahead of it.
        comments = comments.replace("\r\n", "&lt;br&gt;");
        comments = comments.replace("\n", "&lt;br&gt;");
        comments = Html.fromHtml(comments, null, null).toString();
        comments = Html.fromHtml(comments, null, null).toString();
        // This decoded comment is a preset only. On success it is overwritten with the result of
        // replaceSelectedShareCodes, which starts again from the raw copy_comment.
        param.setComments(comments);
        param.setImages(CommonUtils.formatImages(info.getItempic()));

        resolveSelectedComment(context, info, new OnCommentListener() {
            @Override
            public void onComment(String comments) {
                param.setComments(comments);
                notifyParam(param, listener);
            }

            @Override
            public void onCommentError(String message) {
                if (listener != null) {
                    listener.onParamError(message);
                }
            }
        });
    }

    /**
     * Unlike copy text, selected material always goes through the owner's record check, whatever
     * mode is, and does not end the progress state first.
     */
    private void resolveSelectedComment(Context context, addsMaterialSelectedListEntity.MaterialSelectedInfo info, OnCommentListener listener) {
        if (this.listener != null) {
            this.listener.checkRecord(info.getType(), new OnBAListener() {
                @Override
                public void onApproved() {
                    // 在这里对已备案商品附加淘口令
                    replaceSelectedShareCodes(context, info, listener);
                }

                @Override
                public void onRejected() {
                    if (listener != null) {
                        listener.onCommentError("备案失败");
                    }
                }
            });
        }
    }

    //淘口令生成替换，跟上面一样
    private void replaceSelectedShareCodes(Context context, addsMaterialSelectedListEntity.MaterialSelectedInfo info, OnCommentListener listener) {
        // Reads copy_comment directly, so the newline and entity decoding done in
        // buildSelectedMaterialParam does not carry into this result.
        String comments = StringUtils.nullToEmpty(info.getCopy_comment());
        if (!(comments.contains("$淘口令$") || comments.contains("$下单地址$") || comments.contains("$个人店铺$") || comments.contains("$直达链接$"))) {
            if (listener != null) {
                listener.onComment(comments);
            }
            return;
        }
        // Maps selected-material fields onto the share utility: item id as origin id, coupon URL
        // as coupon link, sola_image as image, and an empty search id.
        addsCommodityDetailShareUtil shareUtil = new addsCommodityDetailShareUtil(
                context,
                info.getBiz_scene_id(),
                info.getType(),
                info.getItemid(),
                info.getQuan_id(),
                info.getCouponurl(),
                info.getTitle(),
                info.getSola_image(),
                "",
                "",
                0,
                info.getFan_price(),
                info.getGoods_sign()
        );

        shareUtil.getShareInfo(true, comments.contains("$个人店铺$"), new addsCommodityDetailShareUtil.OnShareListener() {
            @Override
            public void onSuccess(addsCommodityShareEntity entity) {
                String result = comments.replace("$淘口令$", StringUtils.nullToEmpty(entity.getTbPwd()))
                        .replace("$下单地址$", StringUtils.nullToEmpty(entity.getShorUrl()))
                        .replace("$个人店铺$", StringUtils.nullToEmpty(entity.getShopWebUrl()))
                        .replace("$直达链接$", StringUtils.nullToEmpty(entity.getTb_url()));
                if (listener != null) {
                    listener.onComment(result);
                }
            }

            @Override
            public void onError(String msg) {
                if (listener != null) {
                    listener.onCommentError("生成失败");
                }
            }
        });
    }

    /**
     * 商品
     */
    public void sendGoodBill(Context context, addsMaterialGoodListEntity.MaterialGoodInfo info) {
        checkLoginThenSend(context, info.getSend_status(), new OnCloudBillSendStateListener() {
            @Override
            public void onState(int state) {
                buildGoodParam(context, info, new OnCloudBillParamListener() {
                    @Override
                    public void onParam(addsCloudBillParam param) {
                        // Ends progress before sendBill, which starts it again at once.
                        notifyEnd();
                        sendBill(context, param);
                    }

                    @Override
                    public void onParamError(String message) {
                        notifyEnd();
                        if (addsCloudBillManager.this.listener != null) {
                            addsCloudBillManager.this.listener.onMessage(message);
                        }
                    }
                });
            }
        });
    }

    //商品
    public void buildGoodParam(Context context, addsMaterialGoodListEntity.MaterialGoodInfo info, OnCloudBillParamListener listener) {
        addsCloudBillParam param = new addsCloudBillParam();
        // Type 4 marks goods, keyed by subject id and item type.
        param.setType(4);
        param.setUnique_id(info.getSubject_id());
        param.setUnique_type(info.getItem_type() + "");
        String word = info.getCopy_text();
        word = StringUtils.nullToEmpty(word);
        // Both passes decode entities and strip tags; no newline replacement is done first, so
        // plain line breaks in copy_text are collapsed.
        word = Html.fromHtml(word).toString();
        word = Html.fromHtml(word).toString();
        param.setWord(word);
        resolveGoodComment(context, info, new OnCommentListener() {
            @Override
            public void onComment(String comments) {
                // For goods the comment listener carries the formatted picture list, so it fills
                // images and no comments field is set.
                param.setImages(comments);
                notifyParam(param, listener);
            }

            @Override
            public void onCommentError(String message) {
                if (listener != null) {
                    listener.onParamError(message);
                }
            }
        });
    }

    /**
     * Ends progress before the record check, which may be followed by several picture requests.
     */
    private void resolveGoodComment(Context context, addsMaterialGoodListEntity.MaterialGoodInfo info, OnCommentListener listener) {
        notifyEnd();
        if (this.listener != null) {
            this.listener.checkRecord(info.getItem_type(), new OnBAListener() {
                @Override
                public void onApproved() {
                    // 在这里对已备案商品收集图片
                    collectGoodPics(context, info, listener);
                }

                @Override
                public void onRejected() {
                    if (listener != null) {
                        listener.onCommentError("备案失败");
                    }
                }
            });
        }
    }

    //收集图片
    private void collectGoodPics(Context context, addsMaterialGoodListEntity.MaterialGoodInfo info, OnCommentListener listener) {
        // Insertion order is kept so pictures come out in item_data order. A value of "" marks a
        // slot still waiting for its picture.
        Map<String, String> picMap = new LinkedHashMap<>();
        List<addsMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo> item_data = info.getItem_data();
        // item_data must not be null, since size() is called on it directly.
        for (int i = 0; i < item_data.size(); i++) {
            String itemId = StringUtils.nullToEmpty(item_data.get(i).getItemid());
            if (!itemId.equals("")) {
                picMap.put(itemId, "");
            } else {
                String itempic = item_data.get(i).getItempic();
                // Items without an id share the single "" key, so only the last such item's own
                // picture is kept.
                picMap.put("", itempic);
            }
        }

        // Only items with an id are requested; the id-less entry already holds its picture.
        for (int i = 0; i < item_data.size(); i++) {
            String itemId = StringUtils.nullToEmpty(item_data.get(i).getItemid());
            String activityid = StringUtils.nullToEmpty(item_data.get(i).getActivityid());
            if (TextUtils.isEmpty(itemId)) {
                continue;
            }

            // Item type is fixed at 1 for every goods picture request.
            requestSharePic(context, itemId, 1, activityid, picMap, new addsMateriaTypeMultiGoodsAdapter.OnCreatPicListener() {
                @Override
                public void onPicCreated() {
                    // Each response re-checks the whole map, and only a response that leaves no ""
                    // value emits. E.g. ids A and B: after A the map is {A:url, B:""}, so it
                    // waits; after B fails it becomes {A:url, B:"error"} and emits [url].
                    if (!picMap.containsValue("")) {
                        //已没有空值，所有图片请求都已返回
                        List<String> pics = new ArrayList<>();
                        for (Map.Entry<String, String> entry : picMap.entrySet()) {
                            String pic = entry.getValue();
                            // Failed slots ("error") and null pictures are dropped from the final
                            // list.
                            if (pic != null && !pic.equals("error")) {
                                pics.add(pic);
                            }
                        }
                        if (listener != null) {
                            listener.onComment(CommonUtils.formatImages(pics));
                        }
                    }
                }
            });
        }
    }

    /**
     * Only the first URL returned is used. An empty URL list marks the slot as failed.
     */
    private void requestSharePic(Context context, String itemId, int itemType, String activityid, Map<String, String> picMap, addsMateriaTypeMultiGoodsAdapter.OnCreatPicListener listener) {
        // Requests share pictures for one item with platform "Android", zero for both numeric
        // options, and an empty trailing argument.
        addsRequestManager.commoditySharePics(itemId, itemType, "Android", 0, 0, activityid,
                "", new SimpleHttpCallback<addsCommodityShareEntity>(context) {
                    @Override
                    public void success(addsCommodityShareEntity entity) {
                        super.success(entity);
                        List<String> urls = entity.getUrl();
                        if (urls != null && urls.size() > 0) {
                            String pic = urls.get(0);
                            picMap.put(itemId, pic);
                        } else {
                            // Writing "error" rather than leaving "" lets the completion check in
                            // collectGoodPics count this slot as done.
                            picMap.put(itemId, "error");
                        }
                        listener.onPicCreated();
                    }

                    @Override
                    public void error(int code, String msg) {
                        // A failed request also fills its slot, so one failure does not stop the
                        // other pictures from being reported.
                        super.error(code, msg);
                        picMap.put(itemId, "error");
                        listener.onPicCreated();
                    }
                });
    }

    //以下公用
    //检测是否登录
    private void checkLoginThenSend(Context context, int itemSendState, OnCloudBillSendStateListener listener) {
        // Every send starts the progress state here; each failure path below ends it before
        // returning control.
        notifyStart();
        checkLogin(context, new OnCBLoginListener() {
            @Override
            public void onResult(boolean isLogin) {
                if (isLogin) {
                    if (listener != null) {
                        listener.onState(itemSendState);
                    }
                } else {
                    // Not logged in: progress ends, then a dialog offers to open the default
                    // customer-service page; the left button only closes it.
                    notifyEnd();
                    addsDialogManager.getInstance(context).showConfirmDialog("提示", "您好，发单助手尚未登录，请先登录",
                            "取消", "登录", new addsDialogManager.OnClickListener() {
                                @Override
                                public void onRightClick() {
                                    addsPageManager.openCustomerServiceDefault(context);
                                }

                                @Override
                                public void onLeftClick() {
                                }
                            });
                }
            }

            @Override
            public void onError(String msg) {
                // A failed login lookup ends progress and forwards the server message.
                notifyEnd();
                if (addsCloudBillManager.this.listener != null) {
                    addsCloudBillManager.this.listener.onMessage(msg);
                }
            }
        });
    }

    //检测发送状态
    private void checkSendStatus(Context context, int sendState, OnCloudBillListener listener) {
        // Status 1 only toasts that the item is already queued; 2 asks before resending; any other
        // value, including -1 and 0, proceeds directly.
        switch (sendState) {
            case 1:
                notifyEnd();
                ToastUtils.show(context, "已添加发送队列");
                break;
            case 2:
                notifyEnd();
                addsDialogManager.getInstance(context).showConfirmDialog("提示", "该内容已发送，是否继续发送",
                        "取消", "发送", new addsDialogManager.OnClickListener() {
                            @Override
                            public void onRightClick() {
                                if (listener != null) {
                                    listener.onProceed();
                                }
                            }

                            @Override
                            public void onLeftClick() {
                            }
                        });
                break;
            default:
                if (listener != null) {
                    listener.onProceed();
                }
        }
    }

    //检测是否登录发单助手
    private void checkLogin(Context context, OnCBLoginListener listener) {
        // Login state comes from the cloud bill index; a missing wechat section counts as not
        // logged in rather than as an error.
        addsRequestManager.getCloudBillIndex(new SimpleHttpCallback<addsClouldBillLoginEntity>(context) {
            @Override
            public void success(addsClouldBillLoginEntity entity) {
                super.success(entity);
                if (listener != null) {
                    addsClouldBillLoginEntity.WechatBean wechat = entity.getWechat();
                    if (wechat != null) {
                        listener.onResult(wechat.isIs_login());
                    } else {
                        listener.onResult(false);
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (listener != null) {
                    listener.onError(msg);
                }
            }
        });
    }

    /**
     * Start of work is reported through onFinish, as the interface's own comments define.
     */
    private void notifyStart() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    private void notifyEnd() {
        if (listener != null) {
            listener.onEnd();
        }
    }

    /**
     * Restarts progress for the post itself; every field is converted from null to "" so the
     * request never receives null text.
     */
    private void sendBill(Context context, addsCloudBillParam param) {
        notifyStart();
        addsRequestManager.addSendRingWord(param.getType(),
                StringUtils.nullToEmpty(param.getUnique_id()),
                StringUtils.nullToEmpty(param.getUnique_type()),
                StringUtils.nullToEmpty(param.getImages()),
                StringUtils.nullToEmpty(param.getWord()),
                StringUtils.nullToEmpty(param.getComments()),
                StringUtils.nullToEmpty(param.getVideoUrl()),
                new SimpleHttpCallback<addsSendYFDEntity>(context) {
                    @Override
                    public void success(addsSendYFDEntity entity) {
                        super.success(entity);
                        // A successful post reports onStart and then ends the progress state.
                        if (addsCloudBillManager.this.listener != null) {
                            addsCloudBillManager.this.listener.onStart();
                        }
                        notifyEnd();
                    }

                    @Override
                    public void error(int code, String msg) {
                        // A failed post reports the message before ending progress, without
                        // calling super.error.
                        if (addsCloudBillManager.this.listener != null) {
                            addsCloudBillManager.this.listener.onMessage(msg);
                        }
                        notifyEnd();
                    }
                }
        );
    }

    /**
     * Receives the item state once login is confirmed.
     */
    public interface OnCloudBillSendStateListener {
        void onState(int state);
    }

    /**
     * Called when sending should go ahead after the status check or the user's resend
     * confirmation.
     */
    public interface OnCloudBillListener {
        void onProceed();
    }

    /**
     * Owner callbacks. For copy text in non-zero mode, selected material and goods, building
     * continues only when the owner calls onApproved or onRejected on the listener given to
     * checkRecord.
     */
    public interface OnCBStateListener {
//        通知开始
        void onFinish();
//        通知发送成功
        void onStart();
//        通知错误信息
        void onMessage(String message);
//        通知结束
        void onEnd();
//        检查记录
        void checkRecord(int type, OnBAListener listener);
    }

    /**
     * Answer to checkRecord: approval continues building, rejection fails it with fixed text.
     */
    public interface OnBAListener {
        void onApproved();

        void onRejected();
    }

    /**
     * Result of comment resolution; for goods it carries the formatted picture list instead of
     * comment text.
     */
    public interface OnCommentListener {
        void onComment(String comments);

        void onCommentError(String msg);
    }

    /**
     * Delivers a finished param to be sent, or the message that stopped the build.
     */
    public interface OnCloudBillParamListener {
        void onParam(addsCloudBillParam param);

        void onParamError(String msg);
    }

    /**
     * Login result from the cloud bill index; onError is used only when the request itself fails.
     */
    public interface OnCBLoginListener {
        void onResult(boolean isLogin);

        void onError(String msg);
    }
}
