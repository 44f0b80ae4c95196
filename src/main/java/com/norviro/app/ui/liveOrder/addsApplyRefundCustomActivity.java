/*
 * Lets a user create or edit a refund request for an order and submits it through
 * addsRequestManager.customCreateRefund. The screen shows the order's goods and collects a service
 * type, goods status, refund reason, amount, remark and an optional voucher image. initView picks
 * the mode from the intent: edit mode fetches the existing refund and fills the form from it,
 * while create mode fills the goods and amount from a serialized order passed in. The chosen
 * values live in fields shared by the dialog callbacks, the result handler and submitRefund. The
 * reason list depends on the goods status, so choosing a status clears the reason and its cached
 * list. The voucher goes through pick, crop, compress and upload steps chained through
 * onActivityResult, and only the uploaded URL is sent.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCustomOrderDetailsEntity;
import com.norviro.app.entity.customShop.addsCustomOrderRefundDetailsEntity;
import com.norviro.app.entity.customShop.addsOrderInfoBean;
import com.norviro.app.entity.liveOrder.addsOrderRefundReasonListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.liveOrder.adapter.addsOrderDetailsGoodsListAdapter;
import com.norviro.app.widget.addsItemButtonLayout;
import com.me.iwf.photopicker.PhotoPicker;
import com.me.iwf.photopicker.PhotoPreview;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** 申请退款界面 */
public class addsApplyRefundCustomActivity extends BaseActivity {
    /**
     * Intent key for the boolean that switches to edit mode. When it is true the caller must also
     * put the order id under "order_id".
     */
    public static String EDIT_APPLY_EXTRA = "is_edit_apply";
    /**
     * Request code for the crop activity. The picker and preview use the literals 233 and 666 in
     * onViewClicked, and onActivityResult matches all three.
     */
    private static final int REQUEST_CROP = 322;

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.order_upload_voucher_pic)
    ImageView publish_cover_pic;
    @BindView(R.id.order_goods_recyclerView)
    RecyclerView order_goods_recyclerView;
    @BindView(R.id.layout_reject_reason)
    View layout_reject_reason;
    @BindView(R.id.order_reject_reason)
    TextView order_reject_reason;
    @BindView(R.id.order_choose_service)
    addsItemButtonLayout order_choose_service;
    @BindView(R.id.order_goods_status_select)
    addsItemButtonLayout order_goods_status_select;
    @BindView(R.id.order_refund_reason_select)
    addsItemButtonLayout order_refund_reason_select;
    @BindView(R.id.order_refund_money)
    EditText order_refund_money;
    @BindView(R.id.order_refund_type)
    View order_refund_type;
    @BindView(R.id.et_refund_remark)
    EditText et_refund_remark;

    addsOrderInfoBean orderInfo;
    /**
     * Paths last returned by the picker or preview. Each result reassigns the list, and
     * uploadVoucher appends to it.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Where the crop activity writes its output. cropImage sets it and the REQUEST_CROP result
     * reads it, so it must survive between those two calls.
     */
    Uri cropOutputUri;
    /**
     * Remote URL of the voucher, set after a successful upload or taken from the first voucher of
     * an edited refund. An empty value makes the voucher tap open the picker instead of the
     * preview.
     */
    String voucherUrl;
    boolean orderOnlyRefund;
    /**
     * Holds 1 or 2, the ids of the two service types listed in showServiceTypeDialog, and is sent
     * to the server as is.
     */
    int refundType;
    /**
     * Id string from the goods status dialog. It is required before reasons can be loaded or a
     * refund submitted.
     */
    String cargoStatus;
    String reasonId;
    String refundMoney;
    String orderId;
    List<addsReasonBean> refundReasons;
    boolean isEditMode = false;
    /**
     * Set from the chosen reason. When it is true, submitRefund requires a voucherUrl.
     */
    boolean needVoucher = false;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_apply_refund_custom;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        // In edit mode loadRefundDetail fills the form asynchronously, and the create-mode setup
        // below, including setupViews, is skipped.
        isEditMode = getIntent().getBooleanExtra(EDIT_APPLY_EXTRA, false);
        if (isEditMode) {
            orderId = getIntent().getStringExtra("order_id");
            titleBar.setTitleWhiteTextStyle(false);
            titleBar.setTitle("修改退款申请");
            titleBar.setFinishActivity(this);
            loadRefundDetail();
            return;
        }
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("申请退款");
        titleBar.setFinishActivity(this);

        // Defaults to true, so a caller that omits the extra gets a refund-only request with the
        // refund type row hidden and refundType 1.
        orderOnlyRefund = getIntent().getBooleanExtra("order_only_refund", true);
        if (orderOnlyRefund) {
            order_refund_type.setVisibility(View.GONE);
        } else {
            order_refund_type.setVisibility(View.VISIBLE);
        }
        refundType = (orderOnlyRefund ? 1 : 2);
        // Without this extra, orderId stays null and the goods list and amount are left empty.
        orderInfo = (addsOrderInfoBean) getIntent().getSerializableExtra("order_info");
        if (orderInfo != null) {
            orderId = orderInfo.getOrderId();
            setGoodsList(orderInfo.getGoodsList());
            refundMoney = StringUtils.nullToEmpty(orderInfo.getPayMoney());
            order_refund_money.setText(refundMoney);
            // Moves the cursor to the end of the prefilled amount; after "12.50" it sits at index
            // 5.
            order_refund_money.setSelection(order_refund_money.getText().toString().length());
        }
        setupViews();
    }

    @OnClick({R.id.order_choose_service, R.id.goto_submit, R.id.order_refund_reason_select,
            R.id.order_goods_status_select, R.id.order_upload_voucher_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_choose_service:
                showServiceTypeDialog();
                break;
            case R.id.order_goods_status_select:
                showGoodsStatusDialog();
                break;
            case R.id.order_refund_reason_select:
                // 先选择货物状态
                if (TextUtils.isEmpty(cargoStatus)) {
                    ToastUtils.show(mContext, "请先选择货物状态");
                    return;
                }
                loadRefundReasons();
                break;
            case R.id.order_upload_voucher_pic:
                // With a voucher already set, the tap opens a preview that can delete it (result
                // 666). Otherwise it opens a one-photo picker with camera (result 233).
                if (!TextUtils.isEmpty(voucherUrl)) {
                    ArrayList<String> photos = new ArrayList<>();
                    photos.add(voucherUrl);
                    PhotoPreview.builder().setPhotos(photos).setShowDeleteButton(true).setCurrentItem(0).start(this, 666);
                } else {
                    PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(true).start(addsApplyRefundCustomActivity.this, 233);
                }
                break;
            case R.id.goto_submit:
                submitRefund();
                break;
        }
    }

    /**
     * Fetches the existing refund for orderId and fills the form from it; called only in edit
     * mode.
     */
    private void loadRefundDetail() {
        addsRequestManager.customQueryRefundDetail(orderId, new SimpleHttpCallback<addsCustomOrderRefundDetailsEntity>(mContext) {
            @Override
            public void success(addsCustomOrderRefundDetailsEntity data) {
                super.success(data);
                setGoodsList(data.getGoods());
                // The reject reason row shows only when the status is 2 or -1 and the server sent
                // a non-empty reason. Every other case hides it.
                if (data.getRefund_status() == 2 || data.getRefund_status() == -1) {
                    if (!TextUtils.isEmpty(data.getReject_reason())) {
                        order_reject_reason.setText(data.getReject_reason());
                        layout_reject_reason.setVisibility(View.VISIBLE);
                    } else {
                        layout_reject_reason.setVisibility(View.GONE);
                    }
                } else {
                    layout_reject_reason.setVisibility(View.GONE);
                }
                if (data.getOrder_status() == 1) {
                    order_choose_service.setVisibility(View.GONE);
                } else {
                    order_choose_service.setVisibility(View.VISIBLE);
                }
                if (data.getRefund_type() == 1) {
                    order_choose_service.setContentText("我要退款（无需退货）");
                } else {
                    order_choose_service.setContentText("退货退款");
                }
                // 编辑模式回填原退款信息
                addsCustomOrderRefundDetailsEntity.RefundBean refund = data.getRefund();
                if (refund != null) {
                    refundMoney = StringUtils.nullToEmpty(refund.getRefund_money());
                    order_refund_money.setText(refundMoney);
                    order_refund_money.setSelection(order_refund_money.getText().toString().length());

                    et_refund_remark.setText(StringUtils.nullToEmpty(refund.getDescribe()));
                    order_goods_status_select.setContentText(StringUtils.nullToEmpty(refund.getCargo_desc()));
                    order_refund_reason_select.setContentText(StringUtils.nullToEmpty(refund.getReason_desc()));

                    // Only the first voucher is shown and kept, matching the single-image upload
                    // path.
                    if (refund.getVouchers() != null && refund.getVouchers().size() > 0) {
                        voucherUrl = refund.getVouchers().get(0);
                        ImageLoader.loadImage(mContext, publish_cover_pic, voucherUrl);
                    }

                    refundType = refund.getType();
                    if (refundType == 1) {
                        order_refund_type.setVisibility(View.GONE);
                    } else {
                        order_refund_type.setVisibility(View.VISIBLE);
                    }

                    // Restoring cargoStatus and reasonId lets the user submit without reopening
                    // the dialogs. needVoucher is not restored and stays false until a reason is
                    // chosen again.
                    cargoStatus = refund.getCargo_status();
                    reasonId = refund.getReason_id();
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * Builds a new vertical layout manager and adapter on each call. A null list shows as an empty
     * list instead of failing.
     */
    private void setGoodsList(List<addsCustomOrderDetailsEntity.CustomGoodsBean> goodsBeans) {
        if (goodsBeans == null) {
            goodsBeans = new ArrayList<>();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        order_goods_recyclerView.setLayoutManager(layoutManager);
        addsOrderDetailsGoodsListAdapter mOrderAdapter = new addsOrderDetailsGoodsListAdapter(mContext, goodsBeans);
        order_goods_recyclerView.setAdapter(mOrderAdapter);
    }

    private void loadRefundReasons() {
        // After a successful load the list is cached until the goods status is chosen again.
        if (refundReasons != null) {
            showRefundReasonDialog();
        } else {
            showProgressDialog();
            // Reasons are requested for the current goods status and order. Each one is copied
            // into an addsReasonBean with its voucher flag and suggested amount.
            addsRequestManager.customGetRefundReasonList(cargoStatus, orderId, new SimpleHttpCallback<addsOrderRefundReasonListEntity>(mContext) {
                @Override
                public void success(addsOrderRefundReasonListEntity data) {
                    super.success(data);
                    dismissProgressDialog();
                    List<addsOrderRefundReasonListEntity.ReasonsInfo> reasons = data.getList();
                    // When the response has no list, refundReasons stays null and no dialog opens,
                    // so the next tap requests the list again.
                    if (reasons != null) {
                        refundReasons = new ArrayList<>();
                        for (int i = 0; i < reasons.size(); i++) {
                            addsReasonBean reasonInfo = new addsReasonBean(reasons.get(i).getId(), reasons.get(i).getName(), reasons.get(i).isNeedVoucher(), reasons.get(i).getRefund_money());
                            refundReasons.add(reasonInfo);
                        }
                        showRefundReasonDialog();
                    }
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    ToastUtils.show(mContext, msg);
                    dismissProgressDialog();
                }
            });
        }
    }

    private void showServiceTypeDialog() {
        List<addsReasonBean> list = new ArrayList<>();
        list.add(new addsReasonBean("1", "我要退款（无需退货）"));
        list.add(new addsReasonBean("2", "退货退款"));
        addsDialogManager.getInstance(mContext).showReasonDialog(list, "服务类型选择", "请选择货物状态（必选）", true, new addsDialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(addsReasonBean data) {
                order_choose_service.setContentText(data.getValue());
                // Ids "1" and "2" parse to the matching refundType; a non-numeric id would give 0.
                refundType = StringUtils.parseInt(data.getId(), 0);
            }
        });
    }

    private void showGoodsStatusDialog() {
        List<addsReasonBean> list = new ArrayList<>();
        list.add(new addsReasonBean("1", "售中等待卖家发货"));
        list.add(new addsReasonBean("2", "售中等待买家收货"));
        list.add(new addsReasonBean("3", "售中已收货"));
        addsDialogManager.getInstance(mContext).showReasonDialog(list, "货物状态选择", "请选择货物状态（必选）", true, new addsDialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(addsReasonBean data) {
                order_goods_status_select.setContentText(data.getValue());
                // A new goods status invalidates the reason picked under the old one. The cached
                // list, reason id, voucher flag and reason text are all reset.
                cargoStatus = data.getId();
                refundReasons = null;
                reasonId = null;
                needVoucher = false;
                order_refund_reason_select.setContentText("");
            }
        });
    }

    private void showRefundReasonDialog() {
        addsDialogManager.getInstance(mContext).showReasonDialog(refundReasons, "理由选择", "请选择取消订单原因（必选）", true, new addsDialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(addsReasonBean data) {
                order_refund_reason_select.setContentText(data.getValue());
                reasonId = data.getId();
                needVoucher = data.isNeedVoucher();
                // A reason with an amount overwrites the amount field. A reason with an empty
                // amount leaves whatever the user typed.
                refundMoney = StringUtils.nullToEmpty(data.getMoney());
                if (!TextUtils.isEmpty(refundMoney)) {
                    order_refund_money.setText(refundMoney);
                    order_refund_money.setSelection(order_refund_money.getText().toString().length());
                }
            }
        });
    }

    /**
     * Checks the goods status, reason, amount, remark and voucher in that order, and stops with a
     * toast at the first failure. Only if all pass does it post the request.
     */
    private void submitRefund() {
        String content = et_refund_remark.getText().toString().trim();
        if (TextUtils.isEmpty(cargoStatus)) {
            ToastUtils.show(mContext, "请选择货物状态");
            return;
        }
        if (TextUtils.isEmpty(reasonId)) {
            ToastUtils.show(mContext, "请选择退款原因");
            return;
        }
        // The amount is read from the field, not from refundMoney, so edits the user made after a
        // reason prefilled it are what gets sent.
        String money = order_refund_money.getText().toString();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(mContext, "请输入退款金额");
            return;
        }
        // The remark is trimmed first, so "  a " counts as 1 character and is rejected.
        if (content.length() < 2) {
            ToastUtils.show(mContext, "请填写退款说明（2-150字）");
            return;
        }
        if (needVoucher && TextUtils.isEmpty(voucherUrl)) {
            ToastUtils.show(mContext, "请上传图片");
            return;
        }
        // A missing voucher is sent as an empty string rather than null.
        if (TextUtils.isEmpty(voucherUrl)) {
            voucherUrl = "";
        }
        showProgressDialog();
        addsRequestManager.customCreateRefund(orderId, refundType, cargoStatus, reasonId, money, "", content, voucherUrl, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                ToastUtils.show(mContext, "申请退款成功");
                // Notifies event bus subscribers that the order changed, before this screen
                // closes.
                addsEventBusManager.getInstance().post(new addsEventBusBean("order_has_change"));
                finish();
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
     * Records the local path and uploads the file. voucherUrl is set only when the upload
     * succeeds, so until then it stays empty and a required voucher fails the needVoucher check.
     */
    private void uploadVoucher(String path) {
        selectedPhotos.add(path);
        addsBaseRequestManager.upload(new File(path), "voucher", new SimpleHttpCallback<addsUploadEntity>(mContext) {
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

    private void cropImage(File file, int outputMaxWidth, int outputMaxHeight) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The file is shared through the app's FileProvider with read permission so the external
        // crop activity can open it.
        Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(contentUri, "image/*");
        intent.putExtra("crop", true);
        // On these models the aspect is given as 9999 by a height scaled to match. For 400 by 401
        // that is 9999 by 9999*401/400, which integer division makes 10023.
        if (Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON")) {
            intent.putExtra("aspectX", 9999);
            intent.putExtra("aspectY", 9999 * outputMaxHeight / outputMaxWidth);
        } else {
            intent.putExtra("aspectX", outputMaxWidth);
            intent.putExtra("aspectY", outputMaxHeight);
        }
        intent.putExtra("outputX", outputMaxWidth);
        intent.putExtra("outputY", outputMaxHeight);
        // The cropped image is written to a media store entry with write access granted, which the
        // REQUEST_CROP branch copies to a cache file.
        cropOutputUri = ImageUtils.putCropOutput(mContext, intent, "order_refund_pic_voucher.jpg");
        intent.putExtra("return-data", false);
        startActivityForResult(intent, REQUEST_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is Activity.RESULT_CANCELED, so a cancelled pick, crop or preview changes nothing.
        if (resultCode == 0) {
            return;
        }
        switch (requestCode) {
            case 233:
                // 选择照片
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                    // Only the first selected photo is cropped, with a maximum output of 400 by
                    // 401.
                    cropImage(new File(selectedPhotos.get(0)), 400, 401);
                }
                break;
            case REQUEST_CROP:
                // 裁切后处理
                File cropFile = new File(getCacheDir(), "order_refund_pic_voucher.jpg");
                // If copying the crop output fails, the image view and the voucher stay as they
                // were.
                if (!ImageUtils.copyUriToFile(mContext, cropOutputUri, cropFile)) {
                    break;
                }
                // The path returned by compressImage is the one both displayed and uploaded.
                String localPath = ImageUtils.compressImage(mContext, cropFile.getPath());
                ImageLoader.loadImage(mContext, publish_cover_pic, localPath);
                // 上传
                uploadVoucher(localPath);
                break;
            case 666:
                // 预览
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // An empty preview result means the voucher was deleted. voucherUrl is cleared, so
                // the next tap opens the picker again.
                if (selectedPhotos == null || selectedPhotos.isEmpty()) {
                    voucherUrl = "";
                    ImageLoader.loadImage(mContext, publish_cover_pic, voucherUrl);
                }
                break;
        }
    }

    private void setupViews() {
        setupStep1();
        setupStep2();
        setupStep3();
        setupStep4();
        setupStep5();
        setupStep6();
        setupStep7();
        setupStep8();
        setupStep9();
        setupStep10();
        setupStep11();
        setupStep12();
        setupStep13();
        setupStep14();
        setupStep15();
        setupStep16();
        setupStep17();
        setupStep18();
        setupStep19();
    }

    private void setupStep1() {}

    private void setupStep2() {}

    private void setupStep3() {}

    private void setupStep4() {}

    private void setupStep5() {}

    private void setupStep6() {}

    private void setupStep7() {}

    private void setupStep8() {}

    private void setupStep9() {}

    private void setupStep10() {}

    private void setupStep11() {}

    private void setupStep12() {}

    private void setupStep13() {}

    private void setupStep14() {}

    private void setupStep15() {}

    private void setupStep16() {}

    private void setupStep17() {}

    private void setupStep18() {}

    private void setupStep19() {}

    @Override
    protected void initData() {}

}
