/*
 * A RecyclerView adapter that renders each material post: the editor avatar and name, the post
 * text, an image grid or video cover, an optional comment and an optional linked goods card, and
 * it wires the copy, share, save, one-click post and goods-detail actions. Share choices made in
 * the dialog are not carried out here; they are handed to an OnSharePermissionListener, and
 * shareToMedia and shareImagesToMedia are the public entry points that perform the chosen share.
 * Two pieces of state are shared by every row: the beiAnChecked flag, which caches a passed record
 * check, and one lazily created loading dialog. Most actions run only inside a login check's
 * onLogin callback.
 */
package com.norviro.app.ui.material.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.commonlib.entity.UserEntity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsCommodityShareEntity;
import com.commonlib.entity.addsMaterialCfgEntity;
import com.commonlib.entity.addsUpgradeEarnMsgBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsBaseShareManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.manager.addsShareMedia;
import com.commonlib.util.CheckBeiAnUtils;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.SharePicUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.util.addsCommodityDetailShareUtil;
import com.commonlib.widget.LoadingDialog;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.ViewHolder;
import com.commonlib.widget.showpic.GoodsNineGridLayout;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.material.MaterialGoodsEntity;
import com.norviro.app.entity.material.addsMaterialSingleListEntity;
import com.norviro.app.manager.addsCloudBillManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsShareManager;
import com.norviro.app.ui.material.addsVideoPlayActivity;
import com.norviro.app.util.addsShareVideoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row uses the single addsitem_material_type_1 layout; each row's views are fully
 * reconfigured in bindData.
 */
public class addsMateriaTypeMateriaAdapter extends RecyclerViewBaseAdapter<addsMaterialSingleListEntity.MaterialInfo> {
    /**
     * Decides whether the meterial_send label is shown at all; its text then depends on each
     * item's is_add flag.
     */
    private boolean showSendButton;
    private String fanPriceText;

    private int shareFontColor;// 分享字体色
    private int shareBgColor;// 分享背景色
    private String userPhotoUrl;// 用户头像
    private String userNickname;// 用户昵称

    // 是否备案
    private boolean beiAnChecked = false;

    // 显示模式
    private int displayMode;

    /**
     * One dialog serves the async work of every row; showLoading and hideLoading test isShowing,
     * so repeated calls never stack a second dialog.
     */
    private LoadingDialog loadingDialog;
    // 分享监听
    private OnSharePermissionListener sharePermissionListener;
    // 保存视频监听
    private OnSaveVideoListener saveVideoListener;

    /**
     * Theme colors and the editor profile are fixed once here from cfgBean and reused for every
     * row; with a null cfgBean the font color is white and the photo and nickname are empty, so
     * the default avatar and fallback name are shown.
     */
    public addsMateriaTypeMateriaAdapter(Context context, List<addsMaterialSingleListEntity.MaterialInfo> data, boolean sendButton, int displayMode, addsMaterialCfgEntity.CfgBean cfgBean) {
        super(context, R.layout.addsitem_material_type_1, data);
        this.showSendButton = sendButton;
        this.fanPriceText = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
        this.displayMode = displayMode;

        if (cfgBean == null) {
            shareFontColor = ColorUtils.parseColor("#ffffff");
            shareBgColor = ColorUtils.parseColor("");
            userPhotoUrl = "";
            userNickname = "";
        } else {
            // The configured font color goes through parseColorWithDefault with white as the
            // fallback, while the background color is parsed without a fallback.
            shareFontColor = ColorUtils.parseColorWithDefault(cfgBean.getMaterial_share_font_color(), ColorUtils.parseColor("#ffffff"));
            shareBgColor = ColorUtils.parseColor(cfgBean.getMaterial_share_bg_color());
            userPhotoUrl = StringUtils.nullToEmpty(cfgBean.getMaterial_image());
            userNickname = StringUtils.nullToEmpty(cfgBean.getMaterial_nickname());
        }
    }

    /**
     * Rows are recycled, so every visibility and listener is set on both branches of each
     * condition; otherwise a row would keep the state or click handler of the item it showed
     * before.
     */
    @Override
    public void bindData(ViewHolder holder, addsMaterialSingleListEntity.MaterialInfo item) {
        // This visibility is set again further down from the goodsinfo null check, and that later
        // setting is the one the row ends with.
        if (item.getSharetype().getHasgoods() == 1) {
            holder.setViewVisibility(R.id.rl_material_goods, View.VISIBLE);
        } else {
            holder.setViewVisibility(R.id.rl_material_goods, View.GONE);
        }

        View divView = holder.getView(R.id.view_yfd_div);
        View btnView = holder.getView(R.id.view_yfd_btn);
        // A global switch: when it is off, the divider and the one-click post button are hidden
        // and no listener is attached.
        if (addsAppConstants.isCloudBillEnabled) {
            divView.setVisibility(View.VISIBLE);
            btnView.setVisibility(View.VISIBLE);
            btnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            // 一键发圈
                            addsCloudBillManager cloudBillManager = new addsCloudBillManager(displayMode, new addsCloudBillManager.OnCBStateListener() {

                                @Override
                                public void onStart() {
                                    ToastUtils.show(context, "发圈成功");
                                    // 设置当前数据为已发送
                                    item.setSend_status(2);
                                    List<addsMaterialSingleListEntity.MaterialInfo> materialList = getDataList();
                                    // The item's position is looked up when the callback fires, not
                                    // when the row was bound.
                                    int position = materialList.indexOf(item);
                                    // indexOf relies on equals and returns -1 once the item is no
                                    // longer in the adapter's list; the object's send status has
                                    // already been set to 2, but no row is refreshed.
                                    if (position < 0) {
                                        return;
                                    }
                                    // Replaces the entry at the item's current position in the list
                                    // rather than the position at bind time, so a list that
                                    // shifted after binding still updates the right row; the row
                                    // is then rebound with send status 2.
                                    materialList.set(position, item);
                                    notifyItemChanged(position);
                                }

                                // The manager hands in a position and a listener; the listener is
                                // approved only after checkBeiAn reports success, so the send is
                                // held back until the record check passes.
                                @Override
                                public void checkRecord(int position, final addsCloudBillManager.OnBAListener listener) {
                                    // 校验备案
                                    CheckBeiAnUtils.getInstance().checkBeiAn(context, position, new CheckBeiAnUtils.BeiAnListener() {
                                        @Override
                                        public boolean hasChecked() {
                                            return beiAnChecked;
                                        }

                                        @Override
                                        public void onStart() {
                                            showLoading();
                                        }

                                        @Override
                                        public void onEnd() {
                                            hideLoading();
                                        }

                                        @Override
                                        public void onSuccess() {
                                            // The flag is adapter-wide and set before approval, so
                                            // later checks from any row report hasChecked as true.
                                            beiAnChecked = true;
                                            if (listener != null) {
                                                listener.onApproved();
                                            }
                                        }
                                    });
                                }

                                // A null message becomes an empty string before being shown as a
                                // toast.
                                @Override
                                public void onMessage(String message) {
                                    ToastUtils.show(context, StringUtils.nullToEmpty(message));
                                }

                                // Here onFinish opens the shared loading dialog and onEnd closes
                                // it, so the dialog follows the manager's own callback order.
                                @Override
                                public void onFinish() {
                                    showLoading();
                                }

                                @Override
                                public void onEnd() {
                                    hideLoading();
                                }
                            });
                            // Starts the send for this row's item; every callback above refers to
                            // the same item captured from this bind.
                            cloudBillManager.sendSingleMaterialBill(context, item);
                        }
                    });
                }
            });
        } else {
            divView.setVisibility(View.GONE);
            btnView.setVisibility(View.GONE);
        }

        // 素材主题色
        RoundGradientTextView2 shareGoView = (RoundGradientTextView2) holder.getView(R.id.meterial_share_go);
        // The share button is recolored on every bind because recycled rows may come from before
        // the colors were applied.
        shareGoView.setGradientColor(shareBgColor);
        shareGoView.setTextColor(shareFontColor);
        // 立即分享图标
        Drawable shareDrawable = context.getResources().getDrawable(R.drawable.addsmaterial_button_share);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set first;
        // without them the icon has zero size and does not appear.
        shareDrawable.setBounds(0, 0, shareDrawable.getIntrinsicWidth(), shareDrawable.getIntrinsicHeight());
        shareGoView.setCompoundDrawables(CommonUtils.tintDrawable(shareDrawable, shareFontColor), null, null, null);

        // 商品背景色
        RoundGradientLinearLayout2 stokeLayout = (RoundGradientLinearLayout2) holder.getView(R.id.ll_goods_stroke);
        stokeLayout.setStrokeColor(shareBgColor);
        Drawable bg_drawable = context.getResources().getDrawable(R.drawable.addsmaterial_button_bg);
        // The background drawable takes its bounds from the share icon's intrinsic width and
        // height, not from its own.
        bg_drawable.setBounds(0, 0, shareDrawable.getIntrinsicWidth(), shareDrawable.getIntrinsicHeight());
        Drawable sourceDrawable = CommonUtils.tintDrawable(bg_drawable, shareBgColor);
        // The tinted copy becomes the background of the goods area, so it follows the configured
        // background color.
        holder.getView(R.id.ll_goods_bg).setBackground(sourceDrawable);
        // 商品颜色
        TextView brokerageView = (TextView) holder.getView(R.id.tv_commodity_brokerage);
        TextView brokerageDesView = (TextView) holder.getView(R.id.tv_brokerage_des);
        brokerageView.setTextColor(shareFontColor);
        brokerageDesView.setTextColor(shareFontColor);

        // 第一步就判断文字素材还是视频素材，隐藏相应布局
        MaterialGoodsEntity goods = item.getGoodsinfo();
        int mode = item.getMode(); // 素材类型 1 视频 0图文

        ImageView videoPlayView = (ImageView) holder.getView(R.id.video_player);
        ImageView videoPlayImgView = (ImageView) holder.getView(R.id.video_player_img);
        View videoLayout = holder.getView(R.id.video_player_layout);
        View videoPreView = holder.getView(R.id.view_video_pre);

        final String videoUrl = item.getVideo();
        final String videoCoverUrl = item.getVideo_image();

        LinearLayout.LayoutParams videoLayoutParams = (LinearLayout.LayoutParams) videoLayout.getLayoutParams();
        // In displayMode 0 the large cover view is used with a 10dp bottom margin and shown only
        // for mode 1 items with a video URL; in any other displayMode the small preview is used
        // with no margin and is shown whenever the URL is non-empty, whatever the item's mode.
        if (displayMode == 0) {
            videoLayoutParams.bottomMargin = CommonUtils.dp2px(context, 10);
            videoLayout.setLayoutParams(videoLayoutParams);

            videoPlayView.setVisibility(View.VISIBLE);
            videoPlayImgView.setVisibility(View.GONE);
            videoPreView.setVisibility(View.GONE);

            // 视频素材才显示视频封面
            if (!TextUtils.isEmpty(videoUrl) && mode == 1) {
                videoLayout.setVisibility(View.VISIBLE);

                ImageLoader.loadImage(context, videoPlayView, videoCoverUrl);
            } else {
                videoLayout.setVisibility(View.GONE);
            }
        } else {
            videoLayoutParams.bottomMargin = CommonUtils.dp2px(context, 0);
            videoLayout.setLayoutParams(videoLayoutParams);

            videoPlayView.setVisibility(View.GONE);
            videoPlayImgView.setVisibility(View.VISIBLE);
            videoPreView.setVisibility(View.VISIBLE);
            // This branch does not check mode, so an image-text item that still carries a video
            // URL also shows the preview.
            if (!TextUtils.isEmpty(videoUrl)) {
                videoLayout.setVisibility(View.VISIBLE);

                ImageLoader.loadImage(context, videoPlayImgView, videoCoverUrl);
            } else {
                videoLayout.setVisibility(View.GONE);
            }
        }
        // The listener is attached even when the layout is GONE; it only fires while the layout is
        // visible, and it passes the URL and cover captured for this item.
        videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,addsVideoPlayActivity.class);
                intent.putExtra("video_url",videoUrl);
                intent.putExtra("video_cove_url",videoCoverUrl);
                context.startActivity(intent);
            }
        });

        // 显示小编头像及用户昵称
        ImageLoader.loadImage(context, (ImageView) holder.getView(R.id.meterial_user_photo), StringUtils.nullToEmpty(userPhotoUrl), R.drawable.addsicon_user_photo_default);
        // An empty configured nickname falls back to the fixed default label shown here.
        holder.setText(R.id.meterial_user_name, TextUtils.isEmpty(userNickname) ? "小编推荐" : userNickname);
        // 获取时间并显示
        holder.setText(R.id.meterial_time, StringUtils.nullToEmpty(item.getCreatetime_new()));

        // 获取文案
        TextView descView = (TextView) holder.getView(R.id.meterial_des);
        // Raw newlines would collapse into spaces when parsed as HTML, so they become <br />
        // first; for example "a\nb" becomes "a<br />b" and comes back as "a" and "b" on separate
        // lines. The plain result is what is displayed and also what every copy action puts on the
        // clipboard.
        final String text = Html.fromHtml(StringUtils.nullToEmpty(item.getContent()).replace("\n", "<br />")).toString();
        descView.setText(text);
        holder.getView(R.id.material_text_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true copies the text, shows a toast and then offers to open WeChat.
                copyText(text, true);
            }
        });
        // 长按文字复制
        descView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so other long-press handling
                // on the view still runs after the copy.
                copyText(text, true);
                return false;
            }
        });

        // 获取图片列表，显示到nineGridView,此处的imageOriginList用于保存原始链接，imageList为缩略图链接
        GoodsNineGridLayout nineGridView = (GoodsNineGridLayout) holder.getView(R.id.nine_gridview);
        // A missing image list is treated as empty, so the grid and the save and share actions get
        // empty lists rather than null.
        List<String> images = item.getImages();
        if (images == null) {
            images = new ArrayList<>();
        }
        List<String> imageList = new ArrayList<>();
        List<String> imageOriginList = new ArrayList<>();

        // Empty entries are skipped for both lists together, so the thumbnail and the original at
        // the same index always refer to one image; for example ["a", "", "b"] gives thumbnails
        // [thumb(a), thumb(b)] and originals [a, b].
        for (int i = 0; i < images.size(); i++) {
            if (!TextUtils.isEmpty(images.get(i))) {
                imageList.add(PicSizeUtils.getThumbnailUrl(images.get(i)));
                imageOriginList.add(images.get(i));
            }
        }

        // Only image-text items (mode 0) fill the grid; video items hide it.
        if (mode == 0) {
            nineGridView.setUrlList(imageList,imageOriginList);
            nineGridView.setIsShowAll(true);
        } else {
            nineGridView.setVisibility(View.GONE);
        }

        // 获取评论文案
        final String comment = StringUtils.nullToEmpty(item.getComment());
        View commentLayout = holder.getView(R.id.rl_material_comment);
        holder.setText(R.id.material_comment, comment);

        if (TextUtils.isEmpty(comment)) {
            commentLayout.setVisibility(View.GONE);
        } else {
            commentLayout.setVisibility(View.VISIBLE);

            // 复制评论文案
            holder.setOnClickListener(R.id.material_comment_copy, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            // 模式0替换下载地址和邀请码，否则校验备案后生成商品推广信息再复制
                            if (displayMode == 0) {
                                // Mode 0 needs no record check; it only fills in the download URL
                                // and invite code.
                                shareInviteText(comment);
                            } else {
                                // The item's type is passed as the check's position argument.
                                CheckBeiAnUtils.getInstance().checkBeiAn(context, item.getType(), new CheckBeiAnUtils.BeiAnListener() {
                                    @Override
                                    public boolean hasChecked() {
                                        return beiAnChecked;
                                    }

                                    @Override
                                    public void onStart() {
                                        showLoading();
                                    }

                                    @Override
                                    public void onEnd() {
                                        hideLoading();
                                    }

                                    @Override
                                    public void onSuccess() {
                                        beiAnChecked = true;
                                        // goods comes from this bind and may be null;
                                        // shareGoodsText then copies the comment unchanged.
                                        shareGoodsText(comment, goods);
                                    }
                                });
                            }
                        }
                    });
                }
            });
        }

        // 立即分享
        holder.setOnClickListener(R.id.meterial_share_go, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // 区分商品素材和普通素材
                        if (item.getSharetype().getHasgoods() == 1) {
                            // The dialog gets its own copy of the original-URL list instead of the
                            // list captured by the other listeners.
                            List<String> list = new ArrayList<>();
                            list.addAll(imageOriginList);
                            // 复制文案内容到剪贴板
                            copyText(text, false);
                            // 分享
                            showShareDialogForImages(list, videoUrl);
                        } else {
                            // 复制文案内容到剪贴板
                            copyText(text, false);
                            // Video items go to the video share dialog; image-text items share
                            // their original images with an empty desc.
                            if (mode == 1) {
                                showShareDialog2(text, videoUrl, videoCoverUrl);
                            } else {
                                showShareDialogForImages(imageOriginList, "");
                            }
                        }
                    }
                });
            }
        });

        // 跳转商品详情
        holder.setOnClickListener(R.id.rl_material_goods, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // goodsinfo is read again when clicked; without it the click does nothing.
                MaterialGoodsEntity goodsinfo = item.getGoodsinfo();
                if (goodsinfo == null) {
                    return;
                }

                addsCommodityInfoBean commodityInfoBean = new addsCommodityInfoBean();
                commodityInfoBean.setCommodityId(goodsinfo.getOrigin_id());
                commodityInfoBean.setBiz_scene_id(goodsinfo.getBiz_scene_id());
                commodityInfoBean.setName(goodsinfo.getTitle());
                commodityInfoBean.setSubTitle(goodsinfo.getSub_title());
                commodityInfoBean.setPicUrl(goodsinfo.getImage());
                commodityInfoBean.setIntroduce(goodsinfo.getIntroduce());

                commodityInfoBean.setBrokerage(goodsinfo.getFan_price());
                commodityInfoBean.setSubsidy_price(goodsinfo.getSubsidy_price());
                commodityInfoBean.setCoupon(goodsinfo.getCoupon_price());
                commodityInfoBean.setOriginalPrice(goodsinfo.getOrigin_price());
                commodityInfoBean.setRealPrice(goodsinfo.getCoupon_price());
                commodityInfoBean.setSalesNum(goodsinfo.getSales_num());
                commodityInfoBean.setWebType(goodsinfo.getType());
                commodityInfoBean.setIs_pg(goodsinfo.getIs_pg());
                commodityInfoBean.setIs_lijin(goodsinfo.getIs_lijin());
                commodityInfoBean.setSubsidy_amount(goodsinfo.getSubsidy_amount());

                // Only is_collect == 1 counts as collected; any other value is false.
                commodityInfoBean.setCollect(goodsinfo.getIs_collect() == 1);
                commodityInfoBean.setStoreName(goodsinfo.getShop_title());
                commodityInfoBean.setStoreId(goodsinfo.getShop_id());

                commodityInfoBean.setCouponUrl(goodsinfo.getQuan_link());
                commodityInfoBean.setCouponStartTime(goodsinfo.getCoupon_start_time());
                commodityInfoBean.setCouponEndTime(goodsinfo.getCoupon_end_time());

                commodityInfoBean.setSearch_id(goodsinfo.getSearch_id());

                commodityInfoBean.setIs_custom(goodsinfo.getIs_custom());
                // These two values are turned into strings by concatenation, so a null video_link
                // becomes the text "null".
                commodityInfoBean.setIs_video(goodsinfo.getIs_video() + "");
                commodityInfoBean.setVideo_link(goodsinfo.getVideo_link() + "");

                commodityInfoBean.setOwner(goodsinfo.getOwner());

                // The upgrade fields are filled only when the goods carries an upgrade message;
                // otherwise they keep the bean's defaults.
                addsUpgradeEarnMsgBean upgradeMsgBean = goodsinfo.getUpgrade_earn_msg();
                if (upgradeMsgBean != null) {
                    commodityInfoBean.setUpgrade_go(upgradeMsgBean.getGo());
                    commodityInfoBean.setUpgrade_money(upgradeMsgBean.getMoney());
                    commodityInfoBean.setUpgrade_msg(upgradeMsgBean.getMsg());
                }
                // A null commodity id is passed on as an empty string.
                addsPageManager.openCommodityDetailWithInfo(context, StringUtils.nullToEmpty(commodityInfoBean.getCommodityId()), commodityInfoBean);
            }
        });

        // 显示是否发送
        if (showSendButton) {
            holder.getView(R.id.meterial_send).setVisibility(View.VISIBLE);
            // is_add true shows the sent label; false shows the auto-post label.
            holder.setText(R.id.meterial_send, item.isIs_add() ? "已发送" : "自动发圈");
        } else {
            holder.getView(R.id.meterial_send).setVisibility(View.GONE);
        }

        // 商品展示
        if (goods == null) {
            // This is where the goods card's visibility is finally decided for the row, overriding
            // the hasgoods check at the top.
            holder.setViewVisibility(R.id.rl_material_goods, View.GONE);
        } else {
            holder.setViewVisibility(R.id.rl_material_goods, View.VISIBLE);

            // The goods image is loaded with a corner radius of 2, with ic_pic_default as the
            // placeholder.
            ImageLoader.loadRoundImage(context, (ImageView) holder.getView(R.id.iv_commodity_photo), goods.getImage(), 2, R.drawable.ic_pic_default);
            ((TextView) holder.getView(R.id.tv_commodity_name)).setText(String2SpannableStringUtil.getPlatformTitle(context, StringUtils.nullToEmpty(goods.getTitle()), goods.getType()));
            //显示券后价
            holder.setText(R.id.tv_commodity_real_price, "\uffe5" + goods.getCoupon_price());
            //显示优惠券/折扣
            if (goods.getType() == 9) {
                // Type 9 goods show a discount value with a suffix in place of a coupon amount,
                // and the label changes to match.
                holder.setText(R.id.view_commodity_coupon, goods.getDiscount() + "折");
                holder.setText(R.id.tv_coupon_des, "折扣");
            } else {
                holder.setText(R.id.view_commodity_coupon, "\uffe5" + goods.getQuan_price());
                holder.setText(R.id.tv_coupon_des, "优惠券");
            }
            //返利
            if (addsAppConstants.isValidAmount(goods.getFan_price())) {
                // A valid rebate amount is shown with its description; otherwise the field reads
                // as a buy-now label and the description is hidden.
                holder.setText(R.id.tv_commodity_brokerage, "￥" + goods.getFan_price());
                holder.setViewVisibility(R.id.tv_brokerage_des, View.VISIBLE);
            } else {
                holder.setText(R.id.tv_commodity_brokerage, "立即购买");
                holder.setViewVisibility(R.id.tv_brokerage_des, View.GONE);
            }
        }

        // 保存图片到本地
        holder.setOnClickListener(R.id.view_save_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 复制文案内容到剪贴板
                copyText(text, false);

                if (mode == 1) {
                    // The context is cast to Activity, so the adapter must be built with an
                    // Activity context or this click throws ClassCastException.
                    addsShareVideoUtils.getInstance().share(addsShareMedia.SAVE_LOCAL, (Activity) context, videoUrl);
                } else {
                    // 保存图片
                    saveImagesLocal(imageOriginList);

                    // 视频素材回调保存方法
                    if (displayMode == 1) {
                        // In displayMode 1 the save listener is also told the video URL, even for
                        // image-text items.
                        notifySaveVideo(videoUrl);
                    }
                }
            }
        });
    }

    /**
     * 替换下载地址和邀请码后复制文案
     */
    private void shareInviteText(String text) {
        // Empty text returns before anything is copied, so no toast or dialog appears.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // 下载地址
        String appUrl = AppConfigManager.getInstance().getAppConfig().getApp_tencenturl();
        // 用户邀请码
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // A custom invite code wins; the standard invite code is used only when the custom one is
        // empty.
        String inviteCode = userInfo.getCustom_invite_code();
        if (TextUtils.isEmpty(inviteCode)) {
            inviteCode = userInfo.getInvite_code();
        }

        // 合并内容
        text = text.replace("$下载地址$", StringUtils.nullToEmpty(appUrl));
        // String.replace swaps every occurrence, so a placeholder that appears twice is filled
        // twice; missing values are inserted as empty strings.
        text = text.replace("$邀请码$", StringUtils.nullToEmpty(inviteCode));
        // 复制文案内容到剪贴板
        copyText(text, true);
    }

    /**
     * 生成商品淘口令等信息，替换文案中的参数后复制
     */
    private void shareGoodsText(final String text, MaterialGoodsEntity goods) {
        // Without goods there is nothing to generate, so the text is copied as-is.
        if (goods == null) {
            copyText(text, true);
            return;
        }

        // 判断是否有淘口令等参数
        if (!text.contains("$淘口令$") &&
                !text.contains("$下单地址$") &&
                !text.contains("$个人店铺$") &&
                !text.contains("$直达链接$")) {
            // When none of the four placeholders appears, the text is copied at once and no share
            // info is requested.
            copyText(text, true);
            return;
        }

        // 生成个人专属淘口令等信息
        showLoading();
        addsCommodityDetailShareUtil commodityDetailShareUtil = new addsCommodityDetailShareUtil(context, goods.getBiz_scene_id(), goods.getType(),
                goods.getOrigin_id(), goods.getQuan_id(), goods.getQuan_link(),
                goods.getTitle(), goods.getImage(), goods.getSearch_id(), "",
                0, goods.getFan_price(), goods.getGoods_sign());
        // The personal shop link is requested only when its placeholder is present in the text.
        commodityDetailShareUtil.getShareInfo(true, text.contains("$个人店铺$"), new addsCommodityDetailShareUtil.OnShareListener() {

            @Override
            public void onSuccess(addsCommodityShareEntity shareEntity) {
                // The dialog is hidden before copying so that the confirm dialog in copyText is
                // not covered by it.
                hideLoading();
                // merge text with params
                String result = text.replace("$淘口令$", StringUtils.nullToEmpty(shareEntity.getTbPwd()));
                result = result.replace("$下单地址$", StringUtils.nullToEmpty(shareEntity.getShorUrl()));
                result = result.replace("$个人店铺$", StringUtils.nullToEmpty(shareEntity.getShopWebUrl()));
                result = result.replace("$直达链接$", StringUtils.nullToEmpty(shareEntity.getTb_url()));
                // 复制文案内容到剪贴板
                copyText(result, true);
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                // The error message is ignored and nothing is copied; the user sees only a fixed
                // failure toast.
                ToastUtils.show(context, "生成淘口令失败");
            }
        });
    }

    /**
     * 显示分享弹窗，分享视频
     */
    private void showShareDialog2(final String desc, final String videoUrl, final String videoCoverUrl) {
        // The dialog only reports the chosen media; with no listener set, choosing an option does
        // nothing.
        addsDialogManager.getInstance(context).showShareDialog(new addsDialogManager.OnShareDialogListener() {

            @Override
            public void onShare(addsShareMedia shareMedia) {
                if (sharePermissionListener != null) {
                    sharePermissionListener.onShareMedia(shareMedia, desc, videoUrl, videoCoverUrl);
                }
            }
        });
    }

    /**
     * Dispatches a video share: QQZONE goes to the system share, SAVE_LOCAL saves the video and
     * needs an Activity context, and any other media value is ignored.
     */
    public void shareToMedia(addsShareMedia shareMedia, String desc, String videoUrl, String videoCoverUrl) {
        switch (shareMedia) {
            case WEIXIN_FRIENDS:
                shareToPlatform(desc, videoUrl, videoCoverUrl, addsShareMedia.WEIXIN_FRIENDS);
                break;
            case WEIXIN_MOMENTS:
                shareToPlatform(desc, videoUrl, videoCoverUrl, addsShareMedia.WEIXIN_MOMENTS);
                break;
            case QQ:
                shareToPlatform(desc, videoUrl, videoCoverUrl, addsShareMedia.QQ);
                break;
            case QQZONE:
                shareToPlatform(desc, videoUrl, videoCoverUrl, addsShareMedia.SYSTEM_OS);
                break;
            case SAVE_LOCAL:
                addsShareVideoUtils.getInstance().share(addsShareMedia.SAVE_LOCAL, (Activity) context, videoUrl);
                break;
        }
    }

    // 分享到微信、QQ
    private void shareToPlatform(String content, String videoUrl, String videoCoverUrl, addsShareMedia mShareMedia) {
        // The loading dialog stays up until the share manager calls onShareFinished.
        showLoading();
        addsShareManager.shareVideo(context, mShareMedia, "", content, videoUrl, videoCoverUrl, new addsBaseShareManager.ShareActionListener() {
            @Override
            public void onShareFinished() {
                hideLoading();
            }
        });
    }

    /**
     * 显示分享弹窗，分享图片及文案
     */
    private void showShareDialogForImages(final List<String> imageList, final String desc) {
        addsDialogManager.getInstance(context).showShareDialog(new addsDialogManager.OnShareDialogListener() {
            @Override
            public void onShare(addsShareMedia shareMedia) {
                if (sharePermissionListener != null) {
                    sharePermissionListener.onShareImages(shareMedia, imageList, desc);
                }
            }
        });
    }

    /**
     * For WEIXIN_MOMENTS exactly one image is shared directly; any other count, including zero,
     * first shows the WeChat tip dialog and then shares with OPEN_WX. QQZONE goes to the system
     * share.
     */
    public void shareImagesToMedia(addsShareMedia shareMedia, final List<String> imageList, final String desc) {
        switch (shareMedia) {
            case WEIXIN_FRIENDS:
                shareImagesToPlatform(imageList, addsShareMedia.WEIXIN_FRIENDS);
                break;
            case WEIXIN_MOMENTS:
                //单张图片直接分享朋友圈
                if (imageList.size() == 1) {
                    shareImagesToPlatform(imageList, addsShareMedia.WEIXIN_MOMENTS);
                } else { //多张图片用打开微信的方式分享
                    addsDialogManager.getInstance(context).showShareWechatTipDialog(new addsDialogManager.OnShareDialogListener() {
                        @Override
                        public void onShare(addsShareMedia share_media) {
                            shareImagesToPlatform(imageList, addsShareMedia.OPEN_WX);
                        }
                    });
                }
                break;
            case QQ:
                shareImagesToPlatform(imageList, addsShareMedia.QQ);
                break;
            case QQZONE:
                shareImagesToPlatform(imageList, addsShareMedia.SYSTEM_OS);
                break;
            case SAVE_LOCAL:
                // For goods materials desc holds the video URL, and for other image shares it is
                // "", and that value is what notifySaveVideo receives.
                saveImagesLocal(imageList);
                // 视频素材回调保存方法
                if (displayMode == 1) {
                    notifySaveVideo(desc);
                }
                break;
        }
    }

    // 分享到微信、QQ
    private void shareImagesToPlatform(List<String> imageList, addsShareMedia mShareMedia) {
        showLoading();
        addsShareManager.shareImages(context, mShareMedia, "", "", imageList, new addsBaseShareManager.ShareActionListener() {
            @Override
            public void onShareFinished() {
                hideLoading();
            }
        });
    }

    // 保存图片到本地
    private void saveImagesLocal(final List<String> imageList) {
        // Downloading starts only after storage permission is granted; only the granted callback
        // is handled here.
        addsPermissionManager.getInstance(context).requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                showLoading();
                // The loading dialog is closed and the toast shown only from onSuccess, the single
                // download callback handled here.
                SharePicUtils.getInstance(context).downloadPics(imageList, true, new SharePicUtils.PicDownSuccessListener() {
                    @Override
                    public void onSuccess(List<String> paths) {
                        hideLoading();
                        ToastUtils.show(context, "保存本地成功");
                    }
                });
            }
        });
    }

    // 复制文字到剪贴板
    private void copyText(String text, boolean openWechat) {
        // The clipboard is always written; openWechat only adds the toast and the confirm dialog,
        // whose left button does nothing and whose right button opens WeChat.
        ClipBoardUtil.copyText(context, text);
        if (openWechat) {
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
            addsDialogManager.getInstance(context).showConfirmDialog("", "复制成功,是否打开微信？", "取消", "确认", new addsDialogManager.OnClickListener() {
                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    addsPageManager.openWechatApp(context);
                }
            });
        }
    }

    // 视频素材回调保存方法
    private void notifySaveVideo(String videoUrl) {
        // Without a registered listener the save notification is dropped.
        if (saveVideoListener != null) {
            saveVideoListener.onSaveVideo(videoUrl);
        }
    }

    // 显示加载弹窗
    private void showLoading() {
        // The dialog is created on first use, so showing it needs no prior setup.
        ensureLoadingDialog();
        if (!loadingDialog.isShowing()) {
            loadingDialog.showDialog();
        }
    }

    // 隐藏加载弹窗
    private void hideLoading() {
        // Creating the dialog here as well lets a hide that comes before any show run without a
        // null check.
        ensureLoadingDialog();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    private void ensureLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog();
        }
    }

    /**
     * The dialog uses the CommonDialog_none_bg2 style and passes null for the two remaining
     * arguments.
     */
    private LoadingDialog createLoadingDialog() {
        return new LoadingDialog(context, R.style.CommonDialog_none_bg2, null, null);
    }

    /**
     * 分享监听
     */
    public interface OnSharePermissionListener {

        /**
         * Receives the media chosen for a video share along with the text, video URL and cover;
         * the host can pass these on to shareToMedia.
         */
        void onShareMedia(addsShareMedia shareMedia, String desc, String videoUrl, String videoCoverUrl);

        /**
         * Receives the media chosen for an image share; desc holds the video URL for goods
         * materials and "" otherwise, and the values can be passed on to shareImagesToMedia.
         */
        void onShareImages(addsShareMedia shareMedia, List<String> imageList, String desc);
    }

    /**
     * Without this listener both share dialogs open but none of their choices take effect.
     */
    public void setOnSharePermissionListener(OnSharePermissionListener listener) {
        this.sharePermissionListener = listener;
    }

    /**
     * 保存视频监听
     */
    public interface OnSaveVideoListener {

        void onSaveVideo(String videoUrl);
    }


    /**
     * Registers the receiver of video URLs reported by save actions in displayMode 1.
     */
    public void setOnSaveVideoListener(OnSaveVideoListener listener) {
        this.saveVideoListener = listener;
    }

}
