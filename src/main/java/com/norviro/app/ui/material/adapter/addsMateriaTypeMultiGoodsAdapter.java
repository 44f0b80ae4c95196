/*
 * Binds each multi-goods material row: the author header, the copy text, a nine-grid of commodity
 * pictures, and buttons to copy, send a cloud bill, share and save pictures. Colours and author
 * details are read once in the constructor and used for every row. Sharing runs in this order:
 * login check, then record check, then one share-picture request per commodity with an id, each
 * filling a shared map. When no entry is still pending, the share dialog opens and the chosen
 * media is passed to the share-permission listener; shareToMedia then saves or shares the
 * pictures. The loading dialog lives in one field that all these steps show and dismiss.
 */
package com.norviro.app.ui.material.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.commonlib.entity.addsCommodityShareEntity;
import com.commonlib.entity.addsMaterialCfgEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsBaseShareManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.manager.addsShareMedia;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CheckBeiAnUtils;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.LoginCheckUtil;
import com.commonlib.util.PicSizeUtils;
import com.commonlib.util.SharePicUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.LoadingDialog;
import com.commonlib.widget.RecyclerViewBaseAdapter;
import com.commonlib.widget.RoundGradientLinearLayout2;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.ViewHolder;
import com.commonlib.widget.showpic.GoodsNineGridLayout;
import com.commonlib.widget.showpic.NineGridLayout;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.material.addsMaterialGoodListEntity;
import com.norviro.app.manager.addsCloudBillManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.manager.addsShareManager;
import com.norviro.app.ui.addsOnSharePermissionListener;
import com.me.iwf.photopicker.PhotoPreview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 类描述：多商品素材adapter
 */
public class addsMateriaTypeMultiGoodsAdapter extends RecyclerViewBaseAdapter<addsMaterialGoodListEntity.MaterialGoodInfo> {

    /**
     * Decides whether the meterial_send view is shown; when it is, its label comes from the item's
     * isIs_add flag.
     */
    private boolean showSendButton;
    /**
     * Each show call puts a new dialog in this field. dismissLoading therefore acts on the dialog
     * created most recently, whichever row or flow created it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set by the first successful record check from any row, on either the cloud-bill or the share
     * path. It is then reported through hasChecked to every later check made by this adapter.
     */
    private boolean beiAnPassed = false;
    private OnSendListener sendListener;
    private addsOnSharePermissionListener sharePermissionListener;

    /**
     * The two colours and the author image and nickname below are fixed at construction and
     * applied in every bindData call.
     */
    private int shareFontColor;
    private int shareBgColor;
    private String materialImage;
    private String materialNickname;

    /**
     * A null cfgBean gives white text and empty author fields. With a config, white is passed to
     * parseColorWithDefault as the fallback for the font colour, and a null image or nickname
     * becomes an empty string.
     */
    public addsMateriaTypeMultiGoodsAdapter(Context context,
                                         List<addsMaterialGoodListEntity.MaterialGoodInfo> data,
                                         boolean showSendButton,
                                         addsMaterialCfgEntity.CfgBean cfgBean) {
        super(context, R.layout.addsitem_material_type_1, data);
        this.showSendButton = showSendButton;

        if (cfgBean == null) {
            shareFontColor = ColorUtils.parseColor("#ffffff");
            shareBgColor = ColorUtils.parseColor("");
            materialImage = "";
            materialNickname = "";
        } else {
            shareFontColor = ColorUtils.parseColorWithDefault(cfgBean.getMaterial_share_font_color(), ColorUtils.parseColor("#ffffff"));
            shareBgColor = ColorUtils.parseColor(cfgBean.getMaterial_share_bg_color());

            // Null is turned into an empty string so that bindData's TextUtils.isEmpty check falls
            // back to the "小编推荐" label.
            materialImage = StringUtils.nullToEmpty(cfgBean.getMaterial_image());
            materialNickname = StringUtils.nullToEmpty(cfgBean.getMaterial_nickname());

        }
    }

    /**
     * Runs for every bound row. Listeners set here capture goodInfo, commodities and the parsed
     * text, so a click acts on the item that was bound when the listener was set. The listener is
     * replaced on the next bind of that row.
     */
    @Override
    public void bindData(ViewHolder holder, final addsMaterialGoodListEntity.MaterialGoodInfo goodInfo) {
        // A private copy of the item's commodities; a null item_data gives an empty list, so the
        // grid and the share loop then have nothing to process.
        List<addsMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo> commodities = new ArrayList<>();

        if (goodInfo.getItem_data() != null) {
            commodities.addAll(goodInfo.getItem_data());
        }
        View viewDiv = holder.getView(R.id.view_yfd_div);
        View viewBtn = holder.getView(R.id.view_yfd_btn);

        // The cloud-bill divider and button appear only when the global isCloudBillEnabled flag is
        // set; otherwise both are removed from layout with GONE.
        if (addsAppConstants.isCloudBillEnabled) {
            viewDiv.setVisibility(View.VISIBLE);
            viewBtn.setVisibility(View.VISIBLE);

            viewBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            // The manager drives the callbacks below. onFinish and onEnd show and
                            // hide the copy loading dialog, checkRecord runs the record check, and
                            // onStart updates this row.
                            new addsCloudBillManager(3, new addsCloudBillManager.OnCBStateListener() {
                                @Override
                                public void onStart() {
                                    ToastUtils.show(context, "发圈成功");
                                    // The item object is changed in place, so the status is also
                                    // seen by any other code holding the same object.
                                    goodInfo.setSend_status(2);

                                    final List list = getDataList();

                                    // The position is looked up from the item when the callback
                                    // runs, because rows may have moved or been recycled since;
                                    // nothing is updated if the item is no longer in the list.
                                    int cloudSharePosition = list.indexOf(goodInfo);

                                    if (cloudSharePosition < 0) {
                                        return;
                                    }
                                    // The same object is written back at its current index, and
                                    // notifyItemChanged makes that row bind again with the new
                                    // status.
                                    list.set(cloudSharePosition, goodInfo);

                                    notifyItemChanged(cloudSharePosition);
                                }

                                @Override
                                public void onFinish() {
                                    showCopyLoading();
                                }

                                @Override
                                public void onEnd() {
                                    dismissLoading();
                                }

                                @Override
                                public void checkRecord(int type, final addsCloudBillManager.OnBAListener listener) {
                                    // The same record check the share button uses, sharing the
                                    // beiAnPassed flag. The manager's listener is told of approval
                                    // only through onSuccess.
                                    CheckBeiAnUtils.getInstance().checkBeiAn(context, type, new CheckBeiAnUtils.BeiAnListener() {
                                        @Override
                                        public boolean hasChecked() {
                                            return beiAnPassed;
                                        }

                                        @Override
                                        public void onStart() {
                                            showCopyLoading();
                                        }

                                        @Override
                                        public void onEnd() {
                                            dismissLoading();
                                        }

                                        @Override
                                        public void onSuccess() {
                                            // The flag is set before onApproved is called, so any
                                            // check started from that call already sees it as
                                            // passed.
                                            beiAnPassed = true;
                                            if (listener != null) {
                                                listener.onApproved();
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onMessage(String msg) {
                                    ToastUtils.show(context, StringUtils.nullToEmpty(msg));
                                }
                            }).sendGoodBill(context, goodInfo);
                        }
                    });
                }
            });
        } else {
            viewDiv.setVisibility(View.GONE);
            viewBtn.setVisibility(View.GONE);
        }



        //用户头像
        ImageLoader.loadImage(context, (ImageView) holder.getView(R.id.meterial_user_photo), StringUtils.nullToEmpty(materialImage), R.drawable.addsicon_user_photo_default);

        //小编昵称
        holder.setText(R.id.meterial_user_name, TextUtils.isEmpty(materialNickname) ? "小编推荐" : materialNickname);

        //发布时间
        holder.setText(R.id.meterial_time, StringUtils.nullToEmpty(goodInfo.getActivity_start_time_new()));

        //一键分享按钮
        RoundGradientTextView2 tvShare = ((RoundGradientTextView2) holder.getView(R.id.meterial_share_go));
        // The background colour is used in three places: the share button gradient, the goods
        // stroke and the tinted goods background. The text colour is used for the button text, its
        // icon and both brokerage labels.
        tvShare.setGradientColor(shareBgColor);
        tvShare.setTextColor(shareFontColor);
        Drawable drawableShare = context.getResources().getDrawable(R.drawable.addsmaterial_button_share);
        // setCompoundDrawables draws a drawable using its existing bounds, so bounds are set here
        // from the intrinsic size before the icon is tinted and attached.
        drawableShare.setBounds(0, 0, drawableShare.getIntrinsicWidth(), drawableShare.getIntrinsicHeight());

        tvShare.setCompoundDrawables(CommonUtils.tintDrawable(drawableShare, shareFontColor), null, null, null);

        ((RoundGradientLinearLayout2) holder.getView(R.id.ll_goods_stroke)).setStrokeColor(shareBgColor);

        Drawable bg = context.getResources().getDrawable(R.drawable.addsmaterial_button_bg);
        bg.setBounds(0, 0, drawableShare.getIntrinsicWidth(), drawableShare.getIntrinsicHeight());

        // The background drawable is tinted with the configured share background colour before it
        // is set on ll_goods_bg.
        bg = CommonUtils.tintDrawable(bg, shareBgColor);
        holder.getView(R.id.ll_goods_bg).setBackground(bg);

        TextView tvBrokerage = ((TextView) holder.getView(R.id.tv_commodity_brokerage));
        TextView tvBrokerageDes = ((TextView) holder.getView(R.id.tv_brokerage_des));

        tvBrokerage.setTextColor(shareFontColor);
        tvBrokerageDes.setTextColor(shareFontColor);

        //名称
        TextView mNameView = ((TextView) holder.getView(R.id.meterial_name));
        // The title is hidden only when the name is null; an empty name leaves the view visible
        // with no text.
        if (goodInfo.getName() == null) {
            mNameView.setVisibility(View.GONE);
        } else {
            mNameView.setVisibility(View.VISIBLE);
            mNameView.setText(goodInfo.getName());
        }


        final TextView mDesView = ((TextView) holder.getView(R.id.meterial_des));
        String html = StringUtils.nullToEmpty(goodInfo.getCopy_text());
        // The copy text is parsed as HTML twice, so entities that were escaped twice, for example
        // "&amp;lt;", end up as plain characters in the text shown and copied.
        String htmlParse = Html.fromHtml(html).toString();

        final String htmlParsev2 = Html.fromHtml(htmlParse).toString();
        // The text shown, the text copied by the button and the text copied by a long press are
        // all this same twice-parsed string.
        mDesView.setText(htmlParsev2);
        //复制文案
        holder.getView(R.id.material_text_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyText(htmlParsev2, true);
            }
        });
        //长按复制标题
        mNameView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyText(goodInfo.getName(), true);
                // Returning false leaves the long click unconsumed after the title is copied.
                return false;
            }
        });
        //长按复制文案
        mDesView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyText(htmlParsev2, true);
                return false;
            }
        });
        final GoodsNineGridLayout mNineGridView = ((GoodsNineGridLayout) holder.getView(R.id.nine_gridview));

        // These three lists run in parallel, one entry per commodity at the same index: the
        // thumbnail URL, the original picture URL and a price label. The price is empty for a
        // commodity without an item id, so picture-only entries show no price.
        List<String> picurls = new ArrayList<>();
        final List<String> picoulrs = new ArrayList<>();
        List<String> price = new ArrayList<>();

        for (int i = 0; i < commodities.size(); i++) {
            picurls.add(PicSizeUtils.getThumbnailUrl(commodities.get(i).getItempic()));
            picoulrs.add(commodities.get(i).getItempic());

            if (StringUtils.nullToEmpty(commodities.get(i).getItemid()).equals("")) {
                price.add("");
            } else {
                price.add(StringUtils.nullToEmpty(commodities.get(i).getItemendprice()));
            }
        }
        mNineGridView.setUrlList(picurls, picoulrs, price);
        mNineGridView.setIsShowAll(true);

        mNineGridView.setPicItemListener(new NineGridLayout.OnPicTtemListener() {
            @Override
            public void onPicClick(int position) {
                // The grid position indexes straight into commodities, because the grid lists were
                // built in the same order.
                String itemId = StringUtils.nullToEmpty(commodities.get(position).getItemid());
                String shop_type = StringUtils.nullToEmpty(commodities.get(position).getShoptype());
                // Shop type "B" or "b" maps to 2 and anything else, including empty, maps to 1.
                // For example, "b" gives 2 and "T" gives 1.
                int type = TextUtils.equals(shop_type, "B") || TextUtils.equals(shop_type, "b") ? 2 : 1;
                if (!itemId.equals("")) {
                    addsPageManager.openCommodityDetailWithIntroduce(context, itemId, type,commodities.get(position).getItemdesc());
                } else {
                    // A picture-only commodity opens a preview of just the picture-only
                    // commodities. For example, with commodities [A with id, P1, P2], tapping
                    // position 2 gives realpic [P1, P2] and the preview starts at index 1. If the
                    // same URL appears twice, indexOf starts the preview at its first copy.
                    String realpicurl = commodities.get(position).getItempic();
                    ArrayList<String> realpic = new ArrayList<>();
                    for (int i = 0; i < commodities.size(); i++) {
                        if (StringUtils.nullToEmpty(commodities.get(i).getItemid()).equals("")) {
                            realpic.add(StringUtils.nullToEmpty(commodities.get(i).getItempic()));
                        }
                    }

                    // The start call casts the adapter's context to Activity, so this click needs
                    // the adapter to be built with an Activity context.
                    PhotoPreview.builder().setPhotos(realpic).setCurrentItem(realpic.indexOf(realpicurl))
                            .setShowDeleteButton(false).setShowSaveButton(true).start(((Activity) context));
                }
            }
        });

        View ll_comment = holder.getView(R.id.rl_material_comment);
        if (TextUtils.isEmpty("")) {
            ll_comment.setVisibility(View.GONE);
        } else {
            ll_comment.setVisibility(View.VISIBLE);

            holder.setOnClickListener(R.id.material_comment_copy, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyText("", true);
                }
            });
        }

        //分享
        holder.setOnClickListener(R.id.meterial_share_go, new View.OnClickListener() {
            // Share needs login and then a passed record check. Only onSuccess goes on to copy the
            // text without a prompt, fetch the share pictures and open the share dialog.
            @Override
            public void onClick(View v) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        CheckBeiAnUtils.getInstance().checkBeiAn(context, goodInfo.getItem_type(), new CheckBeiAnUtils.BeiAnListener() {

                            @Override
                            public boolean hasChecked() {
                                return beiAnPassed;
                            }

                            @Override
                            public void onStart() {
                                showCopyLoading();
                            }

                            @Override
                            public void onEnd() {
                                dismissLoading();
                            }

                            @Override
                            public void onSuccess() {
                                beiAnPassed = true;
                                copyText(htmlParsev2, false);
                                showCopyLoading();

                                // urlMap is keyed by item id, and an empty value means the picture
                                // for that id is still pending, so two commodities with the same
                                // id share one key. Pictures without an id are kept in commodity
                                // order.
                                final Map<String, String> urlMap = new HashMap<>();
                                final List<String> picsWithoutId = new ArrayList<>();

                                for (int i = 0; i < commodities.size(); i++) {
                                    String itemId = StringUtils.nullToEmpty(commodities.get(i).getItemid());
                                    if (!itemId.equals("")) {
                                        urlMap.put(itemId, "");
                                    } else {
                                        picsWithoutId.add(commodities.get(i).getItempic());
                                    }
                                }

                                // With no item ids there is nothing to fetch, so the raw pictures
                                // go to the dialog at once.
                                if (urlMap.isEmpty()) {
                                    openShareDialog(picsWithoutId);
                                    return;
                                }

                                // One request is sent per commodity with an id, so an item id
                                // listed twice is fetched twice. If no commodity has an id, no
                                // request is made and the pictures are shared directly.
                                for (int i = 0; i < commodities.size(); i++) {
                                    // The type argument passed to fetchSharePic is always 1 here,
                                    // and the commodity's activity id goes with each request.
                                    final String itemId = StringUtils.nullToEmpty(commodities.get(i).getItemid());
                                    String activityId = StringUtils.nullToEmpty(commodities.get(i).getActivityid());

                                    if (!itemId.equals("")) {
                                        fetchSharePic(itemId, 1, activityId, urlMap, new OnCreatPicListener() {
                                            @Override
                                            public void onPicCreated() {
                                                //所有商品图都已返回后再分享
                                                if (!urlMap.containsValue("")) {
                                                    // Entries marked "error" are dropped. Generated URLs
                                                    // come in HashMap iteration order, not commodity
                                                    // order, and the picture-only ones follow. Example:
                                                    // ids X and Y where Y failed, plus one raw picture
                                                    // R, gives [url of X, R].
                                                    List<String> shareUrls = new ArrayList<>();
                                                    Iterator iterator = urlMap.entrySet().iterator();
                                                    while (iterator.hasNext()) {
                                                        Map.Entry entry = (Map.Entry) iterator.next();
                                                        String shareUrl = (String) entry.getValue();
                                                        if (!shareUrl.equals("error")) {
                                                            shareUrls.add(shareUrl);
                                                        }
                                                    }

                                                    shareUrls.addAll(picsWithoutId);

                                                    openShareDialog(shareUrls);
                                                }
                                            }
                                        });
                                    }
                                }

                            }
                        });
                    }
                });


            }
        });

        // The send view's label reads "已发送" when the item's isIs_add is true and "自动发圈" otherwise.
        if (showSendButton) {
            holder.getView(R.id.meterial_send).setVisibility(View.VISIBLE);

            holder.setText(R.id.meterial_send, goodInfo.isIs_add() ? "已发送" : "自动发圈");
        } else {
            holder.getView(R.id.meterial_send).setVisibility(View.GONE);
        }

        // Saving copies the text without a prompt and then downloads the original picture URLs,
        // not the thumbnails shown in the grid.
        holder.setOnClickListener(R.id.view_save_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyText(htmlParsev2, false);
                saveLocalPics(picoulrs);
            }
        });


    }

    public void setOnSendListener(OnSendListener sendListener) {
        this.sendListener = sendListener;
    }

    /**
     * Always copies to the clipboard. With showTips it also shows a toast and a confirm dialog
     * whose right button opens WeChat; the left button only closes it.
     */
    private void copyText(String copyText, boolean showTips) {
        ClipBoardUtil.copyText(context, copyText);
        if (!showTips) {
            return;
        }

        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        addsDialogManager.getInstance(context).showConfirmDialog("", "复制成功,是否打开微信？", "取消", "确认", new addsDialogManager.OnClickListener() {
            @Override
            public void onRightClick() {
                addsPageManager.openWechatApp(context);
            }

            @Override
            public void onLeftClick() {

            }
        });
    }

    /**
     * Requests the share picture for one item and calls callback on both success and error. Every
     * response therefore fills its map entry, with the first URL or with "error", and the caller's
     * check for pending "" values can complete.
     */
    private void fetchSharePic(final String itemId, int type, String activityId, final Map<String, String> urlMap, final OnCreatPicListener callback) {
        addsRequestManager.commoditySharePics(itemId, type, "Android", 0, 0, activityId, "", new SimpleHttpCallback<addsCommodityShareEntity>(context) {
            @Override
            public void success(addsCommodityShareEntity entity) {
                super.success(entity);
                List<String> url = entity.getUrl();
                // An empty or null url list marks the item as "error", so it is skipped like a
                // failed request and does not block sharing the rest.
                if (url != null && url.size() > 0) {
                    String shareUrl = url.get(0);
                    urlMap.put(itemId, shareUrl);
                } else {
                    urlMap.put(itemId, "error");
                }
                callback.onPicCreated();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                urlMap.put(itemId, "error");
                callback.onPicCreated();
            }
        });
    }

    /**
     * Closes the loading dialog first, then shows the media picker. The chosen media and the
     * pictures go only to sharePermissionListener, so without a listener a choice does nothing.
     */
    private void openShareDialog(final List<String> pics) {
        dismissLoading();
        addsDialogManager.getInstance(context).showShareDialog(new addsDialogManager.OnShareDialogListener() {
            @Override
            public void onShare(addsShareMedia shareMedia) {
                if (sharePermissionListener != null) {
                    sharePermissionListener.onSharePermissionDenied(shareMedia, pics);
                }
            }
        });
    }

    /**
     * Acts on a chosen media. QQ zone shares through the system share sheet. QQ and WeChat friends
     * share directly. WeChat moments shares directly only for a single picture; for more it first
     * shows a tip dialog and then uses OPEN_WX. Media not listed here do nothing.
     */
    public void shareToMedia(addsShareMedia shareMedia, final List<String> pics) {
        switch (shareMedia) {
            case SAVE_LOCAL:
                saveLocalPics(pics);
                break;
            case QQZONE:
                doShare(pics, addsShareMedia.SYSTEM_OS);
                break;
            case QQ:
                doShare(pics, shareMedia);
                break;
            case WEIXIN_FRIENDS:
                doShare(pics, shareMedia);
                break;
            case WEIXIN_MOMENTS:
                if (pics.size() == 1) {
                    doShare(pics, addsShareMedia.WEIXIN_MOMENTS);
                } else {
                    addsDialogManager.getInstance(context).showShareWechatTipDialog(new addsDialogManager.OnShareDialogListener() {
                        @Override
                        public void onShare(addsShareMedia shareMedia) {
                            doShare(pics, addsShareMedia.OPEN_WX);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Shows a plain loading dialog that is dismissed when the share manager reports finishing. The
     * title and text passed are empty, so only the pictures are shared.
     */
    private void doShare(List<String> pics, addsShareMedia shareMedia) {
        showLoading();
        addsShareManager.shareImages(context, shareMedia, "", "", pics, new addsBaseShareManager.ShareActionListener() {
            @Override
            public void onShareFinished() {
                dismissLoading();
            }
        });
    }

    /**
     * The download starts only after storage permission is granted, and its loading dialog is
     * dismissed only in the success callback.
     */
    private void saveLocalPics(final List<String> pics) {
        addsPermissionManager.getInstance(context).requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                showLoading();
                SharePicUtils.getInstance(context).downloadPics(pics, true, new SharePicUtils.PicDownSuccessListener() {
                    @Override
                    public void onSuccess(List<String> realPics) {
                        dismissLoading();
                        ToastUtils.show(context, "保存本地成功");
                    }
                });
            }
        });
    }

    /**
     * Builds a new dialog with the "copied, jumping" texts, replacing the field, and shows it as
     * not cancellable.
     */
    private void showCopyLoading() {
        loadingDialog = new LoadingDialog(context, R.style.CommonDialog_none_bg2, "文案已复制...", "正在跳转中...");

        if (!loadingDialog.isShowing()) {
            loadingDialog.setCancelable(false);
            loadingDialog.showDialog();
        }
    }

    /**
     * Same as showCopyLoading but the dialog is created with null texts; used around sharing and
     * saving.
     */
    private void showLoading() {
        loadingDialog = new LoadingDialog(context, R.style.CommonDialog_none_bg2, null, null);

        if (!loadingDialog.isShowing()) {
            loadingDialog.setCancelable(false);
            loadingDialog.showDialog();
        }
    }

    /**
     * ensureLoading makes the field non-null, so calling this before any dialog was shown is
     * harmless: the new dialog is not showing and nothing is dismissed.
     */
    private void dismissLoading() {
        ensureLoading();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    private void ensureLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context, R.style.CommonDialog_none_bg2, "文案已复制...", "正在跳转中...");
        }
    }

    public interface OnSendListener {
        void onSend(int position);
    }

    /**
     * fetchSharePic calls this once per response, whether the request succeeded or failed.
     */
    public interface OnCreatPicListener {
        void onPicCreated();
    }

    /**
     * The listener receives the media chosen in the share dialog together with the pictures to
     * share.
     */
    public void setOnSharePermissionListener(addsOnSharePermissionListener listener) {
        sharePermissionListener = listener;
    }
}
