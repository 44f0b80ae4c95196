/*
 * Runs a real-name identity check screen. It asks the server for the current certification status,
 * then either shows a result overlay or leaves the form open. The user fills three photo slots:
 * card front, card back and card held in hand. Each pick goes through a photo picker and then an
 * image cropper, and the cropped image is shown in its slot and uploaded; the returned URL is kept
 * per slot. Submitting checks that all three URLs plus name and ID number are present, sends them
 * and reloads the status. The cardSide field carries the chosen slot from the click through to the
 * later activity results.
 */
package com.norviro.app.ui.live;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsUploadEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.ImageUtils;
import com.commonlib.util.ScreenUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.live.addsAnchorCertificationInfoEntity;
import com.norviro.app.manager.addsRequestManager;
import com.me.iwf.photopicker.PhotoPicker;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;

public class addsRealNameCertificationActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.iv_card_pre)
    ImageView ivCardPre;
    @BindView(R.id.fl_card_pre)
    FrameLayout flCardPre;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.fl_card_back)
    FrameLayout flCardBack;
    @BindView(R.id.iv_card_hand)
    ImageView ivCardHand;
    @BindView(R.id.fl_card_hand)
    FrameLayout flCardHand;
    @BindView(R.id.iv_card_demo)
    ImageView ivCardDemo;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.apply_result_layout)
    View apply_result_layout;
    @BindView(R.id.apply_result_pic)
    ImageView apply_result_pic;
    @BindView(R.id.apply_result_text)
    TextView apply_result_text;
    @BindView(R.id.apply_result_msg)
    TextView apply_result_msg;
    @BindView(R.id.apply_result_bt)
    TextView apply_result_bt;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;

    /**
     * Request code for the system crop started by cropImage. It differs from 233 (photo picker)
     * and 203 (cropper result), so onActivityResult can tell the three kinds of result apart.
     */
    private static final int REQUEST_CROP = 322;

    /**
     * The system crop writes its result to this media store entry, with write access granted; each
     * crop makes a new one. REQUEST_CROP handling copies it to a cache file.
     */
    private Uri cropOutputUri;
    /**
     * Filled by uploadCardImage per slot. Each stays null until that slot's upload succeeds, and
     * submitCertification refuses to send while any of them is empty.
     */
    private String handImageUrl;
    private String frontImageUrl;
    private String backImageUrl;
    /**
     * Slot chosen by the last photo click: 0 front, 1 back, 2 hand-held. It is read back in
     * onActivityResult, and a later click overwrites it before an earlier result arrives.
     */
    private int cardSide;

    public static final String CERTIFICATION_STATE_KEY = "RealName_Certification_state";
    int certificationState;


    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_real_name_certification;
    }

    @Override
    protected void initView() {

        setStatusBarMode(4);
        mytitlebar.setTitleWhiteTextStyle(true);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("实名认证");
        // The loading view covers the page until loadCertificationStatus succeeds. On failure it
        // shows the error, and its reload listener repeats the request.
        pageLoading.onLoading();

        certificationState = getIntent().getIntExtra(CERTIFICATION_STATE_KEY, -1);

        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadCertificationStatus();
            }
        });

        loadCertificationStatus();

        adjustCardImageSizes();

        setupViews();
    }

    @Override
    protected void initData() {

    }

    /**
     * Picks the overlay from the status. 0 hides it so the form is usable; 1 means waiting; 2
     * means failed, with an optional reason and a button that only hides the overlay for a new
     * attempt; 3 means succeeded. For 1 and 3 the button posts realname_certification_state_change
     * and closes the screen.
     */
    private void loadCertificationStatus() {

        addsRequestManager.getAnchorCertification(new SimpleHttpCallback<addsAnchorCertificationInfoEntity>(mContext) {
            @Override
            public void success(final addsAnchorCertificationInfoEntity entity) {
                super.success(entity);
                pageLoading.setVisibility(View.GONE);
                int status = entity.getStatus();

                // The message is reset before the branch so a reason from an earlier failure does
                // not linger after a reload. The overlay is made visible first, so a status
                // outside 0 to 3 leaves it showing its previous content.
                apply_result_msg.setVisibility(View.GONE);
                apply_result_layout.setVisibility(View.VISIBLE);
                if (status == 0) {
                    apply_result_layout.setVisibility(View.GONE);
                } else if (status == 1) {
                    apply_result_pic.setImageResource(R.mipmap.addsic_attestation_wait);
                    apply_result_text.setText("等待审核");
                    apply_result_bt.setText("确认");
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addsEventBusManager.getInstance().post(new addsEventBusBean("realname_certification_state_change"));
                            finish();
                        }
                    });
                } else if (status == 2) {
                    apply_result_pic.setImageResource(R.mipmap.addsic_attestation_fail);
                    apply_result_text.setText("认证失败");
                    String refuse_reason = entity.getReason();
                    if (!TextUtils.isEmpty(refuse_reason)) {
                        apply_result_msg.setVisibility(View.VISIBLE);
                        apply_result_msg.setText(refuse_reason);
                    }
                    apply_result_bt.setText("重新认证");
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            apply_result_layout.setVisibility(View.GONE);
                        }
                    });
                } else if (status == 3) {
                    apply_result_pic.setImageResource(R.mipmap.addsic_attestation_succeed);
                    apply_result_text.setText("认证成功");
                    apply_result_bt.setText("确认");
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addsEventBusManager.getInstance().post(new addsEventBusBean("realname_certification_state_change"));
                            finish();
                        }
                    });
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                pageLoading.setErrorCode(code, msg);
            }
        });

    }

    /**
     * Checks in a fixed order: the front, back and hand photo URLs, then the trimmed name and ID
     * number. The first missing item gets its own toast and stops the call. A photo that is
     * displayed but whose upload has not yet succeeded still counts as missing.
     */
    private void submitCertification() {
        if (TextUtils.isEmpty(this.frontImageUrl)) {
            ToastUtils.show(mContext, "请上传身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(this.backImageUrl)) {
            ToastUtils.show(mContext, "请上传身份证反面照片");
            return;
        }
        if (TextUtils.isEmpty(this.handImageUrl)) {
            ToastUtils.show(mContext, "请上传手持身份证照片");
            return;
        }
        String name = this.etName.getText().toString().trim();
        String idcard = this.etCardNum.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(mContext, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(idcard)) {
            ToastUtils.show(mContext, "请输入身份证号");
            return;
        }
        showProgressDialog();
        addsRequestManager.setAnchorCertification(this.handImageUrl, this.frontImageUrl, this.backImageUrl, name, idcard, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                ToastUtils.show(addsRealNameCertificationActivity.this.mContext, "已提交");
                // Reloading lets the overlay follow the server's new state, and the event
                // announces the status change to subscribers.
                loadCertificationStatus();
                addsEventBusManager.getInstance().post(new addsEventBusBean("realname_certification_state_change"));
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(addsRealNameCertificationActivity.this.mContext, msg);
            }
        });
    }

    /**
     * Two cards share the screen width minus 36dp, at a 170:106 ratio. Example: a 1080px screen at
     * density 3 gives 108px spacing, width (1080 - 108) / 2 = 486 and height 486 * 106 / 170 =
     * 303. Multiplying before dividing keeps integer precision.
     */
    private void adjustCardImageSizes() {
        int spaceWidth = CommonUtils.dp2px(mContext, 36.0F);
        int itemWidth = (ScreenUtils.getScreenWidth(mContext) - spaceWidth) / 2;
        int itemHeight = itemWidth * 106 / 170;
        setViewSize(flCardPre, itemWidth, itemHeight);
        setViewSize(flCardBack, itemWidth, itemHeight);
        setViewSize(flCardHand, itemWidth, itemHeight);
        setViewSize(ivCardDemo, itemWidth, itemHeight);
    }

    /**
     * Overwrites the size in place. The cast requires the view's parent to be a LinearLayout,
     * otherwise it throws ClassCastException.
     */
    private void setViewSize(View view, int width, int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.width = width;
        params.height = height;

        view.setLayoutParams(params);
    }

    @OnClick({R.id.fl_card_pre, R.id.fl_card_back, R.id.fl_card_hand, R.id.tv_ver, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_card_pre:
                pickCardPhoto(0);
                break;
            case R.id.fl_card_back:
                pickCardPhoto(1);
                break;
            case R.id.fl_card_hand:
                pickCardPhoto(2);
                break;
            case R.id.tv_ver:
                submitCertification();
                break;
            default:
                break;
        }
    }

    private void pickCardPhoto(int side) {
        cardSide = side;
        // Allows a single photo, with camera and preview. The request code 233 is what
        // onActivityResult treats as the picker result.
        PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(true).start(this, 233);
    }

    /**
     * Shares sourceFile through the app's FileProvider, whose authority is the package name plus
     * .fileprovider and must match the declared provider. Flag 1 is
     * FLAG_GRANT_READ_URI_PERMISSION, so the crop app can read the file.
     */
    private void cropImage(File sourceFile, int outputX, int outputY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri imageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", sourceFile);
        intent.addFlags(1);
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", true);

        String phone_model = Build.MODEL;
        String phone_manufacturer = Build.MANUFACTURER;
        // If the model contains HUAWEI or LON, or the manufacturer contains HUAWEI, the aspect
        // becomes 9998 by 9999 * outputY / outputX. For outputX 340 and outputY 212 that gives
        // 9999 * 212 / 340 = 6234 after integer division. Other devices get outputX:outputY
        // directly.
        if (Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON") || (phone_manufacturer != null && Build.MANUFACTURER.contains("HUAWEI"))) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", (9999 * outputY) / outputX);
        } else {
            intent.putExtra("aspectX", outputX);
            intent.putExtra("aspectY", outputY);
        }
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        // Kept before launch because, with return-data false, the result intent carries no image
        // and onActivityResult reads this URI instead.
        cropOutputUri = ImageUtils.putCropOutput(mContext, intent, "cache_header_photo_card.jpg");
        intent.putExtra("return-data", false);
        startActivityForResult(intent, REQUEST_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results of any request are ignored, so a slot keeps its previous image.
        if (resultCode == RESULT_OK) {
            if (requestCode != 233) {
                if (requestCode == REQUEST_CROP) {
                    // cropOutputUri is a media store entry, so the system crop output is copied to
                    // a cache file first; a failed copy leaves the slot as it was.
                    File cropFile = new File(getCacheDir(), "cache_header_photo_card.jpg");
                    if (ImageUtils.copyUriToFile(mContext, cropOutputUri, cropFile)) {
                        String imPath = ImageUtils.compressImage(mContext, cropFile.getPath());
                        showCardImage(cardSide, imPath);
                    }
                } else if (requestCode == 203) {
                    Uri resultUri = CropImage.getActivityResult(data).getUri();
                    showCardImage(cardSide, resultUri.getPath());
                }
            } else {
                // Only the first path is used, matching the single-photo limit. The file is
                // wrapped in a FileProvider URI and opened in the cropper with rotation and
                // flipping off, and the 203 branch handles its result.
                ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                    File sourceFile = new File(selectedPhotos.get(0));

                    Uri sourceUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", sourceFile);
                    CropImage.activity(sourceUri).setActivityTitle("编辑图片").setBackgroundColor(getResources().getColor(R.color.background_black)).setAllowRotation(false).setAllowFlipping(false).setGuidelines(CropImageView.Guidelines.ON).start(addsRealNameCertificationActivity.this);
                }
            }
        }
    }

    /**
     * Loads the image with corner radius 15 and clears the frame background, then uploads. A side
     * outside 0 to 2 changes no view but still uploads, and that result is stored nowhere.
     */
    private void showCardImage(int side, String path) {
        switch (side) {
            case 0:
                ImageLoader.loadRoundImage(mContext, ivCardPre, path, 15, R.drawable.ic_pic_default);
                flCardPre.setBackground(null);
                break;
            case 1:
                ImageLoader.loadRoundImage(mContext, ivCardBack, path, 15, R.drawable.ic_pic_default);
                flCardBack.setBackground(null);
                break;
            case 2:
                ImageLoader.loadRoundImage(mContext, ivCardHand, path, 15, R.drawable.ic_pic_default);
                flCardHand.setBackground(null);
                break;
        }
        uploadCardImage(side, path);
    }

    /**
     * Sends the file under the field name avatar and stores the full URL for the captured side. If
     * a slot is picked twice quickly, whichever upload finishes last wins. On error only a toast
     * shows, and the slot keeps any earlier URL.
     */
    private void uploadCardImage(int side, String path) {
        File file = new File(path);
        addsBaseRequestManager.upload(file, "avatar", new SimpleHttpCallback<addsUploadEntity>(mContext) {
            @Override
            public void success(addsUploadEntity entity) {
                super.success(entity);
                switch (side) {
                    case 0:
                        frontImageUrl = entity.getUrl_full();
                        break;
                    case 1:
                        backImageUrl = entity.getUrl_full();
                        break;
                    case 2:
                        handImageUrl = entity.getUrl_full();
                        break;
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(addsRealNameCertificationActivity.this.mContext, msg);
            }
        });
    }

    private void setupViews() {
        setupHeader();
        setupFooter();
        setupFormFields();
    }

    private void setupHeader() {
    }

    private void setupFooter() {
    }

    private void setupFormFields() {
    }
}
