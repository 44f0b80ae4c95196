/*
 * Shows a form to request a refund on an order item, or to edit an existing request, and submits
 * it to the server. initView picks the mode from the intent. A new request reads the goods info
 * from the intent and loads shipping data. An edit loads the stored refund first and then the
 * shipping data. Goods status, reason and service type are picked in dialogs, and picking a goods
 * status clears the cached reasons and the chosen reason, so reasons are fetched for the current
 * status. A voucher image goes through the picker, a system crop, compression and upload, leaving
 * its URL in voucherUrl, which submitRefund sends with the other form fields.
 */
package com.norviro.app.ui.liveOrder.newRefund;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsUploadEntity;
import com.commonlib.entity.common.addsReasonBean;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.BigDecimalMoneyUtils;
import com.commonlib.util.ImageUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCustomRefundShippingEntity;
import com.norviro.app.entity.customShop.addsNewRefundOrderEntity;
import com.norviro.app.entity.customShop.addsNewRefundReasonEntity;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.widget.addsItemButtonLayout;
import com.me.iwf.photopicker.PhotoPicker;
import com.me.iwf.photopicker.PhotoPreview;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class addsNewApplyRefundActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;

    @BindView(R.id.order_choose_service)
    addsItemButtonLayout order_choose_service;
    @BindView(R.id.order_refund_type)
    View order_refund_type;
    @BindView(R.id.order_refund_reason_select)
    addsItemButtonLayout order_refund_reason_select;

    @BindView(R.id.order_goods_status_select)
    addsItemButtonLayout order_goods_status_select;

    @BindView(R.id.order_goods_pic)
    ImageView order_goods_pic;
    @BindView(R.id.order_goods_title)
    TextView order_goods_title;
    @BindView(R.id.order_goods_model)
    TextView order_goods_model;
    @BindView(R.id.order_goods_price)
    TextView order_goods_price;
    @BindView(R.id.order_goods_num)
    TextView order_goods_num;

    @BindView(R.id.order_upload_voucher_pic)
    ImageView publish_cover_pic;

    @BindView(R.id.order_refund_money)
    EditText order_refund_money;

    @BindView(R.id.et_refund_remark)
    EditText et_refund_remark;

    @BindView(R.id.goto_submit)
    RoundGradientTextView2 gotoSubmit;

    @BindView(R.id.layout_reject_reason)
    LinearLayout layoutRejectReason;
    @BindView(R.id.order_reject_reason)
    TextView orderRejectReason;
    @BindView(R.id.view_freight)
    View view_freight;
    @BindView(R.id.tv_freight)
    TextView tv_freight;
    @BindView(R.id.cb_tv_freight)
    CheckBox cb_tv_freight;

    /**
     * Request code of the crop activity. The picker and preview use 0xE9 and 0x29A, and
     * onActivityResult tells the three results apart by these codes.
     */
    private static final int REQUEST_CODE_CROP = 322;

    /**
     * Paths from the photo picker or preview. Each picker or preview result replaces the list, and
     * uploadVoucher appends to it.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Where the crop activity writes its output. It is set in cropImage and read back in the
     * REQUEST_CODE_CROP branch, so it must keep its value between the two.
     */
    Uri cropOutputUri;
    /**
     * cargoStatus and refundReasonId hold the ids chosen in the dialogs, or loaded in edit mode,
     * and submitRefund requires both. voucherUrl is the uploaded voucher's URL and is empty or
     * null when there is none.
     */
    String refundReasonId, cargoStatus, voucherUrl;

    addsOrderGoodsInfoEntity orderGoodsInfo;
    /**
     * Freight amount from the shipping request. It is added to or subtracted from the refund
     * amount as the freight box is toggled.
     */
    String shippingMoney;


    /**
     * Cached reasons for the current cargoStatus. Null means they must be fetched before the
     * reason dialog can open.
     */
    List<addsReasonBean> rejectReasons;
    /**
     * Service type sent with the request: 1 for refund only and 2 for return and refund, matching
     * the ids offered in showServiceTypeDialog.
     */
    int refundType;
    /**
     * Copied from the chosen reason. When true, submitRefund will not send the request without a
     * voucher.
     */
    boolean reasonNeedVoucher = false;

    String orderId;

    /**
     * Intent extra key whose true value switches initView into edit mode.
     */
    public static String isEditApply = "is_edit_apply";
    boolean isEdit = false;

    /**
     * Read from the intent in new mode, and true when the extra is missing.
     */
    boolean orderOnlyRefund;


    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_new_apply_refund;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        // In edit mode only the order id comes from the intent. loadRefundOrderInfo fills every
        // other form field later.
        isEdit = getIntent().getBooleanExtra(isEditApply, false);
        if (isEdit) {
            orderId = getIntent().getStringExtra("order_id");
            titleBar.setTitleWhiteTextStyle(false);
            titleBar.setTitle("修改退款申请");
            titleBar.setFinishActivity(this);
            loadRefundOrderInfo();
        } else {
            titleBar.setTitleWhiteTextStyle(false);
            titleBar.setTitle("申请退款");
            titleBar.setFinishActivity(this);

            orderOnlyRefund = getIntent().getBooleanExtra("order_only_refund",true);
            // For refund-only orders the service type row is hidden and refundType starts at 1;
            // otherwise it starts at 2, and the service dialog can change it later.
            if (orderOnlyRefund){
                order_refund_type.setVisibility(View.GONE);
            }else {
                order_refund_type.setVisibility(View.VISIBLE);
            }
            refundType = orderOnlyRefund ? 1 : 2;
            // Without the order info extra, orderId stays null and neither the goods card nor the
            // shipping data is loaded.
            orderGoodsInfo = (addsOrderGoodsInfoEntity) getIntent().getSerializableExtra("order_info");
            if (orderGoodsInfo != null) {
                orderId = orderGoodsInfo.getId();
                setGoodsInfo(orderGoodsInfo.getGoods_img(),
                        orderGoodsInfo.getGoods_name(),
                        orderGoodsInfo.getSku_name(),
                        orderGoodsInfo.getUnit_price(),
                        orderGoodsInfo.getBuy_num());
                // With isInit false, the shipping response prefills the refund amount.
                loadRefundShipping(orderGoodsInfo.getId(), false);
            }
            initSections();
        }


    }

    private void initSections() {
        initSection1();

        initSection2();

        initSection3();

        initSection4();

        initSection5();

        initSection6();

        initSection7();

        initSection8();

        initSection9();

        initSection10();

        initSection11();

        initSection12();

        initSection13();

        initSection14();

        initSection15();

        initSection16();

        initSection17();

        initSection18();

        initSection19();

        initSection20();

        initSection21();

        initSection22();
    }

    private void initSection1() {
    }

    @OnClick({R.id.goto_submit, R.id.order_refund_reason_select,
            R.id.order_goods_status_select, R.id.order_upload_voucher_pic,R.id.order_choose_service})
    public void onViewClicked(View view) {
        // Butter Knife routes clicks on the five bound views here.
        switch (view.getId()) {
            case R.id.goto_submit:
                submitRefund();
                break;
            case R.id.order_choose_service:
                showServiceTypeDialog();
                break;
            case R.id.order_goods_status_select:
                showGoodsStatusDialog();
                break;
            case R.id.order_refund_reason_select:
                // Reasons are fetched per goods status, so the reason dialog cannot open before a
                // status is chosen.
                if (TextUtils.isEmpty(cargoStatus)) {
                    ToastUtils.show(mContext, "请先选择货物状态");
                } else {
                    chooseRefundReason();
                }
                break;
            case R.id.order_upload_voucher_pic:
                // If a voucher is already present, the preview opens with a delete button and its
                // result returns under 0x29A. Otherwise the picker allows one photo with the
                // camera and returns under 0xE9.
                if (!TextUtils.isEmpty(voucherUrl)) {
                    ArrayList<String> previewPhotos = new ArrayList<>();
                    previewPhotos.add(voucherUrl);
                    PhotoPreview.builder().setPhotos(previewPhotos).setShowDeleteButton(true).setCurrentItem(0).start(this, 0x29A);
                } else {
                    PhotoPicker.builder().setPhotoCount(1)
                            .setShowCamera(true)
                            .setPreviewEnabled(true)
                            .start(this, 0xE9);
                }
                break;
        }
    }

    /**
     * Fills the goods card. Null text becomes empty, and the count gets an X prefix, so an amount
     * of 3 shows as X3.
     */
    private void setGoodsInfo(String img, String title, String model, String price, int amount) {

        ImageLoader.loadImage(mContext, order_goods_pic, img, R.drawable.ic_pic_default);
        order_goods_title.setText(StringUtils.nullToEmpty(title));
        order_goods_model.setText(StringUtils.nullToEmpty(model));
        order_goods_price.setText(String2SpannableStringUtil.formatPrice(price));
        order_goods_num.setText(StringUtils.nullToEmpty("X" + amount));
    }

    /**
     * Offers the two service types. The chosen item's id is parsed into refundType, which falls
     * back to 0 if the id does not parse.
     */
    private void showServiceTypeDialog() {
        List<addsReasonBean> serviceTypeList = new ArrayList<>();
        serviceTypeList.add(new addsReasonBean("1", "我要退款（无需退货）"));
        serviceTypeList.add(new addsReasonBean("2", "退货退款"));
        addsDialogManager.getInstance(mContext).showReasonDialog(serviceTypeList, "服务类型选择", "请选择货物状态（必选）", true,
                new addsDialogManager.OnCancelOrderDialogListener() {
                    @Override
                    public void onReasonSelected(addsReasonBean clickItem) {
                        order_choose_service.setContentText(clickItem.getValue());
                        refundType = StringUtils.parseInt(clickItem.getId(), 0);
                    }
                });

    }

    /**
     * Opens the reason dialog, fetching reasons for cargoStatus first when none are cached. The
     * progress dialog is closed in both the success and the error callback.
     */
    private void chooseRefundReason() {
        // Reasons are cached after the first successful load. The cache is cleared when the
        // goods status changes, so the reasons of the current status are loaded again.
        if (rejectReasons != null) {
            showCancelReasonDialog();
            return;
        }
        showProgressDialog();
        addsRequestManager.getNewRefundReason(cargoStatus, new SimpleHttpCallback<addsNewRefundReasonEntity>(mContext) {
            @Override
            public void success(final addsNewRefundReasonEntity entity) {
                super.success(entity);
                dismissProgressDialog();

                // If the response has no list, the cache stays null and no dialog is shown, so the
                // next tap tries the request again.
                List<addsNewRefundReasonEntity.ListBean> allReason = entity.getList();
                if (allReason != null) {
                    rejectReasons = new ArrayList<>();
                    for (int i = 0; i < allReason.size(); i++) {
                        // Each reason keeps its need-voucher flag, which showCancelReasonDialog
                        // later copies into reasonNeedVoucher.
                        addsReasonBean reason = new addsReasonBean(allReason.get(i).getId(), allReason.get(i).getName(),
                                allReason.get(i).isNeedVoucher());
                        rejectReasons.add(reason);
                    }
                    showCancelReasonDialog();
                }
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
     * Fetches freight data for the order and shows the freight row when refunding freight is
     * allowed. With isInit false (a new request), it fills the refund amount: goods money plus
     * freight, with the box ticked, when freight is allowed, otherwise goods money alone. With
     * isInit true (an edit), it keeps the amount and checkbox already loaded from the stored
     * refund.
     */
    private void loadRefundShipping(String orderId, final boolean isInit) {
        addsRequestManager.getRefundShipping(orderId, new SimpleHttpCallback<addsCustomRefundShippingEntity>(mContext) {
            @Override
            public void success(final addsCustomRefundShippingEntity entity) {
                super.success(entity);

                if (entity.isAllow()) {
                    view_freight.setVisibility(View.VISIBLE);
                }
                shippingMoney = entity.getShipping_money();
                tv_freight.setText("￥" + shippingMoney);

                String order_goods_money = entity.getOrder_goods_money();
                if (!isInit) {
                    if (entity.isAllow()) {
                        // The box is ticked before the listener below is attached, so this tick
                        // does not add the freight a second time.
                        cb_tv_freight.setChecked(true);
                        // For example, goods money 50 and freight 8 put their sum, 58, in the
                        // field.
                        order_refund_money.setText(BigDecimalMoneyUtils.add(shippingMoney, order_goods_money));
                    } else {
                        order_refund_money.setText(StringUtils.nullToEmpty(order_goods_money));
                    }
                }
                // Moves the cursor to the end of the amount text.
                order_refund_money.setSelection(order_refund_money.getText().toString().length());
                // The listener adjusts whatever amount is in the field when the box is toggled, so
                // a user's edit is kept. With 58 shown and freight 8, unticking gives 50 and
                // ticking again gives 58.
                cb_tv_freight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChangeFreight) {
                        String countRefundMoney = order_refund_money.getText().toString().trim();
                        if (isChangeFreight) {
                            order_refund_money.setText(BigDecimalMoneyUtils.add(countRefundMoney, shippingMoney));
                        } else {

                            order_refund_money.setText(BigDecimalMoneyUtils.subtract(countRefundMoney, shippingMoney));
                        }
                    }
                });
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * Offers three goods statuses. Picking one stores its id and drops the cached reasons, the
     * chosen reason and its voucher requirement, because the reasons depend on the status.
     */
    private void showGoodsStatusDialog() {
        List<addsReasonBean> goodsStatusList = new ArrayList<>();
        goodsStatusList.add(new addsReasonBean("1", "售中等待卖家发货"));
        goodsStatusList.add(new addsReasonBean("2", "售中等待买家收货"));
        goodsStatusList.add(new addsReasonBean("3", "售中已收货"));
        addsDialogManager.getInstance(mContext).showReasonDialog(goodsStatusList, "货物状态选择", "请选择货物状态（必选）", true,
                new addsDialogManager.OnCancelOrderDialogListener() {
                    @Override
                    public void onReasonSelected(addsReasonBean clickItem) {
                        order_goods_status_select.setContentText(clickItem.getValue());
                        cargoStatus = clickItem.getId();
                        rejectReasons = null;
                        refundReasonId = null;
                        reasonNeedVoucher = false;
                        order_refund_reason_select.setContentText("");
                    }
                });

    }

    /**
     * Shows the cached reasons. The one picked sets refundReasonId and whether a voucher is
     * required.
     */
    private void showCancelReasonDialog() {


        addsDialogManager.getInstance(mContext).showReasonDialog(rejectReasons, "理由选择", "请选择取消订单原因（必选）", true,
                new addsDialogManager.OnCancelOrderDialogListener() {
                    @Override
                    public void onReasonSelected(addsReasonBean clickItem) {
                        order_refund_reason_select.setContentText(clickItem.getValue());
                        refundReasonId = clickItem.getId();
                        reasonNeedVoucher = clickItem.isNeedVoucher();
                    }
                });
    }

    /**
     * Checks the fields in a fixed order: goods status, reason, amount, a remark of at least two
     * characters, and a voucher when the reason needs one. It shows a toast and stops at the first
     * failure. It then sends either an edit or a new application with the same arguments, and the
     * freight flag is 1 when the box is ticked, otherwise 0.
     */
    private void submitRefund() {
        String describe = et_refund_remark.getText().toString().trim();

        if (TextUtils.isEmpty(cargoStatus)) {
            ToastUtils.show(mContext, "请选择货物状态");
            return;
        }

        if (TextUtils.isEmpty(refundReasonId)) {
            ToastUtils.show(mContext, "请选择退款原因");
            return;
        }

        String countRefundMoney = order_refund_money.getText().toString().trim();
        if (TextUtils.isEmpty(countRefundMoney)) {
            ToastUtils.show(mContext, "请输入退款金额");
            return;
        }

        if (describe.length() < 2) {
            ToastUtils.show(mContext, "请填写退款说明（2-150字）");
            return;
        }

        if (reasonNeedVoucher && TextUtils.isEmpty(voucherUrl)) {
            ToastUtils.show(mContext, "请上传图片");
            return;
        }

        // A missing voucher is sent as an empty string rather than null.
        if (TextUtils.isEmpty(voucherUrl)) {
            voucherUrl = "";
        }
        showProgressDialog();

        // On success it posts the order-change event, returns RESULT_OK to the caller and closes
        // the screen. On error it shows the message and leaves the form open for another try.
        SimpleHttpCallback callback = new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                if (isEdit) {
                    ToastUtils.show(mContext, "修改退款信息成功");
                } else {
                    ToastUtils.show(mContext, "申请退款成功");
                }
                addsEventBusManager.getInstance().post(new addsEventBusBean("order_has_change"));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        };
        if (isEdit) {
            addsRequestManager.refundEdit(orderId, refundType, cargoStatus, refundReasonId, countRefundMoney, "", cb_tv_freight.isChecked()?1:0, describe, voucherUrl, callback);
        } else {
            addsRequestManager.applyRefund(orderId, refundType, cargoStatus, refundReasonId, countRefundMoney, "", cb_tv_freight.isChecked()?1:0, describe, voucherUrl, callback);
        }
    }


    /**
     * Uploads the compressed crop as a voucher. voucherUrl is set only when the upload succeeds,
     * so until then a reason that needs a voucher blocks submitting.
     */
    private void uploadVoucher(String filePath) {
        selectedPhotos.add(filePath);
        addsBaseRequestManager.upload(new File(filePath), "voucher", new SimpleHttpCallback<addsUploadEntity>(mContext) {
            @Override
            public void success(addsUploadEntity addsUploadEntity) {
                super.success(addsUploadEntity);
                voucherUrl = addsUploadEntity.getUrl_full();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * Launches the system crop action on the picked file through the app's FileProvider, granting
     * read access, and asks for an output of aspectWidth by aspectHeight pixels.
     */
    private void cropImage(File imageFile, int aspectWidth, int aspectHeight) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri sourceUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", imageFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(sourceUri, "image/*");
        intent.putExtra("crop", true);
        // HUAWEI and LON models get the aspect ratio scaled to a 9999 base
        if (Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON")) {
            intent.putExtra("aspectX", 9999);
            intent.putExtra("aspectY", 9999 * aspectHeight / aspectWidth);
        } else {
            intent.putExtra("aspectX", aspectWidth);
            intent.putExtra("aspectY", aspectHeight);
        }
        intent.putExtra("outputX", aspectWidth);
        intent.putExtra("outputY", aspectHeight);
        // The cropped image is written to a media store entry with write access granted, which
        // the crop result branch reads back.
        cropOutputUri = ImageUtils.putCropOutput(mContext, intent, "order_refund_pic_voucher.jpg");
        // With return-data false, the cropped image comes back through cropOutputUri, not the
        // result intent.
        intent.putExtra("return-data", false);
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than a cancel is handled according to its request code.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                // From the preview, an empty selection means the voucher was deleted, so the URL
                // is cleared and the image view is reloaded with the empty URL.
                case 0x29A:
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (selectedPhotos == null || selectedPhotos.isEmpty()) {
                        voucherUrl = "";
                        ImageLoader.loadImage(mContext, publish_cover_pic, voucherUrl);
                    }
                    break;
                // From the picker, the first photo picked is sent to the crop at 400 by 401.
                case 0xE9:
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                        cropImage(new File(selectedPhotos.get(0)), 400, 401);
                    }
                    break;
                case REQUEST_CODE_CROP:
                    // The crop output is copied to this cache file. If the copy fails, nothing is
                    // shown or uploaded; otherwise the file is compressed, shown as the voucher
                    // and uploaded.
                    File cropFile = new File(getCacheDir(), "order_refund_pic_voucher.jpg");
                    if (!ImageUtils.copyUriToFile(mContext, cropOutputUri, cropFile)) {
                        break;
                    }
                    String cropImagePath = cropFile.getPath();
                    cropImagePath = ImageUtils.compressImage(mContext, cropImagePath);
                    ImageLoader.loadImage(mContext, publish_cover_pic, cropImagePath);
                    uploadVoucher(cropImagePath);
                    break;
            }
        }
    }

    /**
     * Fills the form for edit mode from the stored refund, then loads the shipping data with
     * isInit true so that the stored amount is kept.
     */
    private void loadRefundOrderInfo() {
        addsRequestManager.getNewRefundOrderInfo(orderId, new SimpleHttpCallback<addsNewRefundOrderEntity>(mContext) {
            @Override
            public void success(addsNewRefundOrderEntity entity) {
                super.success(entity);
                addsNewRefundOrderEntity.OrderGoodsBean rawOrderGoods = entity.getOrder_goods();
                // A missing goods block is replaced by an empty bean, so the reads below need no
                // null checks.
                if (rawOrderGoods == null) {
                    rawOrderGoods = new addsNewRefundOrderEntity.OrderGoodsBean();
                }

                refundType = rawOrderGoods.getRefund_type();
                int refundState = rawOrderGoods.getRefund_status();
                String refundRemark = "";
                addsNewRefundOrderEntity.OrderGoodsBean.LastLogBean refundLog = rawOrderGoods.getLast_log();
                if (refundLog != null) {
                    refundRemark = refundLog.getMessage();
                }

                int refundGoodsCount = rawOrderGoods.getNum();


                String goodsImgUrl = rawOrderGoods.getGoods_picture();
                String goodsTitle = rawOrderGoods.getGoods_name();
                String goodsModel = rawOrderGoods.getSku_name();
                String goodsPrice = rawOrderGoods.getPrice();

                String refund_shipping = rawOrderGoods.getRefund_shipping();


                // The box is ticked before loadRefundShipping attaches its listener, so this does
                // not change the amount.
                cb_tv_freight.setChecked(TextUtils.equals(refund_shipping, "1"));



                setGoodsInfo(goodsImgUrl, goodsTitle, goodsModel, goodsPrice, refundGoodsCount);
                // The last log message is shown as the reject reason only for refund states 2 and
                // -1, and only when it is not empty.
                if (refundState == 2 || refundState == -1) {
                    if (TextUtils.isEmpty(refundRemark)) {
                        layoutRejectReason.setVisibility(View.GONE);
                    } else {
                        orderRejectReason.setText(refundRemark);
                        layoutRejectReason.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutRejectReason.setVisibility(View.GONE);
                }
                if (refundType == 1) {
                    order_choose_service.setContentText("我要退款（无需退货）");
                } else {
                    order_choose_service.setContentText("退货退款");
                }

                addsNewRefundOrderEntity.RefundBean refundBean = entity.getRefund();
                if (refundBean != null) {
                    order_refund_money.setText(StringUtils.nullToEmpty(refundBean.getRefund_money()));
                    order_refund_money.setSelection(order_refund_money.getText().toString().length());
                    et_refund_remark.setText(StringUtils.nullToEmpty(refundBean.getDescribe()));


                    // The dialog rows show the server's descriptions, while cargoStatus and
                    // refundReasonId below take the ids, so submitting without changes resends the
                    // stored choices.
                    order_goods_status_select.setContentText(StringUtils.nullToEmpty(refundBean.getCargo_desc()));
                    order_refund_reason_select.setContentText(StringUtils.nullToEmpty(refundBean.getReason_desc()));

                    if (!TextUtils.isEmpty(refundBean.getVouchers())) {
                        voucherUrl = refundBean.getVouchers();
                        ImageLoader.loadImage(mContext, publish_cover_pic, voucherUrl);
                    }

                    if (refundType == 1) {
                        order_refund_type.setVisibility(View.GONE);
                    } else {
                        order_refund_type.setVisibility(View.VISIBLE);
                    }

                    cargoStatus = refundBean.getCargo_status();
                    refundReasonId = refundBean.getReason_id();

                }
                // Runs inside this callback, after the checkbox and amount are set, so the
                // shipping response cannot overwrite them.
                loadRefundShipping(orderId, true);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    private void initSection2() {
    }

    private void initSection3() {
    }

    private void initSection4() {

    }

    private void initSection5() {
    }

    private void initSection6() {
    }

    private void initSection7() {
    }

    private void initSection8() {
    }

    private void initSection9() {
    }

    private void initSection10() {
    }

    private void initSection11() {
    }

    private void initSection12() {

    }

    private void initSection13() {
    }

    private void initSection14() {

    }

    private void initSection15() {

    }

    private void initSection16() {
    }

    private void initSection17() {
    }

    private void initSection18() {
    }

    private void initSection19() {
    }

    private void initSection20() {
    }

    private void initSection21() {
    }

    private void initSection22() {
    }

}
