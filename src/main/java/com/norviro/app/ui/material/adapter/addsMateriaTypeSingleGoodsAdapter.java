/*
 * Binds a list of shared material posts into RecyclerView rows, with an optional banner row whose
 * view type is BANNER_VIEW_TYPE. bindData sends each item either to the banner pager or to a goods
 * card made of an author header, copy text, comment text, an image grid, a price area and action
 * buttons. Each button passes a login check first. Comment copying and cloud sending also pass a
 * CheckBeiAnUtils check, and its passed state is kept in beiAnPassed and shared by every row. The
 * private helpers then copy to the clipboard, fetch share links, share images, or save them after
 * a storage permission, while one lazily built LoadingDialog covers the slow steps.
 */
package com.norviro.app.ui.material.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.commonlib.entity.addsCommodityShareEntity;
import com.commonlib.entity.addsMaterialCfgEntity;
import com.commonlib.entity.common.addsImageEntity;
import com.commonlib.entity.common.addsRouteInfoBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.AppConfigManager;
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
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.SharePicUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.util.addsCommodityDetailShareUtil;
import com.commonlib.widget.LoadingDialog;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.ShipImageViewPager;
import com.commonlib.widget.ViewHolder;
import com.commonlib.widget.showpic.GoodsNineGridLayout;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.material.addsMaterialSelectedListEntity;
import com.norviro.app.manager.addsCloudBillManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsShareManager;
import com.norviro.app.ui.addsOnSharePermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Items whose getViewShowType equals BANNER_VIEW_TYPE get the banner layout from createHolder and
 * the banner branch of bindData; every other item uses the goods layout given to the base
 * constructor.
 */
public class addsMateriaTypeSingleGoodsAdapter extends RecyclerViewBaseAdapter<addsMaterialSelectedListEntity.MaterialSelectedInfo> {

    /**
     * Set once in the constructor; when false the send button is hidden, though its click listener
     * is still attached in bindData.
     */
    private boolean showSendButton;
    /**
     * fontColor tints the share button text and icon and the brokerage texts; bgColor fills the
     * share button gradient, the goods card stroke and its tinted background.
     */
    private int fontColor;
    private int bgColor;
    /**
     * Avatar and nickname shown on every row; never null after construction, and an empty nickname
     * falls back to a fixed label in bindData.
     */
    private String userPhotoUrl;
    private String userNickname;
    /**
     * Receives the adapter position when an unsent item's send button is tapped; may be null, in
     * which case those taps do nothing.
     */
    private OnSendListener sendListener;
    /**
     * Shared by both CheckBeiAnUtils checks: hasChecked reports it and onSuccess sets it, so after
     * one pass every row's later checks report it as passed. It is never reset.
     */
    private boolean beiAnPassed = false;
    private String fanPriceText = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
    /**
     * Receives the media picked in the share dialog together with the images; if it is not set,
     * that pick has no effect.
     */
    private addsOnSharePermissionListener sharePermissionListener;
    /**
     * Created on first use by ensureLoadingDialog and reused for every loading step afterwards.
     */
    private LoadingDialog loadingDialog;

    public static final int BANNER_VIEW_TYPE = 111;
    /**
     * Latest banner routes given to setBannerList, kept for getBannerList; the banner row itself
     * reads its list from the item at position 0.
     */
    List<addsRouteInfoBean> bannerList;

    /**
     * With a null cfgBean the font color is white and the photo and nickname are empty; otherwise
     * an unparsable font color also falls back to white.
     */
    public addsMateriaTypeSingleGoodsAdapter(Context context, List<addsMaterialSelectedListEntity.MaterialSelectedInfo> data, boolean showSendButton,
                                             addsMaterialCfgEntity.CfgBean cfgBean) {
        super(context, R.layout.addsitem_material_type_1, data);
        this.showSendButton = showSendButton;
        if (cfgBean == null) {
            this.fontColor = ColorUtils.parseColor("#ffffff");
            this.bgColor = ColorUtils.parseColor("");
            this.userPhotoUrl = "";
            this.userNickname = "";
        } else {
            this.fontColor = ColorUtils.parseColorWithDefault(cfgBean.getMaterial_share_font_color(), ColorUtils.parseColor("#ffffff"));
            this.bgColor = ColorUtils.parseColor(cfgBean.getMaterial_share_bg_color());
            this.userPhotoUrl = StringUtils.nullToEmpty(cfgBean.getMaterial_image());
            this.userNickname = StringUtils.nullToEmpty(cfgBean.getMaterial_nickname());
        }
        // Banner images are scaled to this width, the screen width less 24dp. Example: a 1080px
        // screen at density 3 gives 1080 - 72 = 1008px.
        this.maxImageWidth = ScreenUtils.getScreenWidth(context) - CommonUtils.dp2px(context, 24);

    }

    public List<addsRouteInfoBean> getBannerList() {
        return bannerList;
    }

    /**
     * Only row 0 is replaced, and only when it already is a banner item; the new item wraps the
     * given list and just that row is redrawn. With an empty data list or a non-banner first row,
     * the list is only stored.
     */
    public void setBannerList(List<addsRouteInfoBean> bannerList) {
        this.bannerList = bannerList;
        //只有第一位才是banner
        if(getDataList() != null && getDataList().size() > 0){
            if(getDataList().get(0).getViewShowType() == BANNER_VIEW_TYPE){
                getDataList().set(0,new addsMaterialSelectedListEntity.MaterialSelectedInfo(BANNER_VIEW_TYPE,bannerList));
                notifyItemChanged(0);
            }
        }
    }

    /**
     * Banner rows return early after setting up the pager; goods rows set every view and listener
     * again, because a recycled holder still carries the previous item's state.
     */
    @Override
    public void bindData(ViewHolder holder, addsMaterialSelectedListEntity.MaterialSelectedInfo info) {
        if(BANNER_VIEW_TYPE == holder.getItemViewType()) {
            List<addsRouteInfoBean> imgs = info.getBannerList();
            final ShipImageViewPager viewPager = holder.getView(R.id.shipViewPager);
            // A null or empty banner list hides the pager instead of leaving old images on it.
            if (imgs != null && imgs.size() != 0) {
                ArrayList<addsImageEntity> imageEntitys = new ArrayList<>();
                viewPager.setVisibility(View.VISIBLE);
                // Copies each route's image URL and routing fields into an image entity, so a
                // click on page i can rebuild the same route.
                for (int i = 0; i < imgs.size(); i++) {
                    addsRouteInfoBean image = imgs.get(i);
                    addsImageEntity imageEntity = new addsImageEntity();
                    imageEntity.setUrl(image.getImage_full());
                    imageEntity.setType(image.getType());
                    imageEntity.setPage(image.getPage());
                    imageEntity.setExt_data(image.getExt_data());
                    imageEntity.setPage_name(image.getName());
                    imageEntity.setExt_array(image.getExt_array());
                    imageEntitys.add(imageEntity);
                }
                // Only the first image is loaded, into a throwaway ImageView, to learn its size;
                // the pager gets its height and its images only after that load succeeds.
                ImageLoader.loadImageWithListener(context, new ImageView(context), imageEntitys.get(0).getUrl(), 0, 0, new ImageLoader.ImageLoadListener() {
                    @Override
                    public void onLoadSuccess(ImageView imageView, String url, Bitmap bitmap) {
                        if (imageEntitys == null) {
                            return;
                        }
                        // Keeps the first image's aspect ratio at maxImageWidth using integer
                        // division. Example: width 1008 and a 750x300 bitmap give 1008 * 300 / 750
                        // = 403px.
                        int imageHeight = maxImageWidth * bitmap.getHeight() / bitmap.getWidth();
                        // The cast requires the pager's parent in the head layout to be a
                        // FrameLayout; any other LayoutParams type throws ClassCastException.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = imageHeight;
                        viewPager.setLayoutParams(layoutParams);
                        viewPager.setImageResources(imageEntitys, new ShipImageViewPager.ImageCycleViewListener() {
                            @Override
                            public void onImageClick(int position, View imageView) {
                                // position indexes imageEntitys, which was built in the same order
                                // as the banner list.
                                addsImageEntity info = imageEntitys.get(position);
                                addsPageManager.openRoute(context, new addsRouteInfoBean(info.getType(),
                                        info.getPage(), info.getExt_data(), info.getPage_name(), info.getExt_array()));
                            }
                        });
                    }

                    // On failure the pager gets neither new images nor a new height.
                    @Override
                    public void onLoadFailed(ImageView imageView, String originUrl) {

                    }
                });
            } else {
                viewPager.setVisibility(View.GONE);
            }
            // Banner rows carry no goods data, so the rest of the method is skipped.
            return;
        }
        // Type 1 with an is_tmall flag of 1 becomes type 2; other types pass unchanged. Example:
        // type 1 with is_tmall 1 gives 2, type 1 with is_tmall 0 stays 1, type 9 stays 9. The
        // result drives the detail page, the title, the CheckBeiAnUtils check and the comment
        // share.
        int itemPage = info.getType();
        int isTmall = info.getIs_tmall();

        if (itemPage == 1 && isTmall == 1) {
            itemPage = 2;
        }

        final int goodsType = itemPage;

        String itemId = StringUtils.nullToEmpty(info.getItemid());

        // A null picture list becomes empty, so the main picture choice and the grid loop below
        // need no null checks.
        List<String> itemPics = info.getItempic();
        if (itemPics == null) {
            itemPics = new ArrayList<>();
        }
        String solaImage = info.getSola_image();
        // The main picture is sola_image unless that is empty and pictures exist, in which case
        // the first picture is used. Example: an empty sola_image with pics [a, b] gives a, and a
        // set sola_image always wins. The choice is written back to the item, so later binds and
        // shares see the same picture.
        final String itemPic = TextUtils.isEmpty(solaImage) && itemPics.size() > 0 ? itemPics.get(0) : solaImage;
        info.setSola_image(itemPic);

        View viewYFDDiv = holder.getView(R.id.view_yfd_div);
        View viewYFDBtn = holder.getView(R.id.view_yfd_btn);
        // The cloud send button and its divider show only while
        // addsAppConstants.isCloudBillEnabled is set; otherwise both are hidden.
        if (addsAppConstants.isCloudBillEnabled){
            viewYFDDiv.setVisibility(View.VISIBLE);
            viewYFDBtn.setVisibility(View.VISIBLE);
            viewYFDBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {

                            // A new manager is built on each tap, and its callbacks tie loading,
                            // toasts, the CheckBeiAnUtils check and the row update to this
                            // adapter.
                            addsCloudBillManager addsCloudBillManager = new addsCloudBillManager(2, new addsCloudBillManager.OnCBStateListener() {
                                @Override
                                public void onStart() {
                                    ToastUtils.show(context, "发圈成功");
                                    // The item is marked with send status 2 in place before its
                                    // row is redrawn.
                                    info.setSend_status(2);
                                    // The status is written back at the item's current position in
                                    // the list, because the row may have moved or been recycled since
                                    // it was bound; nothing is updated if the item is gone.
                                    List dataList = getDataList();
                                    int pos = dataList.indexOf(info);
                                    if (pos < 0) {
                                        return;
                                    }
                                    dataList.set(pos,info);
                                    notifyItemChanged(pos);
                                }

                                @Override
                                public void onFinish() {
                                    // In this manager's callbacks onFinish shows the shared
                                    // loading dialog and onEnd hides it.
                                    showLoading();
                                }

                                @Override
                                public void onEnd() {
                                    hideLoading();
                                }

                                @Override
                                public void checkRecord(int type, addsCloudBillManager.OnBAListener onBAListener) {
                                    // Runs the CheckBeiAnUtils check with the manager's type and
                                    // the adapter-wide flag; on success it records the pass and
                                    // lets the manager go on through onApproved.
                                    CheckBeiAnUtils.getInstance().checkBeiAn(context, type, new CheckBeiAnUtils.BeiAnListener() {
                                        @Override
                                        public boolean hasChecked() {
                                            return beiAnPassed;
                                        }

                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onEnd() {

                                        }

                                        @Override
                                        public void onSuccess() {
                                            beiAnPassed = true;
                                            onBAListener.onApproved();
                                        }
                                    });
                                }

                                @Override
                                public void onMessage(String msg) {
                                    ToastUtils.show(context, StringUtils.nullToEmpty(msg));
                                }
                            });
                            // The whole item is sent, including the main picture written back
                            // above.
                            addsCloudBillManager.sendSelectedMaterialBill(context, info);
                        }
                    });
                }
            });
        }else {
            viewYFDDiv.setVisibility(View.GONE);
            viewYFDBtn.setVisibility(View.GONE);
        }


        final ImageView iv_meterial_user_photo = holder.getView(R.id.meterial_user_photo);
        // Every row shows the same configured avatar, with a default drawable when the URL is
        // empty.
        ImageLoader.loadImage(context, iv_meterial_user_photo,
                StringUtils.nullToEmpty(userPhotoUrl), R.drawable.addsicon_user_photo_default);

        holder.setText(R.id.meterial_user_name, TextUtils.isEmpty(userNickname) ? "小编推荐" : userNickname);
        holder.setText(R.id.meterial_time, StringUtils.nullToEmpty(info.getShow_time_mew()));

        RoundGradientTextView2 tvShareGo = holder.getView(R.id.meterial_share_go);
        tvShareGo.setGradientColor(bgColor);
        tvShareGo.setTextColor(fontColor);
        Drawable shareDrawable = context.getResources().getDrawable(R.drawable.addsmaterial_button_share);
        // setCompoundDrawables draws with the drawable's current bounds, so the bounds must be set
        // before the tinted icon is attached.
        shareDrawable.setBounds(0, 0, shareDrawable.getIntrinsicWidth(), shareDrawable.getIntrinsicHeight());
        tvShareGo.setCompoundDrawables(CommonUtils.tintDrawable(shareDrawable, fontColor), null, null, null);


        RoundGradientLinearLayout2 llGoods = holder.getView(R.id.ll_goods_stroke);
        llGoods.setStrokeColor(bgColor);

        Drawable phLeftBg = context.getResources().getDrawable(R.drawable.addsmaterial_button_bg);
        phLeftBg.setBounds(0, 0, shareDrawable.getIntrinsicWidth(), shareDrawable.getIntrinsicHeight());
        Drawable phLeftBgBC = CommonUtils.tintDrawable(phLeftBg, bgColor);
        holder.getView(R.id.ll_goods_bg).setBackground(phLeftBgBC);

        TextView tvCommodityBrokerage = holder.getView(R.id.tv_commodity_brokerage);
        TextView tvBrokerageDes = holder.getView(R.id.tv_brokerage_des);

        tvCommodityBrokerage.setTextColor(fontColor);
        tvBrokerageDes.setTextColor(fontColor);

        TextView tvDes = holder.getView(R.id.meterial_des);
        tvDes.setMovementMethod(LinkMovementMethod.getInstance());

        // Decoded twice. Newlines first become the escaped entity; the first fromHtml parses any
        // markup and turns the entity into a literal <br> tag in plain text; the second fromHtml
        // turns those tags into line breaks. Example: "a\nb" becomes "a&lt;br&gt;b", then
        // "a<br>b", then a and b on two lines.
        final String copyText = Html.fromHtml(Html.fromHtml(StringUtils.nullToEmpty(info.getCopy_content()).replace("\n", "&lt;br&gt;")).toString()).toString();

        tvDes.setText(copyText);
        // Long press and the copy view both copy the decoded text and then offer to open the
        // messaging app; returning true consumes the long press.
        tvDes.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyToClipboard(copyText, true);
                return true;
            }
        });

        View textCopy = holder.getView(R.id.material_text_copy);
        textCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard(copyText, true);
            }
        });
        // Same double decoding as the description, but each CR LF pair is replaced before lone
        // newlines, so it yields one break rather than two.
        final String commentText = Html.fromHtml(Html.fromHtml(StringUtils.nullToEmpty(info.getCopy_comment())
                .replace("\r\n", "&lt;br&gt;")
                .replace("\n", "&lt;br&gt;"), null, null).toString(), null, null).toString();

        TextView tvComment = holder.getView(R.id.material_comment);
        // Shown as plain text; any placeholders in it are filled in only when the comment copy
        // button runs shareCommodityText.
        tvComment.setText(commentText);

        GoodsNineGridLayout multiImageView = holder.getView(R.id.nine_gridview);

        // The two lists are kept in step: entry i of showImages is the thumbnail of entry i of
        // sourceImages, and empty URLs are left out of both. The grid shows thumbnails, while
        // sharing and saving use the source URLs.
        final List<String> showImages = new ArrayList<>();
        final List<String> sourceImages = new ArrayList<>();

        for (int i = 0; i < itemPics.size(); i++) {
            String itemImage = itemPics.get(i);
            if (TextUtils.isEmpty(itemImage)){
                continue;
            }
            String thumbnailImg = PicSizeUtils.getThumbnailUrl(itemImage);
            showImages.add(thumbnailImg);
            sourceImages.add(itemPics.get(i));
        }

        multiImageView.setUrlList(showImages, sourceImages);
        multiImageView.setIsShowAll(true); // 设置让其全部显示出来（重要！）


        // Opens the detail page with the item id, which is an empty string when null, and the
        // remapped goodsType.
        holder.setOnClickListener(R.id.rl_material_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addsPageManager.openCommodityDetailOfType(context, itemId, goodsType);
            }
        });

        holder.setOnClickListener(R.id.meterial_share_go, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After login, copies the description without the open-app prompt, then opens the
                // share dialog for the source images.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        copyToClipboard(copyText, false);
                        shareOrSaveImages(sourceImages, true);
                    }
                });
            }
        });

        holder.setOnClickListener(R.id.material_comment_copy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // The CheckBeiAnUtils check uses goodsType and shows the loading dialog
                        // around itself. On success the pass is recorded for all rows and the
                        // comment is copied with its placeholders filled.
                        CheckBeiAnUtils.getInstance().checkBeiAn(context, goodsType, new CheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean hasChecked() {
                                return beiAnPassed;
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
                                beiAnPassed = true;
                                // The comment is the text scanned for placeholders, and the
                                // description is the text handed to the share util.
                                shareCommodityText(info.getBiz_scene_id(), goodsType, commentText, copyText,
                                        info.getQuan_id(), info.getCouponurl(), info.getTitle(), itemPic,
                                        StringUtils.nullToEmpty(info.getSearch_id()), StringUtils.nullToEmpty(info.getShopId()),
                                        info.getFan_price(), info.getGoods_sign());
                            }
                        });
                    }
                });
            }
        });

        // 0 is View.VISIBLE, so the goods card always shows on goods rows.
        holder.setViewVisibility(R.id.rl_material_goods, 0);
        ImageLoader.loadRoundImage(context, holder.getView(R.id.iv_commodity_photo), StringUtils.nullToEmpty(itemPic), 2, R.drawable.ic_pic_default);
        TextView view_commodity_name = holder.getView(R.id.tv_commodity_name);
        // Title text comes from String2SpannableStringUtil using the remapped itemPage.
        view_commodity_name.setText(String2SpannableStringUtil.getPlatformTitle(context, StringUtils.nullToEmpty(info.getTitle()), itemPage));

        holder.setText(R.id.view_commodity_coupon, "￥" + StringUtils.nullToEmpty(info.getCouponmoney()));
        holder.setText(R.id.tv_commodity_real_price, "￥" + StringUtils.nullToEmpty(info.getItemendprice()));

        // Type 9 shows the discount with a discount caption; every other type shows the coupon
        // amount with a coupon caption, replacing the coupon text set just above.
        if (itemPage == 9) {
            holder.setText(R.id.view_commodity_coupon, info.getDiscount() + "折");
            holder.setText(R.id.tv_coupon_des,"折扣");
        } else {
            holder.setText(R.id.view_commodity_coupon, "￥" + info.getCouponmoney());
            holder.setText(R.id.tv_coupon_des,"优惠券");
        }
        // A fan price accepted by isValidAmount fills the brokerage text and shows its caption;
        // otherwise a fixed buy-now text is shown and the caption is hidden.
        if (addsAppConstants.isValidAmount(info.getFan_price())) {
            holder.setText(R.id.tv_commodity_brokerage, "￥" + info.getFan_price());
            holder.setViewVisibility(R.id.tv_brokerage_des, View.VISIBLE);
        } else {
            holder.setText(R.id.tv_commodity_brokerage, "立即购买");
            holder.setViewVisibility(R.id.tv_brokerage_des, View.GONE);
        }

        // The label reflects is_add; the click listener below is attached whether or not the
        // button is shown.
        if (showSendButton) {
            holder.getView(R.id.meterial_send).setVisibility(View.VISIBLE);
            holder.setText(R.id.meterial_send, info.isIs_add() ? "已发送" : "自动发圈");
        } else {
            holder.getView(R.id.meterial_send).setVisibility(View.GONE);
        }

        holder.setOnClickListener(R.id.meterial_send, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items already added are ignored. The position is read at tap time, so it follows
                // moves made after binding.
                if (!info.isIs_add() && sendListener != null) {
                    sendListener.onSend(holder.getAdapterPosition());
                }
            }
        });

        holder.setOnClickListener(R.id.view_save_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        copyToClipboard(copyText, false);
                        shareOrSaveImages(sourceImages, false);
                    }
                });
            }
        });

        holder.setOnClickListener(R.id.view_save_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        copyToClipboard(copyText, false);
                        saveImagesToLocal(sourceImages);
                    }
                });
            }
        });
    }

    /**
     * Placeholder tokens searched for in the comment text and replaced by shareCommodityText.
     */
    private String fitmentStr = "$个人店铺$";
    private String tpwd = "$淘口令$";
    private String copyLinkStr = "$下单地址$";
    private String doukouling = "$直达链接$";


    /**
     * Without any of the four placeholders the comment is copied as is, with the open-app prompt.
     * With one or more, the loading dialog is shown, share info is fetched, and each placeholder
     * is replaced by its value, or by an empty string when that value is null. String.replace
     * substitutes every occurrence, so a placeholder used twice is filled twice. A fetch error
     * hides the loading dialog and shows a failure toast, with nothing copied.
     */
    private void shareCommodityText(String id, int goodType, String imgText, String imgText2,
                                    String promotionInfo, String shareUrl, String title, String picUrl,
                                    String searchId, String shopId, String couponPrice, String goodsSign) {
        boolean isHave = false;
        if (imgText.contains(tpwd) || imgText.contains(copyLinkStr) || imgText.contains(fitmentStr) ||imgText.contains(doukouling)) {
            isHave = true;
        }
        if (!isHave) {
            copyToClipboard(imgText, true);
            return;
        }
        showLoading();
        addsCommodityDetailShareUtil addsCommodityDetailShareUtil = new addsCommodityDetailShareUtil(context, id, goodType, imgText2,
                promotionInfo, shareUrl, title, picUrl, searchId, shopId, 0, couponPrice, goodsSign);
        // The second flag tells the util whether the shop link placeholder is present in the
        // comment.
        addsCommodityDetailShareUtil.getShareInfo(true, imgText.contains(fitmentStr), new addsCommodityDetailShareUtil.OnShareListener() {
            @Override
            public void onSuccess(addsCommodityShareEntity addsCommodityShareEntity) {
                hideLoading();
                String text = imgText.replace(tpwd, StringUtils.nullToEmpty(addsCommodityShareEntity.getTbPwd()))
                        .replace(copyLinkStr, StringUtils.nullToEmpty(addsCommodityShareEntity.getShorUrl()))
                        .replace(fitmentStr, StringUtils.nullToEmpty(addsCommodityShareEntity.getShopWebUrl()))
                        .replace(doukouling, StringUtils.nullToEmpty(addsCommodityShareEntity.getTb_url()))
                        ;

                copyToClipboard(text, true);
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                ToastUtils.show(context, "复制评论失败");
            }
        });
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        sendListener = onSendListener;
    }

    /**
     * position is the adapter position read when the send button is tapped.
     */
    public interface OnSendListener {
        void onSend(int position);
    }

    /**
     * Works on its own copy of the image list; it hides any loading dialog first, then opens the
     * share dialog or saves the images.
     */
    private void shareOrSaveImages(List<String> sourceImages, boolean isShare) {
        final List<String> list = new ArrayList<>();
        list.addAll(sourceImages);

        hideLoading();
        if (isShare) {
            showShareDialog3(list);
        } else {
            saveImagesToLocal(list);
        }
    }

    /**
     * The text is always copied; only with showOpenWechat is there also a toast and a confirm
     * dialog whose right button calls addsPageManager.openWechatApp, while the left button only
     * closes it.
     */
    private void copyToClipboard(String copyText, boolean showOpenWechat) {
        ClipBoardUtil.copyText(context, copyText);

        if (!showOpenWechat) {
            return;
        }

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

    /**
     * 分享弹窗
     */
    private void showShareDialog3(List<String> shareImages) {
        // The picked media is passed on, with the images, to sharePermissionListener rather than
        // shared here; with no listener set, the pick is dropped.
        addsDialogManager dialogManager = addsDialogManager.getInstance(context);
        dialogManager.showShareDialog(new addsDialogManager.OnShareDialogListener() {
            @Override
            public void onShare(addsShareMedia shareMedia) {
                if (sharePermissionListener != null) {
                    sharePermissionListener.onSharePermissionDenied(shareMedia, shareImages);
                }
            }
        });
    }

    /**
     * Carries out a chosen media for a list of image URLs. WEIXIN_MOMENTS shares directly only for
     * exactly one image; with zero or several it shows a tip dialog and then shares with OPEN_WX.
     * QQZONE goes out as SYSTEM_OS. Media values not listed do nothing, and a null media throws
     * NullPointerException from the switch.
     */
    public void shareByMedia(addsShareMedia amdia, List<String> list) {
        switch (amdia) {
            case WEIXIN_FRIENDS:
                shareToMedia(list, addsShareMedia.WEIXIN_FRIENDS);
                break;
            case WEIXIN_MOMENTS:
                if (list.size() == 1) {
                    shareToMedia(list, addsShareMedia.WEIXIN_MOMENTS);
                } else {
                    addsDialogManager.getInstance(context).showShareWechatTipDialog(new addsDialogManager.OnShareDialogListener() {
                        @Override
                        public void onShare(addsShareMedia shareMedia) {
                            shareToMedia(list, addsShareMedia.OPEN_WX);
                        }
                    });
                }
                break;
            case QQZONE:
                shareToMedia(list, addsShareMedia.SYSTEM_OS);
                break;
            case QQ:
                shareToMedia(list, addsShareMedia.QQ);
                break;
            case SAVE_LOCAL:
                saveImagesToLocal(list);
                break;
        }
    }

    /**
     * Shows the loading dialog and hides it when the share manager reports the share finished;
     * both text arguments are empty strings.
     */
    private void shareToMedia(List<String> images, addsShareMedia amdia) {
        showLoading();
        addsShareManager.shareImages(context, amdia, "", "", images, new addsBaseShareManager.ShareActionListener() {
            @Override
            public void onShareFinished() {
                hideLoading();
            }
        });
    }

    /**
     * Nothing happens until storage permission is granted; then the images are downloaded with the
     * loading dialog shown, and the success toast follows the download.
     */
    private void saveImagesToLocal(List<String> images) {
        addsPermissionManager.getInstance(context).requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                showLoading();
                SharePicUtils.getInstance(context).downloadPics(images, true, new SharePicUtils.PicDownSuccessListener() {
                    @Override
                    public void onSuccess(List<String> picLists) {
                        hideLoading();
                        ToastUtils.show(context, "保存本地成功");
                    }
                });
            }
        });

    }

    /**
     * The isShowing checks here and in hideLoading keep repeated calls from showing the dialog
     * twice or dismissing one that is not shown.
     */
    private void showLoading() {
        ensureLoadingDialog();
        if (!loadingDialog.isShowing()) {
            loadingDialog.showDialog();
        }
    }

    private void hideLoading() {
        ensureLoadingDialog();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * Builds the dialog once, on first need, with the adapter's context.
     */
    private void ensureLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context, R.style.CommonDialog_none_bg2, null, null);
        }
    }

    public void setOnSharePermissionListener(addsOnSharePermissionListener sharePermissionListener) {
        this.sharePermissionListener = sharePermissionListener;
    }

    /**
     * Set in the constructor and read when sizing the banner.
     */
    private int maxImageWidth;

    /**
     * Each item supplies its own view type, so banner and goods rows can share one list; any value
     * other than BANNER_VIEW_TYPE gets the goods layout.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getViewShowType();
    }

    @Override
    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Banner rows inflate the head layout without a parent; all other types use the base
        // holder with the goods layout.
        if (viewType == BANNER_VIEW_TYPE) {
            View view = View.inflate(context, R.layout.addslayout_material_single_head, null);
            return new ViewHolder(context, view);
        } else {
            return super.createHolder(parent, viewType);
        }
    }
}
