/*
 * Collects a refund application for the order passed in the intent and submits it. The user
 * chooses a goods status from a fixed list and then a reason that the server returns for that
 * status, writes a remark, and may attach a voucher image. A voucher goes through the photo picker
 * (request 233), then the system crop (REQUEST_CROP), then compression, display and upload; the
 * upload sets voucherUrl. Opening a voucher in the preview (request 666) and deleting it clears
 * voucherUrl. Choosing a goods status resets the cached reasons, the chosen reason and the voucher
 * requirement, so the steps must be done in order. A successful submit posts "order_has_change"
 * and closes the page.
 */
package com.norviro.app.ui.liveOrder;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.commonlib.util.ImageUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsOrderGoodsInfoEntity;
import com.norviro.app.entity.liveOrder.addsAliOrderInfoEntity;
import com.norviro.app.entity.liveOrder.addsOrderRefundReasonListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.widget.addsItemButtonLayout;
import com.me.iwf.photopicker.PhotoPicker;
import com.me.iwf.photopicker.PhotoPreview;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款
 */
public class addsApplyRefundActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.order_goods_pic)
    ImageView order_goods_pic;
    @BindView(R.id.order_goods_num)
    TextView order_goods_num;
    @BindView(R.id.order_goods_title)
    TextView order_goods_title;
    @BindView(R.id.order_goods_price)
    TextView order_goods_price;
    @BindView(R.id.order_goods_model)
    TextView order_goods_model;
    @BindView(R.id.order_goods_status_select)
    addsItemButtonLayout order_goods_status_select;

    @BindView(R.id.order_refund_money)
    TextView order_refund_money;
    @BindView(R.id.order_refund_type)
    View order_refund_type;
    @BindView(R.id.order_refund_reason_select)
    addsItemButtonLayout order_refund_reason_select;
    /**
     * The field name differs from the view id; the view shows the current voucher image, and a tap
     * on it opens either the preview or the picker.
     */
    @BindView(R.id.order_upload_voucher_pic)
    ImageView publish_cover_pic;
    @BindView(R.id.et_refund_remark)
    EditText et_refund_remark;


    //选中的图片
    ArrayList<String> selectedPhotos = new ArrayList<>();

    /**
     * Media store entry each crop writes to, with write access granted; the REQUEST_CROP result
     * copies it to a cache file.
     */
    Uri cropOutputUri;

    /**
     * Request code for the crop result, handled in onActivityResult next to the picker code 233
     * and the preview code 666.
     */
    private static final int REQUEST_CROP = 322;


    /**
     * Read from the "order_only_refund" extra, which defaults to true; it controls whether
     * order_refund_type is shown and which refundType is submitted.
     */
    boolean orderOnlyRefund;//true=仅退款，false=退货退款

    /**
     * null means the reasons for the current goodsStatusId must be fetched; a non-null value is
     * shown again without a request.
     */
    List<addsReasonBean> refundReasons;


    String orderId;//订单id  用于请求退款原因选项
    String voucherUrl;//凭证图片地址
    String reasonId;//原因id
    String goodsStatusId;//货物状态id
    /**
     * From the "order_info" serializable extra; if it is absent, orderId stays null and the goods
     * and amount views stay empty.
     */
    addsAliOrderInfoEntity order;

    /**
     * Copied from the chosen reason; while it is true, submitRefund rejects the form until
     * voucherUrl is set.
     */
    boolean needVoucher = false;


    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_apply_refund;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("申请退款");
        titleBar.setFinishActivity(this);

        orderOnlyRefund = getIntent().getBooleanExtra("order_only_refund", true);
        if (orderOnlyRefund) {
            order_refund_type.setVisibility(View.GONE);
        } else {
            order_refund_type.setVisibility(View.VISIBLE);
        }

        order = (addsAliOrderInfoEntity) getIntent().getSerializableExtra("order_info");
        if (order != null) {
            orderId = order.getId();
            showGoodsInfo(order.getGoods_list());
            // The refund amount shown is the order's goods amount, formatted as a price.
            order_refund_money.setText(String2SpannableStringUtil.formatPrice(order.getGoods_amount()));
        }
        initSteps();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.goto_submit,R.id.order_goods_status_select, R.id.order_refund_reason_select, R.id.order_upload_voucher_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_goods_status_select:
                showGoodsStatusDialog();
                break;
            case R.id.order_refund_reason_select://选择退款原因，需要先选择货物状态
                // The reason request is keyed by goodsStatusId, so reasons cannot be loaded before
                // a status is chosen.
                if (TextUtils.isEmpty(goodsStatusId)) {
                    ToastUtils.show(mContext, "请先选择货物状态");
                    return;
                }
                requestRefundReasons();
                break;
            case R.id.goto_submit://提交申请，需要判断必要字段包含凭证
                submitRefund();
                break;
            case R.id.order_upload_voucher_pic:
                // Once a voucher is uploaded, a tap previews it with a delete button; otherwise
                // the picker opens for a single photo with the camera available.
                if (!TextUtils.isEmpty(voucherUrl)) {
                    ArrayList<String> photos = new ArrayList<>();
                    photos.add(voucherUrl);
                    PhotoPreview.builder().setPhotos(photos).setShowDeleteButton(true).setCurrentItem(0).start(this, 666);
                } else {
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setPreviewEnabled(true)
                            .start(this, 233);
                }
                break;
        }
    }

    private void showGoodsInfo(List<addsOrderGoodsInfoEntity> goodsList) {
        // Only the first goods item is shown; a null or empty list leaves the goods views as they
        // are.
        if (goodsList == null || goodsList.size()<=0) {
            return;
        }
        addsOrderGoodsInfoEntity goodsInfo = goodsList.get(0);

        ImageLoader.loadImage(mContext, order_goods_pic, goodsInfo.getGoods_img(), R.drawable.ic_pic_default);
        order_goods_title.setText(StringUtils.nullToEmpty(goodsInfo.getGoods_name()));
        order_goods_model.setText(StringUtils.nullToEmpty(goodsInfo.getSku_name()));
        // Price and quantity are hidden, but their text is still filled below, for example "X2"
        // when two units were bought.
        order_goods_price.setVisibility(View.GONE);
        order_goods_num.setVisibility(View.GONE);
        order_goods_price.setText(String2SpannableStringUtil.formatPrice(goodsInfo.getUnit_price()));
        order_goods_num.setText(StringUtils.nullToEmpty("X" + goodsInfo.getBuy_num()));
    }

    private void requestRefundReasons() {
        // Reasons are cached after the first successful load. The cache is cleared when the
        // goods status changes, so the reasons of the current status are loaded again.
        if (refundReasons != null) {
            showReasonDialog();
            return;
        }
        showProgressDialog();
        // On success, each server reason becomes an addsReasonBean carrying its id, name and
        // need-voucher flag, and the dialog opens; on error, the message is shown as a toast.
        addsRequestManager.alibbGetRefundReasonList(goodsStatusId,orderId, new SimpleHttpCallback<addsOrderRefundReasonListEntity>(mContext) {
            @Override
            public void success(addsOrderRefundReasonListEntity refundReasonListEntity) {
                super.success(refundReasonListEntity);
                dismissProgressDialog();
                List<addsOrderRefundReasonListEntity.ReasonsInfo> reasons = refundReasonListEntity.getReasons();
                // A null reasons list leaves the cache null and opens no dialog, so the next tap
                // sends the request again.
                if (reasons != null) {
                    refundReasons = new ArrayList<>();
                    for (int i = 0; i < reasons.size(); i++) {

                        addsReasonBean bean = new addsReasonBean(reasons.get(i).getId(), reasons.get(i).getName(),reasons.get(i).isNeedVoucher());
                        refundReasons.add(bean);
                    }
                    showReasonDialog();
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(addsApplyRefundActivity.this.mContext, msg);
            }
        });
    }

    private void showGoodsStatusDialog(){
        List<addsReasonBean> reasons = new ArrayList<>();
        // Each id is the value sent as goodsStatusId.
        reasons.add(new addsReasonBean("refundWaitSellerSend","售中等待卖家发货"));
        reasons.add(new addsReasonBean("refundWaitBuyerReceive","售中等待买家收货"));
        reasons.add(new addsReasonBean("refundBuyerReceived","售中已收货（未确认完成交易）"));
        reasons.add(new addsReasonBean("aftersaleBuyerNotReceived","售后未收货"));
        reasons.add(new addsReasonBean("aftersaleBuyerReceived","售后已收到货"));

        // Choosing a status clears everything tied to the previous one. For example, switching
        // from refundWaitSellerSend to aftersaleBuyerReceived empties the reason text and the
        // reason id, resets needVoucher, and makes the next reason tap fetch again.
        addsDialogManager.getInstance(mContext).showReasonDialog(reasons, "货物状态选择", "请选择货物状态（必选）", true, new addsDialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(addsReasonBean reason) {
                order_goods_status_select.setContentText(reason.getValue());
                goodsStatusId = reason.getId();
                refundReasons = null;
                reasonId = null;
                needVoucher = false;
                order_refund_reason_select.setContentText("");
            }
        });
    }

    private void showReasonDialog() {
        // The reason's id is what gets submitted, and its need-voucher flag decides whether an
        // image is required.
        addsDialogManager.getInstance(mContext).showReasonDialog(refundReasons, "理由选择", "请选择取消订单原因（必选）", true, new addsDialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(addsReasonBean reason) {
                order_refund_reason_select.setContentText(reason.getValue());
                reasonId = reason.getId();
                needVoucher = reason.isNeedVoucher();
            }
        });
    }

    //提交申请
    private void submitRefund() {
        // The length check uses the trimmed text, so "  a " counts as one character and is
        // rejected.
        String refundRemark = et_refund_remark.getText().toString().trim();

        //请先选择货物状态
        if (TextUtils.isEmpty(goodsStatusId)) {
            ToastUtils.show(mContext, "请选择货物状态");
            return;
        }
        //请选择退款原因
        if (TextUtils.isEmpty(reasonId)) {
            ToastUtils.show(mContext, "请选择退款原因");
            return;
        }
        //请填写退款说明（不可以少于2字）
        if (refundRemark.length() < 2) {
            ToastUtils.show(mContext, "请填写退款说明（2-150字）");
            return;
        }
        //凭证，在必要的情况下，是必传的
        if (needVoucher && TextUtils.isEmpty(voucherUrl)) {
            ToastUtils.show(mContext, "请上传图片");
            return;
        }
        showProgressDialog();
        String refundType;
        if (orderOnlyRefund) {//仅退款
            refundType = "refund";
        } else {//退货退款
            refundType = "returnRefund";
        }
        // When there is no voucher, an empty string is sent rather than null.
        if (TextUtils.isEmpty(voucherUrl)){
            voucherUrl = "";
        }
        //提交退款申请
        addsRequestManager.alibbCreateRefund(orderId, refundType, reasonId, refundRemark,voucherUrl,goodsStatusId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                ToastUtils.show(addsApplyRefundActivity.this.mContext, "申请退款成功");
                addsEventBusManager.getInstance().post(new addsEventBusBean("order_has_change"));
                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(addsApplyRefundActivity.this.mContext, msg);
            }
        });

    }

    private void uploadVoucher(String imagePath) {
        // The path is added to selectedPhotos before the upload. If the upload fails, voucherUrl
        // stays as it was, even though the cropped image is already displayed.
        selectedPhotos.add(imagePath);
        File pic = new File(imagePath);
        addsBaseRequestManager.upload(pic, "voucher", new SimpleHttpCallback<addsUploadEntity>(mContext) {
            @Override
            public void success(addsUploadEntity addsUploadEntity) {
                super.success(addsUploadEntity);
                voucherUrl = addsUploadEntity.getUrl_full();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(addsApplyRefundActivity.this.mContext, msg);
            }
        });
    }

    /**
     * 按目标大小裁剪图片
     */
    private void cropImage(File source, int targetWidth, int targetHeight) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The source file is shared through the app's ".fileprovider" authority, with read
        // permission granted to the crop activity.
        Uri sourceUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", source);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(sourceUri, "image/*");
        intent.putExtra("crop", true);
        // On models whose name contains "HUAWEI" or "LON", the aspect is scaled to a fixed width
        // of 9999. For 400x401, aspectY = 401*9999/400 = 4009599/400, which is 10023 after integer
        // division.
        if (Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON")) {
            intent.putExtra("aspectX", 9999);
            intent.putExtra("aspectY", targetHeight * 9999 / targetWidth);
        } else {
            intent.putExtra("aspectX", targetWidth);
            intent.putExtra("aspectY", targetHeight);
        }
        intent.putExtra("outputX", targetWidth);
        intent.putExtra("outputY", targetHeight);
        // The crop writes its image to the returned Uri, and return-data false keeps the image
        // itself out of the result intent.
        cropOutputUri = ImageUtils.putCropOutput(mContext, intent, "order_refund_pic_voucher.jpg");
        intent.putExtra("return-data", false);
        startActivityForResult(intent, REQUEST_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_CANCELED is handled, and the request code picks the step.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case 666://预览凭证图片
                    // The preview returns the photos that remain; if none remain, the voucher is
                    // cleared and the image view is reloaded with an empty path.
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (selectedPhotos == null || selectedPhotos.isEmpty()) {//预览中删除了图片，清空凭证
                        voucherUrl = "";
                        ImageLoader.loadImage(mContext, publish_cover_pic, voucherUrl);
                    }
                    break;
                case REQUEST_CROP://裁剪凭证图片
                    // Each crop is copied into the same cache file name, which replaces the
                    // previous one; if the copy fails, nothing is shown or uploaded and the
                    // previous voucher stays.
                    File cropFile = new File(getCacheDir(), "order_refund_pic_voucher.jpg");
                    if (!ImageUtils.copyUriToFile(mContext, cropOutputUri, cropFile)) {
                        break;
                    }
                    // The compressed copy is displayed first and then uploaded; its path is what
                    // uploadVoucher records.
                    String croppedPath = ImageUtils.compressImage(mContext, cropFile.getPath());
                    ImageLoader.loadImage(mContext, publish_cover_pic, croppedPath);
                    uploadVoucher(croppedPath);
                    break;

                case 233://选择凭证图片，只取第一张进行裁剪
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                        // Only the first picked photo is cropped, to an output of 400 by 401.
                        cropImage(new File(selectedPhotos.get(0)), 400, 401);
                    }
                    break;
            }
        }
    }



    private void initSteps() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
        initStep11();
        initStep12();
        initStep13();
        initStep14();
    }

    private void initStep1() { }
    private void initStep2() { }
    private void initStep3() { }
    private void initStep4() { }
    private void initStep5() { }
    private void initStep6() { }
    private void initStep7() { }
    private void initStep8() { }
    private void initStep9() { }
    private void initStep10() { }
    private void initStep11() { }
    private void initStep12() { }
    private void initStep13() { }
    private void initStep14() { }
}
