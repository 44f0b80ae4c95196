package com.commonlib.manager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.commonlib.entity.CustomCKEntity;
import com.commonlib.entity.DirDialogEntity;
import com.commonlib.entity.addsActivityEntity;
import com.commonlib.entity.addsAgentLevelEntity;
import com.commonlib.entity.addsAgentUpEntity;
import com.commonlib.entity.addsAllianceAccountConfigEntity;
import com.commonlib.entity.addsAllianceAccountEntity;
import com.commonlib.entity.addsCustomCouponListEntity;
import com.commonlib.entity.addsOrderIconEntity;
import com.commonlib.entity.addsReductionEntity;
import com.commonlib.entity.addsSelectMonthEntity;
import com.commonlib.entity.addsZDDataFilterBean;
import com.commonlib.entity.common.addsReasonBean;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.norviro.app.entity.zongdai.addsAgentHelperEntity;
import com.norviro.app.manager.addsRequestManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's dialogs, built from plain Android dialogs: confirmations, choices from a list, text input,
 * share and pay choosers, and the notice dialogs. A manager keeps the dialog it showed last, so
 * {@link #dismissDialog()} closes it.
 */
public class addsDialogManager {

    /** Left (cancel) and right (confirm) buttons of a two-button dialog. */
    public interface OnClickListener {
        void onLeftClick();

        void onRightClick();
    }

    public interface OnSingleClickListener {
        void onClick();
    }

    public interface DialogEditTextClick {
        void onConfirm(String text);
    }

    public interface OnAdClickListener {
        void onAdClick(addsActivityEntity.PartnerExtendsBean bean);
    }

    public interface OnBeiAnTipDialogListener {
        void onConfirm();
    }

    public interface OnCancelOrderDialogListener {
        void onReasonSelected(addsReasonBean reason);
    }

    public interface OnCouponDialogListener {
        void onCouponSelected(addsCustomCouponListEntity.CouponInfoBean coupon);
    }

    public interface CouponLinkDialogListener {
        void onCancel();
    }

    public interface OnDirDialogListener {
        void onItemClick(DirDialogEntity.ListBean.ExtendsBean item);
    }

    public interface OnEarningFilterDialogListener {
        void onItemSelected(addsOrderIconEntity.IconsBean item);
    }

    public interface OnEditAllianceAccountListener {
        void onConfirm(addsAllianceAccountEntity.ListBean bean, Dialog dialog);
    }

    public interface OnEditInfoClickListener {
        void onConfirm(String text);
    }

    public interface OnEditLevelListener {
        void onLevelSelected(addsAgentLevelEntity.LevelListBean level, addsSelectMonthEntity month);
    }

    public interface OnFilterAgent2Listener {
        void onFilterSelected(int firstIndex, addsZDDataFilterBean first, int secondIndex, addsZDDataFilterBean second);
    }

    public interface OnFilterAgentFansListener {
        void onFilterSelected(int timeIndex, int levelIndex, int typeIndex);
    }

    public interface OnGoodsMoreBtClickListener {
        void onItemClick(addsRouteInfoBean item, int position);
    }

    public interface OnGoodsPutawayListener {
        void onPutaway(String salePrice, String rebatePrice, String earnPrice);
    }

    public interface OnIntegralNotifyDialogListener {
        void onRewardClick(Dialog dialog);

        void onShowAd(ViewGroup adContainer);
    }

    public interface OnNumberPayClickListener {
        void onPasswordInput(String password);

        void onCancel();
    }

    public interface OnOrderFilterDialogListener {
        void onOrderFilterSelected(int start, int end, String orderNumber);
    }

    public interface OnSelectPlatformListener {
        void onPlatformSelected(int platform);
    }

    public interface OnShareDialogListener {
        void onShare(addsShareMedia media);
    }

    public interface OnShareDouQuanClickListener {
        void onShareMediaClick(addsShareMedia media);
    }

    public interface OnShowLoginTipListener {
        void onAgree();

        void onAgreementClick();

        void onPrivacyClick();
    }

    public interface OnSleepAwardDialogListener {
        void onWatchAd();

        void onClose();
    }

    public interface OnSleepDialogListener {
        void onInviteClick();

        void onVideoClick();
    }

    public interface OnWalkAwardDialogListener {
        void onWatchVideo(Dialog dialog);

        void onClose();
    }

    public interface PayDialogListener {
        void onPayTypeSelected(int payType);
    }

    /** Pay types handed to {@link PayDialogListener}, numbered as the callers read them: 1 Alipay, 2 WeChat. */
    public static final int PAY_TYPE_ALI = 1;
    public static final int PAY_TYPE_WX = 2;
    public static final int PAY_TYPE_BALANCE = 3;

    private final Context context;
    private Dialog dialog;

    private addsDialogManager(Context context) {
        this.context = context;
    }

    public static addsDialogManager getInstance(Context context) {
        return new addsDialogManager(context);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }

    private Dialog show(AlertDialog.Builder builder) {
        dismissDialog();
        dialog = builder.create();
        dialog.show();
        return dialog;
    }

    private static CharSequence nonEmpty(String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }

    /** Title, message and up to two buttons; an empty button text leaves that button out. */
    public void showConfirmDialog(String title, String content, String leftText, String rightText, final OnClickListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(nonEmpty(title)).setMessage(content);
        if (!TextUtils.isEmpty(leftText)) {
            b.setNegativeButton(leftText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (listener != null) listener.onLeftClick();
                }
            });
        }
        b.setPositiveButton(TextUtils.isEmpty(rightText) ? "确定" : rightText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (listener != null) listener.onRightClick();
            }
        });
        show(b);
    }

    /** A title and a text with one close button. */
    public void showRuleDialog(String title, String content) {
        show(new AlertDialog.Builder(context).setTitle(nonEmpty(title)).setMessage(content).setPositiveButton("知道了", null));
    }

    public void showTextDialog(String content, final OnSingleClickListener listener) {
        showSingleButton(null, content, "确定", listener);
    }

    public void showRemoveBindWX(OnSingleClickListener listener) {
        showSingleButton(null, "确定解除微信绑定吗？", "解除绑定", listener);
    }

    /** A forced invitation cannot be cancelled; the dialog is returned so the caller can tell it is showing. */
    public Dialog showJoinCorpsDialog(String content, boolean isForce, OnSingleClickListener listener) {
        Dialog dialog = showSingleButton(null, content, "立即加入", listener);
        dialog.setCancelable(!isForce);
        return dialog;
    }

    public void showMentorWechatDialog(String tip, String wechatId, OnSingleClickListener listener) {
        showSingleButton(tip, "微信号：" + (wechatId == null ? "" : wechatId), "复制微信号", listener);
    }

    public void showBeiAnTipDialog(int type, final OnBeiAnTipDialogListener listener) {
        show(new AlertDialog.Builder(context).setMessage("该商品需要先完成备案才能购买")
                .setNegativeButton("取消", null)
                .setPositiveButton("去备案", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onConfirm();
                    }
                }));
    }

    private Dialog showSingleButton(String title, String content, String button, final OnSingleClickListener listener) {
        return show(new AlertDialog.Builder(context).setTitle(nonEmpty(title)).setMessage(content)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onClick();
                    }
                }));
    }

    /** Text input; maxLength 0 means no limit. */
    public void showEditTextDialog(String hint, long minLength, long maxLength, final DialogEditTextClick listener) {
        final EditText edit = new EditText(context);
        edit.setHint(hint);
        if (maxLength > 0) edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter((int) maxLength)});
        final long min = minLength;
        show(new AlertDialog.Builder(context).setView(wrap(edit)).setNegativeButton("取消", null)
                .setPositiveButton("发送", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        String text = edit.getText().toString();
                        if (text.trim().length() > Math.max(0, min - 1) && listener != null) listener.onConfirm(text);
                    }
                }));
    }

    public void showEditInfoDialog(String current, OnEditInfoClickListener listener) {
        showInput("修改信息", current, listener);
    }

    public void showEditNicknameDialog(String current, OnEditInfoClickListener listener) {
        showInput("修改昵称", current, listener);
    }

    public void showEditWechatDialog(String current, OnEditInfoClickListener listener) {
        showInput("修改微信号", current, listener);
    }

    private void showInput(String title, String current, final OnEditInfoClickListener listener) {
        final EditText edit = new EditText(context);
        edit.setText(current);
        show(new AlertDialog.Builder(context).setTitle(title).setView(wrap(edit)).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onConfirm(edit.getText().toString().trim());
                    }
                }));
    }

    /** Asks for the pay password of an amount. */
    public void showPayPwdDialog(String content, String money, final OnNumberPayClickListener listener) {
        final EditText edit = new EditText(context);
        edit.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        String message = (TextUtils.isEmpty(content) ? "" : content + "\n") + "￥" + (money == null ? "" : money);
        show(new AlertDialog.Builder(context).setTitle("请输入支付密码").setMessage(message).setView(wrap(edit))
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onCancel();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onPasswordInput(edit.getText().toString());
                    }
                }));
    }

    public void showGoodsPutawayDialog(String goodsImg, String goodsTitle, String salePrice, final String commission,
                                       final int maxPrice, final OnGoodsPutawayListener listener) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(context);
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        box.addView(image, new LinearLayout.LayoutParams(size, size));
        ImageLoader.loadImage(context, image, goodsImg);
        TextView title = new TextView(context);
        title.setText(goodsTitle);
        box.addView(title);
        final EditText price = new EditText(context);
        price.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL);
        price.setHint("售价（最高 " + maxPrice + "）");
        price.setText(salePrice);
        box.addView(price);
        show(new AlertDialog.Builder(context).setTitle("上架商品").setView(wrap(box)).setNegativeButton("取消", null)
                .setPositiveButton("确认上架", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener == null) return;
                        String sale = price.getText().toString().trim();
                        listener.onPutaway(sale, "", commission == null ? "" : commission);
                    }
                }));
    }

    /**
     * Edits an alliance account's ids for its platform (0 Taobao, 1 JD, 2 Pinduoduo); the typed
     * values are written into bean before the listener gets it. The JD union id is only entered
     * when authorizing: an edit does not send it.
     */
    public void showEditAllianceAccountDialog(int type, boolean isNew, boolean authorize, final addsAllianceAccountEntity.ListBean bean,
                                              final OnEditAllianceAccountListener listener) {
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        final EditText unionId = field(form, "联盟ID", bean.getUnion_id(), type == 1 && authorize);
        final EditText unionKey = field(form, "授权KEY", bean.getUnion_key(), type == 1);
        final EditText defaultPid = field(form, "默认推广位", bean.getDefault_pid(), type == 1 || type == 2);
        final EditText pidAndroid = field(form, "默认PID", bean.getPid_android(), type == 0);
        final EditText pidRelation = field(form, "渠道专用PID", bean.getPid_relation(), type == 0);
        final AlertDialog.Builder b = new AlertDialog.Builder(context)
                .setTitle(authorize ? "联盟账号授权" : "编辑联盟账号")
                .setView(wrap(form))
                .setNegativeButton("取消", null);
        b.setPositiveButton("确定", null);
        final Dialog d = show(b);
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unionId.getVisibility() == View.VISIBLE) bean.setUnion_id(unionId.getText().toString().trim());
                if (unionKey.getVisibility() == View.VISIBLE) bean.setUnion_key(unionKey.getText().toString().trim());
                if (defaultPid.getVisibility() == View.VISIBLE) bean.setDefault_pid(defaultPid.getText().toString().trim());
                if (pidAndroid.getVisibility() == View.VISIBLE) bean.setPid_android(pidAndroid.getText().toString().trim());
                if (pidRelation.getVisibility() == View.VISIBLE) bean.setPid_relation(pidRelation.getText().toString().trim());
                // The listener decides when the dialog closes.
                if (listener != null) listener.onConfirm(bean, d);
            }
        });
    }

    /** A hinted input holding value, added to form; hidden where the platform has no such field. */
    private EditText field(LinearLayout form, String hint, String value, boolean shown) {
        EditText edit = new EditText(context);
        edit.setHint(hint);
        edit.setText(value == null ? "" : value);
        edit.setVisibility(shown ? View.VISIBLE : View.GONE);
        form.addView(edit);
        return edit;
    }

    public void showCouponLinkDialog(int type, String tkRates, String couponPrice, final CouponLinkDialogListener listener) {
        show(new AlertDialog.Builder(context).setTitle("正在前往领券")
                .setMessage("券额：" + (couponPrice == null ? "" : couponPrice))
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (listener != null) listener.onCancel();
                    }
                }));
    }

    public void showCdkDialog(CustomCKEntity.CdkBean cdk) {
        show(new AlertDialog.Builder(context).setTitle("卡密").setMessage(label(cdk)).setPositiveButton("知道了", null));
    }

    public void showSuperiorDialog(addsAgentUpEntity entity, boolean cancelable) {
        show(new AlertDialog.Builder(context).setTitle("我的上级").setMessage(label(entity))
                .setPositiveButton("知道了", null).setCancelable(cancelable));
    }

    /** Loads the agent settlement rules from the server and shows them. */
    public void showAgentHelpDialog() {
        addsRequestManager.getAgentHelp(new SimpleHttpCallback<addsAgentHelperEntity>(context) {
            @Override
            public void success(addsAgentHelperEntity entity) {
                String rules = entity == null ? null : entity.getPartner_settle_rule_msg();
                show(new AlertDialog.Builder(context).setTitle("代理说明")
                        .setMessage(Html.fromHtml(rules == null ? "" : rules))
                        .setPositiveButton("知道了", null));
            }
        });
    }

    public void showActivityDialog(final addsActivityEntity.PartnerExtendsBean bean, boolean cancelable, final OnAdClickListener listener) {
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        ImageLoader.loadImage(context, image, imageOf(bean));
        final Dialog d = show(new AlertDialog.Builder(context).setView(image).setCancelable(cancelable));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
                if (listener != null) listener.onAdClick(bean);
            }
        });
    }

    public void showIntegralNotifyDialog(String title, String score, String unit, boolean hasReward, boolean hasBanner,
                                         final OnIntegralNotifyDialogListener listener) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText("+" + (score == null ? "" : score) + (unit == null ? "" : unit));
        box.addView(text);
        FrameLayout adContainer = new FrameLayout(context);
        box.addView(adContainer);
        AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(nonEmpty(title)).setView(wrap(box))
                .setNegativeButton("知道了", null);
        if (hasReward) b.setPositiveButton("看视频翻倍", null);
        final Dialog d = show(b);
        if (hasReward) {
            ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onRewardClick(d);
                }
            });
        }
        if (hasBanner && listener != null) listener.onShowAd(adContainer);
    }

    public void showSleepAwardDialog(String rewardName, String adNums, String score, String content, boolean adOpen,
                                     final OnSleepAwardDialogListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(content)
                .setMessage("+" + (score == null ? "" : score) + (rewardName == null ? "" : rewardName))
                .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onClose();
                    }
                });
        if (adOpen) {
            b.setPositiveButton("看视频再领(" + (adNums == null ? "" : adNums) + ")", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (listener != null) listener.onWatchAd();
                }
            });
        }
        show(b);
    }

    public void showWalkAwardDialog(String title, String nums, String unit, String dialogTitle, String rewardId,
                                    final OnWalkAwardDialogListener listener) {
        AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(nonEmpty(dialogTitle))
                .setMessage((title == null ? "" : title) + (nums == null ? "" : nums) + (unit == null ? "" : unit))
                .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onClose();
                    }
                })
                .setPositiveButton("看视频领取", null);
        final Dialog d = show(b);
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onWatchVideo(d);
            }
        });
    }

    public void showSleepDialog(String title, String content, final OnSleepDialogListener listener) {
        show(new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                .setNegativeButton("看视频", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onVideoClick();
                    }
                })
                .setPositiveButton("邀请好友", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onInviteClick();
                    }
                }));
    }

    public void showLoginTip(final OnShowLoginTipListener listener) {
        show(new AlertDialog.Builder(context).setTitle("用户协议和隐私政策")
                .setMessage("请阅读并同意《用户协议》和《隐私政策》")
                .setNeutralButton("用户协议", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onAgreementClick();
                    }
                })
                .setNegativeButton("隐私政策", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onPrivacyClick();
                    }
                })
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onAgree();
                    }
                }));
    }

    /** Opens a map app at the place; nothing happens when none is installed. */
    public void showMapNavigationDialog(double latitude, double longitude, String address) {
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude
                + (TextUtils.isEmpty(address) ? "" : "(" + Uri.encode(address) + ")"));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        Intent chooser = Intent.createChooser(intent, "选择地图");
        if (!(context instanceof android.app.Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException ignored) {
            // no map app
        }
    }

    // ---- choices from a list ----

    private interface OnPick {
        void onPick(int index);
    }

    private void showChoice(String title, List<?> items, final OnPick pick) {
        String[] labels = new String[items == null ? 0 : items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = label(items.get(i));
        show(new AlertDialog.Builder(context).setTitle(nonEmpty(title))
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        pick.onPick(which);
                    }
                }));
    }

    /** Picks one reason (or company, service type) from the list. */
    public void showReasonDialog(final List<addsReasonBean> reasons, String title, String subTitle, boolean cancelable,
                                 final OnCancelOrderDialogListener listener) {
        String full = TextUtils.isEmpty(subTitle) ? title : title + "（" + subTitle + "）";
        showChoice(full, reasons, new OnPick() {
            @Override
            public void onPick(int index) {
                if (listener != null) listener.onReasonSelected(reasons.get(index));
            }
        });
        if (dialog != null) dialog.setCancelable(cancelable);
    }

    public void showCouponDialog(List<addsCustomCouponListEntity.CouponInfoBean> coupons, OnCouponDialogListener listener) {
        showCouponDialog(coupons, new ArrayList<addsCustomCouponListEntity.CouponInfoBean>(), listener);
    }

    /** Lists the usable coupons to pick from; the unusable ones are counted in the title. */
    public void showCouponDialog(final List<addsCustomCouponListEntity.CouponInfoBean> available,
                                 List<addsCustomCouponListEntity.CouponInfoBean> unavailable, final OnCouponDialogListener listener) {
        int unusable = unavailable == null ? 0 : unavailable.size();
        showChoice(unusable > 0 ? "选择优惠券（" + unusable + "张不可用）" : "选择优惠券", available, new OnPick() {
            @Override
            public void onPick(int index) {
                if (listener != null) listener.onCouponSelected(available.get(index));
            }
        });
    }

    public void showReductionDialog(List<addsReductionEntity> reductions) {
        String[] labels = new String[reductions == null ? 0 : reductions.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = label(reductions.get(i));
        show(new AlertDialog.Builder(context).setTitle("满减优惠").setItems(labels, null).setPositiveButton("知道了", null));
    }

    public void showDirDialog(String title, final List<DirDialogEntity.ListBean.ExtendsBean> items, final OnDirDialogListener listener) {
        showChoice(title, items, new OnPick() {
            @Override
            public void onPick(int index) {
                if (listener != null) listener.onItemClick(items.get(index));
            }
        });
    }

    public void showEarningFilterDialog(final List<addsOrderIconEntity.IconsBean> items, final OnEarningFilterDialogListener listener) {
        showChoice("筛选", items, new OnPick() {
            @Override
            public void onPick(int index) {
                if (listener != null) listener.onItemSelected(items.get(index));
            }
        });
    }

    /** Picks a level, then the number of months it is given for. */
    public void showEditLevelDialog(final addsAgentLevelEntity entity, final OnEditLevelListener listener) {
        final List<addsAgentLevelEntity.LevelListBean> levels = entity == null || entity.getAgent_level_list() == null
                ? new ArrayList<addsAgentLevelEntity.LevelListBean>() : entity.getAgent_level_list();
        showChoice("修改等级", levels, new OnPick() {
            @Override
            public void onPick(int index) {
                if (listener != null) listener.onLevelSelected(levels.get(index), new addsSelectMonthEntity());
            }
        });
    }

    public void showFilterAgent2Dialog(final List<addsZDDataFilterBean> firstList, final List<addsZDDataFilterBean> secondList,
                                       int firstIndex, final int secondIndex, final OnFilterAgent2Listener listener) {
        showChoice("筛选", firstList, new OnPick() {
            @Override
            public void onPick(int index) {
                addsZDDataFilterBean second = secondList != null && secondIndex >= 0 && secondIndex < secondList.size()
                        ? secondList.get(secondIndex) : null;
                if (listener != null) listener.onFilterSelected(index, firstList.get(index), secondIndex, second);
            }
        });
    }

    /** Picks the first filter (a time, or another labelled choice), then the level, then the type filter. */
    public void showFilterAgentFansDialog(List<?> timeList,
                                          final List<addsAgentLevelEntity.LevelListBean> levelList,
                                          final List<addsAgentLevelEntity.LevelListBean> typeList,
                                          int timeIndex, final int levelIndex, final int typeIndex,
                                          final OnFilterAgentFansListener listener) {
        showChoice("时间", timeList, new OnPick() {
            @Override
            public void onPick(final int time) {
                showChoice("等级", levelList, new OnPick() {
                    @Override
                    public void onPick(final int level) {
                        showChoice("类型", typeList, new OnPick() {
                            @Override
                            public void onPick(int type) {
                                if (listener != null) listener.onFilterSelected(time, level, type);
                            }
                        });
                    }
                });
            }
        });
    }

    public void showOrderFilterDialog(final int start, final int end, final OnOrderFilterDialogListener listener) {
        final EditText edit = new EditText(context);
        edit.setHint("订单号");
        show(new AlertDialog.Builder(context).setTitle("订单筛选").setView(wrap(edit)).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onOrderFilterSelected(start, end, edit.getText().toString().trim());
                    }
                }));
    }

    public void showSelectPlatformDialog(addsAllianceAccountConfigEntity config, final OnSelectPlatformListener listener) {
        final String[] names = {"淘宝", "京东", "拼多多"};
        show(new AlertDialog.Builder(context).setTitle("选择平台").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (listener != null) listener.onPlatformSelected(which);
            }
        }));
    }

    public void showGoodsMoreDialog(View anchor, final List<addsRouteInfoBean> items, final OnGoodsMoreBtClickListener listener) {
        PopupMenu menu = new PopupMenu(context, anchor);
        for (int i = 0; items != null && i < items.size(); i++) {
            menu.getMenu().add(0, i, i, label(items.get(i)));
        }
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(android.view.MenuItem item) {
                if (listener != null) listener.onItemClick(items.get(item.getItemId()), item.getItemId());
                return true;
            }
        });
        menu.show();
    }

    // ---- share and pay choosers ----

    private static final addsShareMedia[] SHARE_MEDIA = {addsShareMedia.WEIXIN_FRIENDS, addsShareMedia.WEIXIN_MOMENTS,
            addsShareMedia.QQ, addsShareMedia.QQZONE, addsShareMedia.SAVE_LOCAL};
    private static final String[] SHARE_NAMES = {"微信好友", "朋友圈", "QQ好友", "QQ空间", "保存到本地"};

    public void showShareDialog(OnShareDialogListener listener) {
        showShareDialog(true, listener);
    }

    /** Picks where to share; without saveLocal the "save" entry is left out. */
    public void showShareDialog(boolean saveLocal, final OnShareDialogListener listener) {
        showShareDialog(saveLocal, "", listener);
    }

    /** Picks where to share, under a title of the caller's (empty: the default title). */
    public void showShareDialog(String title, OnShareDialogListener listener) {
        showShareDialog(true, title, listener);
    }

    private void showShareDialog(boolean saveLocal, String title, final OnShareDialogListener listener) {
        int count = saveLocal ? SHARE_MEDIA.length : SHARE_MEDIA.length - 1;
        String[] names = new String[count];
        System.arraycopy(SHARE_NAMES, 0, names, 0, count);
        String shownTitle = title == null || title.isEmpty() ? "分享到" : title;
        show(new AlertDialog.Builder(context).setTitle(shownTitle).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (listener != null) listener.onShare(SHARE_MEDIA[which]);
            }
        }));
    }

    public void showDouQuanShareDialog(final OnShareDouQuanClickListener listener) {
        showShareDialog(true, new OnShareDialogListener() {
            @Override
            public void onShare(addsShareMedia media) {
                if (listener != null) listener.onShareMediaClick(media);
            }
        });
    }

    /** Tells the user the text was copied and offers to open WeChat. */
    public void showShareWechatTipDialog(final OnShareDialogListener listener) {
        show(new AlertDialog.Builder(context).setMessage("文案已复制，打开微信粘贴分享").setNegativeButton("取消", null)
                .setPositiveButton("打开微信", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onShare(addsShareMedia.OPEN_WX);
                    }
                }));
    }

    /** WeChat or Alipay. */
    public void showPayDialog(PayDialogListener listener) {
        showPayDialog(false, false, false, listener);
    }

    /** WeChat and Alipay, each when offered (the shop's pay check hands both flags in this order). */
    public void showPayDialog(boolean wxEnabled, boolean aliEnabled, PayDialogListener listener) {
        showPayDialog(!aliEnabled, !wxEnabled, false, listener);
    }

    /**
     * Picks how to pay price among the offered ways; the listener gets 1 for Alipay, 2 for WeChat.
     */
    public void showPayDialog(String price, boolean aliEnabled, boolean wxEnabled, final PayDialogListener listener) {
        final List<Integer> types = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (aliEnabled) {
            types.add(1);
            names.add("支付宝支付");
        }
        if (wxEnabled) {
            types.add(2);
            names.add("微信支付");
        }
        String title = price == null || price.isEmpty() ? "选择支付方式" : "支付 ￥" + price;
        show(new AlertDialog.Builder(context).setTitle(title)
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onPayTypeSelected(types.get(which));
                    }
                }));
    }

    /** Picks a pay type among Alipay, WeChat and (when offered) the balance; hidden ones are left out. */
    public void showPayDialog(boolean hideAli, boolean hideWx, boolean withBalance, final PayDialogListener listener) {
        final List<Integer> types = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (!hideWx) {
            types.add(PAY_TYPE_WX);
            names.add("微信支付");
        }
        if (!hideAli) {
            types.add(PAY_TYPE_ALI);
            names.add("支付宝支付");
        }
        if (withBalance) {
            types.add(PAY_TYPE_BALANCE);
            names.add("余额支付");
        }
        show(new AlertDialog.Builder(context).setTitle("选择支付方式")
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) listener.onPayTypeSelected(types.get(which));
                    }
                }));
    }

    private View wrap(View content) {
        FrameLayout frame = new FrameLayout(context);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        frame.setPadding(pad, pad / 2, pad, 0);
        frame.addView(content);
        return frame;
    }

    /** The item's display text: its name, title, content or value, whichever it has. */
    private static String label(Object item) {
        if (item == null) return "";
        if (item instanceof CharSequence) return item.toString();
        for (String getter : new String[]{"getName", "getTitle", "getLevel_name", "getContent", "getValue", "getText", "getMsg"}) {
            try {
                Method m = item.getClass().getMethod(getter);
                Object v = m.invoke(item);
                if (v != null && !v.toString().isEmpty()) return v.toString();
            } catch (Exception ignored) {
                // try the next getter
            }
        }
        return "";
    }

    private static String imageOf(Object item) {
        if (item == null) return "";
        for (String getter : new String[]{"getImage", "getImg", "getImage_full", "getPic"}) {
            try {
                Object v = item.getClass().getMethod(getter).invoke(item);
                if (v != null) return v.toString();
            } catch (Exception ignored) {
                // try the next getter
            }
        }
        return "";
    }
}
