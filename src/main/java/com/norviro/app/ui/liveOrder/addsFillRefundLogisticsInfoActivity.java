/*
 * Lets a user enter return-shipment details for an order (tracking number, carrier, remark and an
 * optional photo voucher) and post them to the server. initView reads the order id and the
 * serialized order from the launching intent and fills the goods summary from the first listed
 * item. The carrier comes from a server list shown in a reason dialog, which sets companyId. The
 * voucher goes through the picker (233), the system crop screen (322), a copy into the cache,
 * compression, an on-screen preview and an upload, which sets voucherUrl. submitRefund checks the
 * tracking number and companyId, sends them with the remark and voucherUrl, then posts an
 * order-change event and closes the screen.
 */
package com.norviro.app.ui.liveOrder;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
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
import com.norviro.app.entity.liveOrder.addsLogisticsCompanyListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.widget.addsItemButtonLayout;
import com.me.iwf.photopicker.PhotoPicker;
import com.me.iwf.photopicker.PhotoPreview;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class addsFillRefundLogisticsInfoActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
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

    @BindView(R.id.refund_logistics_Mo)
    addsItemButtonLayout refund_logistics_Mo;
    @BindView(R.id.refund_logistics_company)
    addsItemButtonLayout refund_logistics_company;
    @BindView(R.id.refund_logistics_sender_phone)
    addsItemButtonLayout refund_logistics_sender_phone;
    @BindView(R.id.refund_logistics_sender_remark)
    addsItemButtonLayout refund_logistics_sender_remark;

    @BindView(R.id.order_upload_voucher_pic)
    ImageView publish_cover_pic;

    /**
     * Order passed in as a Serializable extra; when it is null the goods summary keeps its layout
     * defaults.
     */
    addsAliOrderInfoEntity order;

    /**
     * Carrier options as id/name pairs, rebuilt from each successful server response; null until
     * the first load succeeds.
     */
    List<addsReasonBean> logisticsCompanies;
    /**
     * Image paths: replaced by the lists returned from the picker and the preview, and appended to
     * by uploadVoucher.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Request code for the system crop screen; the picker uses 233 and the preview 666, and all
     * three are dispatched in onActivityResult.
     */
    private static final int CROP_REQUEST_CODE = 322;

    /**
     * Target the crop screen writes into; set in cropImage and read when the crop result arrives,
     * so it must stay set between the two calls.
     */
    Uri cropOutputUri;

    /**
     * Full URL returned by the upload; when it is empty or null, tapping the image opens the
     * picker instead of the preview.
     */
    String voucherUrl;
    String goodsId;
    String orderId;
    /**
     * Id of the chosen carrier; it starts empty so submitRefund refuses to send anything until a
     * dialog choice sets it.
     */
    String companyId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_fill_refund_logistics_info;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("填写物流信息");
        titleBar.setFinishActivity(this);
        // nullToEmpty keeps orderId non-null even without the extra, since it is passed straight
        // to the return request.
        orderId = StringUtils.nullToEmpty(getIntent().getStringExtra("order_id"));
        order = (addsAliOrderInfoEntity) getIntent().getSerializableExtra("order_info");
        if (order != null) {
            showGoodsInfo(order.getGoods_list());
        }
        initSteps();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.refund_logistics_company, R.id.order_upload_voucher_pic, R.id.goto_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refund_logistics_company:
                loadLogisticsCompanies();
                break;
            case R.id.order_upload_voucher_pic:
                // With an uploaded voucher, a tap previews its URL with a delete button (result
                // 666); without one, it opens a one-photo picker that offers the camera (result
                // 233).
                if (!TextUtils.isEmpty(voucherUrl)) {
                    ArrayList<String> photos = new ArrayList<>();
                    photos.add(voucherUrl);
                    PhotoPreview.builder()
                            .setPhotos(photos)
                            .setShowDeleteButton(true)
                            .setCurrentItem(0)
                            .start(this, 666);
                } else {
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setPreviewEnabled(true)
                            .start(this, 233);
                }
                break;
            case R.id.goto_submit:
                submitRefund();
                break;
        }
    }

    private void loadLogisticsCompanies() {
        showProgressDialog();
        // When a list was loaded before, the dialog opens with it before the request is sent.
        if (logisticsCompanies != null) {
            showLogisticsCompanyDialog();
        }
        addsRequestManager.alibbGetLogisticCompanyList(new SimpleHttpCallback<addsLogisticsCompanyListEntity>(mContext) {
            @Override
            public void success(addsLogisticsCompanyListEntity entity) {
                super.success(entity);
                addsFillRefundLogisticsInfoActivity.this.dismissProgressDialog();
                List<addsLogisticsCompanyListEntity.CompanyInfo> companyInfoList = entity.getList();
                // A null list from the server is treated as empty, so the dialog still opens, with
                // no choices.
                if (companyInfoList == null) {
                    companyInfoList = new ArrayList<>();
                }
                logisticsCompanies = new ArrayList<>();
                for (int i = 0; i < companyInfoList.size(); i++) {
                    addsLogisticsCompanyListEntity.CompanyInfo info = companyInfoList.get(i);
                    // The company number becomes the bean id, which is what is later sent as
                    // companyId; the company name is the text shown.
                    logisticsCompanies.add(new addsReasonBean(info.getCompanyNo(), info.getCompanyName()));
                }

                showLogisticsCompanyDialog();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // On failure the progress dialog closes and the server message is toasted; any
                // earlier logisticsCompanies list is kept.
                addsFillRefundLogisticsInfoActivity.this.dismissProgressDialog();
                ToastUtils.show(addsFillRefundLogisticsInfoActivity.this.mContext, msg);
            }
        });
    }

    private void showLogisticsCompanyDialog() {
        // The selected bean's value is shown in the carrier row and its id is stored in companyId,
        // which submitRefund requires.
        addsDialogManager.getInstance(mContext).showReasonDialog(logisticsCompanies, "选择物流公司",
                "须选择与您发货的物流公司一致", true, new addsDialogManager.OnCancelOrderDialogListener() {
                    @Override
                    public void onReasonSelected(addsReasonBean bean) {
                        refund_logistics_company.setContentText(bean.getValue());
                        companyId = bean.getId();
                    }
                });
    }

    private void submitRefund() {
        String applyTradeNo = refund_logistics_Mo.getContentStr();
        refund_logistics_sender_phone.getContentStr();
        String applyRemark = refund_logistics_sender_remark.getContentStr();
        // The voucher is optional: a null value is turned into an empty string so the request
        // always gets a string.
        if (TextUtils.isEmpty(voucherUrl)) {
            voucherUrl = "";
        }
        // Checks run in order, tracking number first and then carrier; the first missing field
        // shows a toast and returns before any request.
        if (TextUtils.isEmpty(applyTradeNo)) {
            com.commonlib.util.ToastUtils.show(mContext, "请填写物流单号");
            return;
        }
        if (TextUtils.isEmpty(companyId)) {
            com.commonlib.util.ToastUtils.show(mContext, "请选择物流公司");
            return;
        }
        showProgressDialog();
        addsRequestManager.alibbReturnGoods(orderId, companyId, applyTradeNo, applyRemark, voucherUrl, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                addsFillRefundLogisticsInfoActivity.this.dismissProgressDialog();
                ToastUtils.show(addsFillRefundLogisticsInfoActivity.this.mContext, "物流信息已提交");
                // Posts an order_has_change event on the bus, then closes this screen.
                addsEventBusManager.getInstance().post(new addsEventBusBean("order_has_change"));
                addsFillRefundLogisticsInfoActivity.this.finish();
            }

            @Override
            public void error(int code, String msg) {
                // On failure the screen stays open with all entries kept, so the user can send
                // again.
                super.error(code, msg);
                ToastUtils.show(addsFillRefundLogisticsInfoActivity.this.mContext, msg);
                addsFillRefundLogisticsInfoActivity.this.dismissProgressDialog();
            }
        });
    }

    private void showGoodsInfo(List<addsOrderGoodsInfoEntity> list) {
        // Only the first goods item is shown; a null or empty list leaves the summary views as
        // laid out.
        if (list != null && list.size() > 0) {
            addsOrderGoodsInfoEntity goodsInfo = list.get(0);
            goodsId = goodsInfo.getGoods_id();
            ImageLoader.loadImage(mContext, order_goods_pic, goodsInfo.getGoods_img(), R.drawable.ic_pic_default);
            order_goods_title.setText(StringUtils.nullToEmpty(goodsInfo.getGoods_name()));
            order_goods_model.setText(StringUtils.nullToEmpty(goodsInfo.getSku_name()));
            order_goods_price.setText(String2SpannableStringUtil.formatPrice(goodsInfo.getUnit_price()));
            // The quantity gets an "X" prefix, so a buy_num of 2 shows "X2".
            order_goods_num.setText(StringUtils.nullToEmpty("X" + goodsInfo.getBuy_num()));
        }
    }

    private void initSteps() {
        initListeners();
        initAdapters();
        initDefaults();
        initTitles();
        initObservers();
        initLaunchers();
        initPermissions();
        initCallbacks();
        initReceivers();
    }

    private void initListeners() {

    }

    private void initAdapters() {

    }

    private void initDefaults() {

    }

    private void initTitles() {

    }

    private void initObservers() {

    }

    private void initLaunchers() {

    }

    private void initPermissions() {

    }

    private void initCallbacks() {

    }

    private void initReceivers() {

    }

    /**
     * voucherUrl changes only on a successful upload. On failure the local image stays on screen,
     * but voucherUrl keeps its earlier value.
     */
    private void uploadVoucher(String filePath) {
        selectedPhotos.add(filePath);
        addsBaseRequestManager.upload(new File(filePath), "voucher", new SimpleHttpCallback<addsUploadEntity>(mContext) {
            @Override
            public void success(addsUploadEntity uploadEntity) {
                super.success(uploadEntity);
                voucherUrl = uploadEntity.getUrl_full();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(addsFillRefundLogisticsInfoActivity.this.mContext, msg);
            }
        });
    }

    /**
     * 裁剪图片
     *
     * @param file
     */
    private void cropImage(File file, int x, int y) {
        Intent intent = new Intent("com.android.camera.action.CROP");//打开系统自带的裁剪图片的intent
        // Wraps the file in a content URI under the authority packageName + ".fileprovider"; the
        // read flag lets the crop app open it.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");

        intent.putExtra("crop", true);
        // On devices whose model string contains either checked substring, the aspect is passed as
        // 9999 : 9999*y/x, which keeps the same ratio (400×400 gives 9999:9999). Other devices get
        // x:y directly.
        if (Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON")) {
            intent.putExtra("aspectX", 9999);
            intent.putExtra("aspectY", 9999 * y / x);
        } else {
            intent.putExtra("aspectX", x);
            intent.putExtra("aspectY", y);
        }
        // Output size is fixed at x by y, which is 400×400 on the picker path.
        intent.putExtra("outputX", x);
        intent.putExtra("outputY", y);
        // The crop result is written to a media store entry with write access granted instead of
        // being returned as a bitmap. The CROP_REQUEST_CODE branch copies it to a cache file.
        cropOutputUri = ImageUtils.putCropOutput(mContext, intent, "order_refund_pic_voucher.jpg");//将图片输出到
        intent.putExtra("return-data", false);//是否将数据保留在bitmap中返回
        startActivityForResult(intent, CROP_REQUEST_CODE);//跳转到能够剪切图片的界面，等待返回结果，启动切图界面
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is Activity.RESULT_CANCELED, so a cancelled picker, crop or preview leaves the voucher
        // state untouched.
        if (resultCode == 0) return;
        switch (requestCode) {
            case 233:
                // The picker returns paths under SELECTED_PHOTOS; only the first is cropped, to
                // 400×400.
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                    File file = new File(selectedPhotos.get(0));
                    cropImage(file, 400, 400);
                }
                break;
            case CROP_REQUEST_CODE:
                // The crop output is copied into a cache file of the same name; if the copy fails,
                // nothing is shown or uploaded.
                File cropFile = new File(getCacheDir(), "order_refund_pic_voucher.jpg");
                if (!ImageUtils.copyUriToFile(mContext, cropOutputUri, cropFile)) {
                    break;
                }
                // The compressed path is both shown in the image view and uploaded.
                String cropFilePath = ImageUtils.compressImage(mContext, cropFile.getPath());
                ImageLoader.loadImage(mContext, publish_cover_pic, cropFilePath);
                uploadVoucher(cropFilePath);
                break;
            case 666:
                // The preview returns the remaining photos under "photos". If the user deleted the
                // only one, voucherUrl is cleared and the view reloaded, so the next tap opens the
                // picker.
                selectedPhotos = data.getStringArrayListExtra("photos");
                if (selectedPhotos == null || selectedPhotos.isEmpty()) {
                    voucherUrl = "";
                    ImageLoader.loadImage(mContext, publish_cover_pic, voucherUrl);
                }
                break;
        }
    }

}
