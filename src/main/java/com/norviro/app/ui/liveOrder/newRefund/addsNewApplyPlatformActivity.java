/*
 * Lets the user either request platform intervention on an order or submit supporting proof,
 * chosen by the type extra, with a written remark and at most one voucher image. Tapping the image
 * slot opens a picker when no voucher URL is held, or a preview with delete otherwise.
 * onActivityResult sends the picked photo through a crop activity, copies and compresses the crop,
 * then shows and uploads it, and the upload callback stores the returned URL. Submit sends the
 * remark and that URL to one of two requests, then sets a result and finishes on success.
 */
package com.norviro.app.ui.liveOrder.newRefund;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsUploadEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ImageUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.manager.addsRequestManager;
import com.me.iwf.photopicker.PhotoPicker;
import com.me.iwf.photopicker.PhotoPreview;

import java.io.File;
import java.util.ArrayList;

/**
 * 申请平台介入
 */
public class addsNewApplyPlatformActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_platform_remark)
    EditText etPlatformRemark;
    @BindView(R.id.order_upload_voucher_pic)
    ImageView orderUploadVoucherPic;
    @BindView(R.id.goto_submit)
    RoundGradientTextView2 gotoSubmit;

    /**
     * These intent keys are read in initView. A missing type extra defaults to 0, the intervention
     * request.
     */
    public static final String EXTRA_ORDER_ID = "INTENT_ORDER_ID";
    public static final String EXTRA_TYPE = "INTENT_TYPE";//0-申请平台介入，1-填写平台证明资料
    private String orderId;
    private int applyType;//0-申请平台介入，1-填写平台证明资料
    /**
     * This evaluates to 322, which keeps it distinct from the picker code 233 and the preview code
     * 666 handled in onActivityResult.
     */
    private static final int REQUEST_CROP = 321 + 1;
    /**
     * Holds the full URL from the last successful upload. While it is empty or null, tapping the
     * image opens the picker instead of the preview.
     */
    String voucherUrl;
    /**
     * Picker and preview results replace this list wholesale, and uploadVoucher appends the
     * compressed path to it.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Media store entry the crop activity writes into, with write access granted; each crop makes
     * a new one.
     */
    Uri cropOutputUri;


    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_new_apply_platform;
    }

    @Override
    protected void initView() {
        applyType = getIntent().getIntExtra(EXTRA_TYPE, 0);
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        // The title follows the type: 0 gives the intervention title, and any other value gives
        // the proof title.
        mytitlebar.setTitle(applyType == 0 ? "申请平台介入" : "填写证明资料");
        mytitlebar.setFinishActivity(this);
        gotoSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses the same test as the title, so the screen shown and the request sent
                // always agree on the type.
                if (applyType == 0) {
                    submitApply(StringUtils.nullToEmpty(orderId));
                } else {
                    submitRefundProve(StringUtils.nullToEmpty(orderId));
                }
            }
        });
        orderUploadVoucherPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing voucherUrl after a deletion in the preview makes the next tap fall
                // through to the picker. The same happens while an upload is still in flight.
                if (!TextUtils.isEmpty(voucherUrl)) {
                    //预览
                    ArrayList<String> photos = new ArrayList<>();
                    photos.add(voucherUrl);
                    PhotoPreview.builder()
                            .setPhotos(photos)
                            .setShowDeleteButton(true)
                            .setCurrentItem(0)
                            .start(addsNewApplyPlatformActivity.this, 666);
                } else {
                    // Allows a single photo, with a camera option. The result comes back under
                    // request code 233.
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setPreviewEnabled(true)
                            .start(addsNewApplyPlatformActivity.this, 233);
                }
            }
        });
        initSubModules();
    }

    /**
     * 提交平台介入申请
     */
    private void submitApply(String orderId) {
        // Only a minimum of two characters is checked. An empty or one-character remark shows a
        // toast and sends nothing.
        if (etPlatformRemark.getText().length() < 2) {
            ToastUtils.show(mContext, "请填写说明（2-150字）");
            return;
        }
        // If the voucher upload has not succeeded yet, voucherUrl is still unset and the request
        // carries no voucher URL.
        addsRequestManager.applyPlatform(orderId, etPlatformRemark.getText().toString(), StringUtils.nullToEmpty(voucherUrl), new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity data) {
                super.success(data);
                // RESULT_OK tells the opener the intervention was accepted. The proof path reports
                // 10001 instead, so callers can tell the two outcomes apart.
                setResult(RESULT_OK);
                ToastUtils.show(addsNewApplyPlatformActivity.this.mContext, "平台已介入");
                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(addsNewApplyPlatformActivity.this.mContext, msg);
            }
        });
    }

    /**
     * 提交退款证明资料
     */
    private void submitRefundProve(String orderId) {
        if (etPlatformRemark.getText().length() < 2) {
            ToastUtils.show(mContext, "请填写说明（2-150字）");
            return;
        }
        addsRequestManager.refundProve(orderId, etPlatformRemark.getText().toString(), StringUtils.nullToEmpty(voucherUrl), new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(final BaseEntity data) {
                super.success(data);
                ToastUtils.show(addsNewApplyPlatformActivity.this.mContext, "提交成功");
                setResult(10001);
                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(addsNewApplyPlatformActivity.this.mContext, msg);
            }
        });
    }

    /**
     * 上传证明图
     */
    private void uploadVoucher(String path) {
        // The local path is recorded before the upload starts. voucherUrl changes only on a
        // successful response, so on error it keeps its previous value even though the image
        // already shows the new crop.
        selectedPhotos.add(path);
        addsBaseRequestManager.upload(new File(path), "voucher", new SimpleHttpCallback<addsUploadEntity>(mContext) {
            @Override
            public void success(addsUploadEntity data) {
                super.success(data);
                voucherUrl = data.getUrl_full();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(addsNewApplyPlatformActivity.this.mContext, msg);
            }
        });
    }

    /**
     * 裁剪
     */
    private void cropImage(File file, int w, int h) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The authority must match a FileProvider declared for this package. getUriForFile throws
        // if the file lies outside that provider's configured paths.
        Uri mImageUri = FileProvider.getUriForFile(mContext,
                mContext.getPackageName() + ".fileprovider",
                file);
        // The read grant lets the external crop activity open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(mImageUri, "image/*");
        intent.putExtra("crop", true);
        // For models whose name contains either substring, aspectX is fixed at 9999 and aspectY is
        // scaled to keep the ratio. For the 400 by 401 call, that gives 401*9999/400 = 10023 after
        // integer division.
        if (Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON")) {//华为特殊处理
            intent.putExtra("aspectX", 9999);
            intent.putExtra("aspectY", h * 9999 / w);
        } else {
            intent.putExtra("aspectX", w);
            intent.putExtra("aspectY", h);
        }

        intent.putExtra("outputX", w);
        intent.putExtra("outputY", h);
        // A fresh output URI is made for each crop and kept in the field, because the REQUEST_CROP
        // result is read from it rather than from the returned intent.
        cropOutputUri = ImageUtils.putCropOutput(mContext, intent, "order_platform_pic_voucher.jpg");
        intent.putExtra("return-data", false);
        startActivityForResult(intent, REQUEST_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results return before data is touched, so backing out of the picker, crop or
        // preview leaves all state unchanged.
        if (resultCode == RESULT_CANCELED) return;
        switch (requestCode) {
            case 233:
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                    // Only the first selected photo is cropped, to a 400 by 401 output.
                    cropImage(new File(selectedPhotos.get(0)), 400, 401);
                }
                break;
            case REQUEST_CROP://图片裁剪
                // The crop is copied to a cache file, whose compressed copy is both displayed and
                // uploaded.
                File cropFile = new File(getCacheDir(), "order_platform_pic_voucher.jpg");
                if (!ImageUtils.copyUriToFile(mContext, cropOutputUri, cropFile)) {
                    // If the copy fails, nothing is shown or uploaded and the previous voucher
                    // stays in place.
                    break;
                }
                String path = ImageUtils.compressImage(mContext, cropFile.getPath());
                ImageLoader.loadImage(mContext, orderUploadVoucherPic, path);
                uploadVoucher(path);
                break;
            case 666:
                // The preview returns the photos left after deletion. An empty or null list means
                // the voucher was removed, so the URL and the image are cleared; if photos remain,
                // nothing changes.
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (selectedPhotos == null || selectedPhotos.isEmpty()) {
                    voucherUrl = "";
                    ImageLoader.loadImage(mContext, orderUploadVoucherPic, voucherUrl);
                }
                break;
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs the ten init hooks in a fixed order, once, at the end of initView after the click
     * listeners are set.
     */
    private void initSubModules() {
        initHookOne();
        initHookTwo();
        initHookThree();
        initHookFour();
        initHookFive();
        initHookSix();
        initHookSeven();
        initHookEight();
        initHookNine();
        initHookTen();
    }

    private void initHookOne() {
    }

    private void initHookTwo() {
    }

    private void initHookThree() {
    }

    private void initHookFour() {
    }

    private void initHookFive() {
    }

    private void initHookSix() {
    }

    private void initHookSeven() {
    }

    private void initHookEight() {
    }

    private void initHookNine() {
    }

    private void initHookTen() {
    }
}
