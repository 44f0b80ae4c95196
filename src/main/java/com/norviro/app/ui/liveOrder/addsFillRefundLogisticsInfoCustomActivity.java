/*
 * Collects the return-shipment details for a custom order and sends them to the server. The order
 * id and optional order info come from the launching intent, and the goods list is built from that
 * order info. Tapping the company row loads and caches the courier list, then a selection dialog
 * fills companyId. Tapping the picture works in two ways: with no voucher yet, it runs a one-photo
 * picker, then the system crop screen, then compression and upload, which sets voucherUrl; once
 * voucherUrl is set, it opens a preview where deleting the photo clears it. Submit requires a
 * tracking number and a company; on success it posts an order-change event and closes.
 */
package com.norviro.app.ui.liveOrder;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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
import com.commonlib.util.Base64Utils;
import com.commonlib.util.ImageUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.customShop.addsCustomOrderDetailsEntity;
import com.norviro.app.entity.customShop.addsOrderInfoBean;
import com.norviro.app.entity.liveOrder.addsLogisticsCompanyListEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.liveOrder.adapter.addsOrderDetailsGoodsListAdapter;
import com.norviro.app.widget.addsItemButtonLayout;
import com.me.iwf.photopicker.PhotoPicker;
import com.me.iwf.photopicker.PhotoPreview;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class addsFillRefundLogisticsInfoCustomActivity extends BaseActivity {

    // 物流公司选择列表
    List<addsReasonBean> logisticsCompanies;
    // 购买商品列表
    @BindView(R.id.order_goods_recyclerView)
    RecyclerView order_goods_recyclerView;
    //物流单号
    @BindView(R.id.refund_logistics_Mo)
    addsItemButtonLayout refund_logistics_Mo;
    // 物流公司
    @BindView(R.id.refund_logistics_company)
    addsItemButtonLayout refund_logistics_company;
    //物流手机号
    @BindView(R.id.refund_logistics_sender_phone)
    addsItemButtonLayout refund_logistics_sender_phone;
    //发货备注
    @BindView(R.id.refund_logistics_sender_remark)
    addsItemButtonLayout refund_logistics_sender_remark;
    //物流凭证图
    @BindView(R.id.order_upload_voucher_pic)
    ImageView publish_cover_pic;
    //标题栏
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;

    // 选择好的图片
    ArrayList<String> selectedPhotos = new ArrayList<>();
    String applicationMainUrl;
    //上传物流凭证
    String voucherUrl = "";
    //订单详情
    addsOrderInfoBean orderInfo;
    // 裁剪的图片的输出地址
    Uri cropOutputUri;
    // 裁剪RequestCode 值
    private final static int REQUEST_CODE_CROP = 322;

    //订单ID
    String orderId = "";
    /**
     * Id of the chosen courier, copied from the selected dialog bean; submit is refused while it
     * is empty.
     */
    String companyId="";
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
        orderId = StringUtils.nullToEmpty(getIntent().getStringExtra("order_id"));
        // order_info is optional: without it the goods list never gets an adapter and stays blank.
        orderInfo = (addsOrderInfoBean) getIntent().getSerializableExtra("order_info");
        if (orderInfo != null) {
            setupGoodsList(orderInfo.getGoodsList());
        }
        initSections();
    }

    @Override
    protected void initData() {

    }

    /**
     * One handler serves three views, and the binding class routes each of their clicks here; the
     * view id picks the action.
     */
    @OnClick({R.id.refund_logistics_company, R.id.order_upload_voucher_pic, R.id.goto_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refund_logistics_company:
                loadLogisticsCompanies();
                break;
            case R.id.order_upload_voucher_pic:
                // An uploaded voucher means the picture opens the preview with a delete button
                // under request code 666. Otherwise the picker allows one photo, with camera, and
                // returns under 233. Both codes are matched in onActivityResult.
                if (!TextUtils.isEmpty(voucherUrl)) {
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.add(voucherUrl);
                    PhotoPreview.builder()
                            .setPhotos(imgs)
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
                submitRefundLogistics();
                break;
        }
    }

    /**
     * 加载物流公司列表
     */
    private void loadLogisticsCompanies() {
        // With a cached list the dialog opens at once and no request is made.
        if (logisticsCompanies != null) {
            showCompanyDialog();
            return;
        }
        // The progress dialog is dismissed in both the success and the error callback.
        showProgressDialog();
        addsRequestManager.alibbGetLogisticCompanyList(new SimpleHttpCallback<addsLogisticsCompanyListEntity>(mContext) {
            @Override
            public void success(addsLogisticsCompanyListEntity response) {
                super.success(response);
                dismissProgressDialog();
                List<addsLogisticsCompanyListEntity.CompanyInfo> list = response.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Each courier becomes a reason bean with its number as id and its name as value;
                // showCompanyDialog reads these back as companyId and the row text. A null list
                // becomes an empty cache, so the dialog opens empty and later taps skip the
                // request.
                logisticsCompanies = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    addsLogisticsCompanyListEntity.CompanyInfo companyInfo = list.get(i);
                    logisticsCompanies.add(new addsReasonBean(companyInfo.getCompanyNo(), companyInfo.getCompanyName()));
                }
                showCompanyDialog();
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
     * 展开物流公司列表
     */
    private void showCompanyDialog() {
        // The listener only stores the choice; nothing is sent until submit.
        addsDialogManager.getInstance(mContext).showReasonDialog(logisticsCompanies, "选择物流公司", "须选择与您发货的物流公司一致", true,
                new addsDialogManager.OnCancelOrderDialogListener() {
                    @Override
                    public void onReasonSelected(addsReasonBean bean) {
                        refund_logistics_company.setContentText(bean.getValue());
                        companyId = bean.getId();
                    }
                });
    }

    /**
     * 提交退货物流信息
     */
    private void submitRefundLogistics() {
        String logistics_Mo = refund_logistics_Mo.getContentStr();
        String sender_phone = refund_logistics_sender_phone.getContentStr();
        String sender_remark = refund_logistics_sender_remark.getContentStr();
        if (TextUtils.isEmpty(voucherUrl)) {
            voucherUrl = "";
        }
        // The tracking number is checked before the company, so with both missing only the
        // tracking-number message appears. Phone, remark and voucher are optional.
        if (TextUtils.isEmpty(logistics_Mo)) {
            ToastUtils.show(mContext, "请填写物流单号");
            return;
        }
        if (TextUtils.isEmpty(companyId)) {
            ToastUtils.show(mContext, "请选择物流公司");
            return;
        }
        showProgressDialog();
        // The sender phone is Base64-encoded before sending; the other fields go as entered, and
        // voucherUrl may be empty.
        addsRequestManager.customReturnGoods(orderId, companyId, logistics_Mo, Base64Utils.encode(sender_phone), sender_remark,
                voucherUrl, new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity response) {
                        super.success(response);
                        dismissProgressDialog();
                        ToastUtils.show(mContext, "物流信息已提交");
                        // The order_has_change event goes out on the shared bus before the screen
                        // finishes, for any subscriber to react to the changed order.
                        addsEventBusManager.getInstance().post(new addsEventBusBean("order_has_change"));
                        finish();
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // On failure the form stays open with its inputs kept, so the user can
                        // correct them and resubmit.
                        ToastUtils.show(mContext, msg);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 显示商品列表
     */
    private void setupGoodsList(List<addsCustomOrderDetailsEntity.CustomGoodsBean> goodsList) {
        // A null list is replaced with an empty one so the adapter is still given a list.
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        order_goods_recyclerView.setLayoutManager(layoutManager);
        addsOrderDetailsGoodsListAdapter cartGoodsListAdapter = new addsOrderDetailsGoodsListAdapter(mContext, goodsList);
        order_goods_recyclerView.setAdapter(cartGoodsListAdapter);
    }


    /**
     * 上传凭证
     */
    private void uploadVoucher(String path) {
        selectedPhotos.add(path);
        addsBaseRequestManager.upload(new File(path),"voucher",
                new SimpleHttpCallback<addsUploadEntity>(mContext) {
                    @Override
                    public void success(addsUploadEntity response) {
                        super.success(response);
                        // voucherUrl is set only on success. On error it stays empty, so the
                        // picture shows the local image while submit sends no voucher, and the
                        // next tap opens the picker again.
                        voucherUrl = response.getUrl_full();
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        ToastUtils.show(mContext, msg);
                    }
                });
    }

    /**
     * 打开系统裁剪图片界面
     */
    private void startCrop(File file, int outputX, int outputY) {
        // 1. 构建Intent
        Intent intent = new Intent("com.android.camera.action.CROP");
        // 对图片进行裁剪处理
        // 2. 通过FileProvider获取图片的Uri
        Uri imageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
        // The read grant lets the crop app open the FileProvider uri, which belongs to this app's
        // process.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(imageUri, "image/*");
        //开启裁剪
        intent.putExtra("crop", true);
        //裁剪的尺寸
        if (Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON")) {
            //解决华为等设备的适配问题
            intent.putExtra("aspectX", 9999);
            // For the listed model strings aspectX is fixed at 9999 and aspectY is scaled to keep
            // the ratio. With the 400 by 400 request from the picker, newY = 400 * 9999 / 400 =
            // 9999, a 1:1 ratio; integer division truncates for other sizes.
            int newY = outputY * 9999 / outputX;
            intent.putExtra("aspectY", newY);
        } else {
            intent.putExtra("aspectX", outputX);
            intent.putExtra("aspectY", outputY);
        }
        // 输出的尺寸
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        // 裁剪图片存放的位置
        cropOutputUri = ImageUtils.putCropOutput(mContext, intent, "order_refund_pic_voucher.jpg");
        // With return-data false the result comes only through the EXTRA_OUTPUT entry, matching how
        // the REQUEST_CODE_CROP result is handled.
        intent.putExtra("return-data", false);
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result except cancel is handled, and each request code below is one step of the
        // picture flow.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case 233:// 选择图片返回结果
                    this.selectedPhotos = data
                            .getStringArrayListExtra("SELECTED_PHOTOS");
                    if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                        // Only the first path is used, matching the picker's one-photo limit, and
                        // it is cropped to 400 by 400.
                        File file = new File(selectedPhotos.get(0));
                        // 裁剪图片400*400
                        startCrop(file, 400, 400);
                    }
                    break;
                case 666:// 预览图片返回结果
                    this.selectedPhotos = data
                            .getStringArrayListExtra("photos");
                    // The preview returns the photos left after deletion. An empty list means the
                    // voucher was deleted, so voucherUrl is cleared and the picture is reloaded
                    // from it; the next tap then opens the picker instead of the preview.
                    if (selectedPhotos == null || selectedPhotos.isEmpty()) {
                        voucherUrl = "";
                        ImageLoader.loadImage(mContext, publish_cover_pic, voucherUrl);
                    }
                    break;
                case REQUEST_CODE_CROP: //图片裁剪返回结果
                    // The crop screen writes to cropOutputUri rather than returning data, so the
                    // entry is copied to a cache file and compressed before display and upload.
                    File cropFile = new File(getCacheDir(), "order_refund_pic_voucher.jpg");
                    // If copying from the crop output fails, nothing is shown or uploaded, and
                    // voucherUrl is unchanged.
                    if (!ImageUtils.copyUriToFile(mContext, cropOutputUri, cropFile)) {
                        break;
                    }
                    // The compressed file's path is both shown and uploaded, so the picture
                    // matches what the server receives.
                    String newPath = ImageUtils.compressImage(mContext, cropFile.getPath());
                    ImageLoader.loadImage(mContext, publish_cover_pic, newPath);
                    //上传图片
                    uploadVoucher(newPath);
                    break;
            }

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
    }

    private void initSection1() {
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
}
