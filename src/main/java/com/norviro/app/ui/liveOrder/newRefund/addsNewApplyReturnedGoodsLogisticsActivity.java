/*
 * Lets a buyer report the return shipment for a refunded order item. It shows the item passed in
 * the starting intent, lets the user pick a courier company, enter a tracking number, a phone
 * field and a note, and attach one voucher photo, then posts everything and returns RESULT_OK. The
 * voucher passes through picker, crop, copy to cache, compress, display and upload, with each step
 * after the picker started from onActivityResult by request code. The uploaded URL lands in
 * voucherUrl, which submitRefund reads. Courier companies are fetched from the server and turned
 * into reason beans for a shared pick-one dialog whose choice fills selectedCompanyName.
 */
package com.norviro.app.ui.liveOrder.newRefund;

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
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.Base64Utils;
import com.commonlib.util.ImageUtils;
import com.commonlib.util.String2SpannableStringUtil;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsExpressCompanyEntity;
import com.norviro.app.entity.customShop.addsNewRefundOrderEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.widget.addsItemButtonLayout;
import com.me.iwf.photopicker.PhotoPicker;
import com.me.iwf.photopicker.PhotoPreview;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class addsNewApplyReturnedGoodsLogisticsActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;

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

    //商品信息
    @BindView(R.id.order_goods_pic)
    ImageView orderGoodsPic;
    @BindView(R.id.order_goods_title)
    TextView orderGoodsTitle;
    @BindView(R.id.order_goods_model)
    TextView orderGoodsModel;
    @BindView(R.id.order_goods_price)
    TextView orderGoodsPrice;
    @BindView(R.id.order_goods_num)
    TextView orderGoodsNum;

    /**
     * Request code for the crop activity; the picker uses 233 and the preview 0x29a, and all three
     * are matched in onActivityResult.
     */
    private static final int CROP_REQUEST_CODE = 322;
    /**
     * Paths returned by the picker or preview; each such result replaces the list, and
     * uploadVoucher appends to it.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Media store entry each crop writes to, with write access granted. It is copied to a cache
     * file when the crop result arrives.
     */
    Uri cropOutputUri;
    /**
     * Server URL of the uploaded voucher. It stays empty until an upload succeeds and is cleared
     * when the preview deletes the photo, and whether it is empty decides whether a voucher tap
     * previews or picks.
     */
    String voucherUrl;
    String orderId;
    /**
     * Company chosen in the dialog; it starts empty, so submit refuses until one is picked.
     */
    String selectedCompanyName = "";

    addsNewRefundOrderEntity.OrderGoodsBean orderGoods;
    /**
     * Companies converted from the last successful fetch, each as an id/name reason bean; null
     * until the first fetch succeeds.
     */
    List<addsReasonBean> expressCompanies;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_apply_returned_goods_logistics;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("填写物流信息");
        titleBar.setFinishActivity(this);

        // The item arrives as a Serializable extra under "order_info"; without it, orderId stays
        // null and the goods views keep their layout defaults.
        orderGoods = (addsNewRefundOrderEntity.OrderGoodsBean) getIntent().getSerializableExtra("order_info");
        if (orderGoods != null) {
            orderId = orderGoods.getId();
            bindGoodsInfo(orderGoods);
        }

        initSections();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.order_upload_voucher_pic, R.id.goto_submit, R.id.refund_logistics_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refund_logistics_company:
                loadExpressCompanies();
                break;
            case R.id.order_upload_voucher_pic:
                // 先检查是否已经有凭证
                if (!TextUtils.isEmpty(voucherUrl)) {
                    // 已经有凭证，点击进行预览
                    ArrayList<String> photos = new ArrayList<>();
                    photos.add(voucherUrl);
                    // The preview opens with a delete button so the user can remove the voucher;
                    // its result comes back under 0x29a.
                    PhotoPreview.builder().setPhotos(photos).setShowDeleteButton(true).setCurrentItem(0).start(this, 0x29a);
                } else {
                    // 没有凭证，点击进行上传
                    PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(true).start(this, 233);
                }
                break;
            case R.id.goto_submit:
                submitRefund();
                break;
        }
    }

    private void loadExpressCompanies() {
        showProgressDialog();
        // When a list is already cached the dialog opens at once. The request below is sent either
        // way, and on success it rebuilds the list and opens the dialog.
        if (expressCompanies != null) {
            showExpressCompanyDialog();
        }
        addsRequestManager.expressCompany(new SimpleHttpCallback<addsExpressCompanyEntity>(mContext) {
            @Override
            public void success(addsExpressCompanyEntity entity) {
                super.success(entity);
                addsNewApplyReturnedGoodsLogisticsActivity.this.dismissProgressDialog();
                List<addsExpressCompanyEntity.ListBean> list = entity.getList();
                // A null list from the server is treated as empty, so the dialog opens with no
                // choices instead of failing.
                if (list == null) {
                    list = new ArrayList<>();
                }
                expressCompanies = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    addsExpressCompanyEntity.ListBean sub = list.get(i);
                    // Ids are turned into strings by concatenation, so an id of 5 becomes "5", the
                    // form the reason bean takes.
                    expressCompanies.add(new addsReasonBean(sub.getId() + "", sub.getName()));
                }
                addsNewApplyReturnedGoodsLogisticsActivity.this.showExpressCompanyDialog();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                addsNewApplyReturnedGoodsLogisticsActivity.this.dismissProgressDialog();
                ToastUtils.show(addsNewApplyReturnedGoodsLogisticsActivity.this.mContext, msg);
            }
        });
    }

    private void showExpressCompanyDialog() {
        addsDialogManager.getInstance(mContext).showReasonDialog(expressCompanies, "选择物流公司", "须选择与您发货的物流公司一致", true, new addsDialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(addsReasonBean reasonBean) {
                // The choice's value is stored null-safe, so a missing value leaves the name empty
                // and submit still asks for a company.
                selectedCompanyName = StringUtils.nullToEmpty(reasonBean.getValue());
                refund_logistics_company.setContentText(selectedCompanyName);
            }
        });
    }

    private void submitRefund() {
        // The tracking number, the value of refund_logistics_sender_phone and the note are read as
        // typed, with no trimming.
        String courierNumber = refund_logistics_Mo.getContentStr();
        String shipperCode = refund_logistics_sender_phone.getContentStr();
        String giveReason = refund_logistics_sender_remark.getContentStr();

        // The voucher is optional: without an uploaded one, an empty string is sent.
        if (TextUtils.isEmpty(voucherUrl)) {
            voucherUrl = "";
        }

        // Only the tracking number and the company are checked; the other two fields may be blank.
        if (TextUtils.isEmpty(courierNumber)) {
            ToastUtils.show(mContext, "请填写物流单号");
            return;
        }

        if (TextUtils.isEmpty(selectedCompanyName)) {
            ToastUtils.show(mContext, "请选择物流公司");
            return;
        }

        showProgressDialog();
        // The refund_logistics_sender_phone value goes through Base64Utils.encode before sending,
        // the only field encoded here. The company is sent as the chosen value, not by id.
        addsRequestManager.refundCourier(orderId, selectedCompanyName, courierNumber, Base64Utils.encode(shipperCode),
                giveReason, voucherUrl, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                addsNewApplyReturnedGoodsLogisticsActivity.this.dismissProgressDialog();
                ToastUtils.show(addsNewApplyReturnedGoodsLogisticsActivity.this.mContext, "物流信息已提交");
                // RESULT_OK tells the starting screen that the shipment was recorded before this
                // one closes.
                addsNewApplyReturnedGoodsLogisticsActivity.this.setResult(RESULT_OK);
                addsNewApplyReturnedGoodsLogisticsActivity.this.finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // On failure the screen stays open with every entry intact, so the user can submit
                // again.
                ToastUtils.show(addsNewApplyReturnedGoodsLogisticsActivity.this.mContext, msg);
                addsNewApplyReturnedGoodsLogisticsActivity.this.dismissProgressDialog();
            }
        });
    }

    private void bindGoodsInfo(addsNewRefundOrderEntity.OrderGoodsBean orderGoods) {
        ImageLoader.loadImage(mContext, orderGoodsPic, orderGoods.getGoods_picture(), 2, R.drawable.ic_pic_default);
        orderGoodsTitle.setText(StringUtils.nullToEmpty(orderGoods.getGoods_name()));
        orderGoodsModel.setText(StringUtils.nullToEmpty(orderGoods.getSku_name()));
        orderGoodsPrice.setText(String2SpannableStringUtil.formatPrice(orderGoods.getPrice()));
        // The quantity is shown with an "X" prefix, so a num of 2 displays as "X2".
        orderGoodsNum.setText("X" + orderGoods.getNum());
    }

    private void uploadVoucher(String cropPath) {
        // The path is recorded before the upload. voucherUrl changes only on success, so until
        // then, or after a failure, submit sends no voucher even though the image is already
        // shown.
        selectedPhotos.add(cropPath);
        addsBaseRequestManager.upload(new File(cropPath), "voucher", new SimpleHttpCallback<addsUploadEntity>(mContext) {
            @Override
            public void success(addsUploadEntity uploadEntity) {
                super.success(uploadEntity);
                voucherUrl = uploadEntity.getUrl_full();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(addsNewApplyReturnedGoodsLogisticsActivity.this.mContext, msg);
            }
        });
    }

    // 图片剪裁
    private void startCrop(File file, int staticWidth, int staticHeight) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The authority is the package name plus ".fileprovider". It must match a FileProvider
        // declared for this app, or getUriForFile throws IllegalArgumentException. The read grant
        // lets the crop app open the content URI.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);

        // On models whose name contains these strings, the aspect ratio is given as 9999 against a
        // height scaled by integer arithmetic. With the 400 by 400 used here both values are 9999,
        // while a 400 by 300 request would give 9999 and 7499.
        if (Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON")) {
            intent.putExtra("aspectX", 9999);
            intent.putExtra("aspectY", 9999 * staticHeight / staticWidth);
        } else {
            intent.putExtra("aspectX", staticWidth);
            intent.putExtra("aspectY", staticHeight);
        }
        intent.putExtra("outputX", staticWidth);
        intent.putExtra("outputY", staticHeight);
        // Output goes to the entry returned by putCropOutput rather than back in the result
        // intent, which return-data false also requests.
        cropOutputUri = ImageUtils.putCropOutput(mContext, intent, "order_refund_pic_voucher.jpg");
        intent.putExtra("return-data", false);

        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case 233:
                    // The first selected photo is cropped to 400 by 400 pixels.
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                        startCrop(new File(selectedPhotos.get(0)), 400, 400);
                    }
                    break;
                case CROP_REQUEST_CODE:
                    // The crop output is copied to a fixed cache file that each crop overwrites.
                    // If the copy fails, nothing is shown or uploaded.
                    File cropFile = new File(getCacheDir(), "order_refund_pic_voucher.jpg");
                    if (!ImageUtils.copyUriToFile(mContext, cropOutputUri, cropFile)) {
                        break;
                    }
                    // The compressed copy is both displayed and uploaded, so the image on screen
                    // matches what the server receives.
                    String path = ImageUtils.compressImage(mContext, cropFile.getPath());
                    ImageLoader.loadImage(mContext, publish_cover_pic, path);
                    uploadVoucher(path);
                    break;
                case 0x29a:
                    selectedPhotos = data.getStringArrayListExtra("photos");
                    // Clearing voucherUrl makes the next voucher tap open the picker and makes
                    // submit send no voucher.
                    if (selectedPhotos == null || selectedPhotos.isEmpty()) {
                        // 为空意味着凭证被删除了
                        voucherUrl = "";
                        ImageLoader.loadImage(mContext, publish_cover_pic, voucherUrl);
                    }
                    break;
            }
        }
    }

    private void initSections() {

        setupSection4();

        setupSection5();

        setupSection6();

        setupSection7();

        setupSection8();

        setupSection9();

        setupSection10();

        setupSection11();

        setupSection12();

        setupSection13();

        setupSection14();

        setupSection15();

        setupSection16();

        setupSection17();

        setupSection18();

        setupSection1();

        setupSection2();

        setupSection3();
    }

    private void setupSection1() {

    }


    private void setupSection2() {

    }

    private void setupSection3() {

    }

    private void setupSection4() {


    }

    private void setupSection5() {

    }

    private void setupSection6() {

    }

    private void setupSection7() {

    }

    private void setupSection8() {

    }

    private void setupSection9() {

    }

    private void setupSection10() {

    }

    private void setupSection11() {

    }

    private void setupSection12() {

    }

    private void setupSection13() {

    }

    private void setupSection14() {

    }

    private void setupSection15() {

    }

    private void setupSection16() {

    }

    private void setupSection17() {

    }

    private void setupSection18() {

    }
}
