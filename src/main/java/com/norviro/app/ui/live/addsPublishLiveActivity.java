/*
 * Lets a broadcaster set a title and a cover image, then start a live stream at once or book one
 * for a chosen time. On load it asks the server for the last stream's status and offers to resume
 * an interrupted one. The cover goes from the picker to the system cropper, then to a compressed
 * cache file, then to an upload. Only a finished upload sets coverPicUrl, and neither publish path
 * runs until that field and a non-blank title exist. Publishing first needs camera permission and
 * then microphone permission, asked in that order.
 */
package com.norviro.app.ui.live;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsUploadEntity;
import com.commonlib.entity.live.addsLiveRoomInfoEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.DateUtils;
import com.commonlib.util.ImageUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.live.addsLiveStatusEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.me.iwf.photopicker.PhotoPicker;
import com.me.iwf.photopicker.PhotoPreview;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class addsPublishLiveActivity extends BaseActivity {

    /**
     * Request code for the crop intent, matched in onActivityResult next to the literal codes 233
     * (picker) and 666 (preview).
     */
    private static final int REQUEST_CODE_CROP = 0x142;
    /**
     * Cap on title characters enforced by titleWatcher; the counter text writes the same 20 as
     * "/20", so both must change together.
     */
    private static final int MAX_TITLE_LENGTH = 20;

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.publish_cover_pic)
    ImageView publish_cover_pic;
    @BindView(R.id.publish_title)
    EditText etTitle;
    @BindView(R.id.publish_title_zishu)
    TextView title_zishu;

    /**
     * Paths from the latest picker or preview result; each result reassigns the list, so it is not
     * a history.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Where the cropper writes its output; set in cropCoverImage and read back in the
     * REQUEST_CODE_CROP result, so it must survive while the crop activity runs.
     */
    Uri cropOutputUri;
    /**
     * Server URL of the uploaded cover. Null or empty means there is no cover: a tap then opens
     * the picker instead of the preview, and publishing is refused.
     */
    String coverPicUrl;

    @Override
    protected void initView() {
        setStatusBarMode(4);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("创建直播");
        titleBar.setFinishActivity(this);
        etTitle.addTextChangedListener(titleWatcher);
        // Starting counter for the empty field; titleWatcher rewrites it on every edit.
        title_zishu.setText("0/20");
        initSubViews();
    }

    @Override
    protected void initData() {
        // The status check is the only network call at start; its failure is left to the base
        // callback's error handling.
        checkLiveStatus();
    }

    @OnClick({ R.id.publish_cover_pic, R.id.bt_publish_forward, R.id.bt_publish })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publish_cover_pic:
                // With a cover already uploaded, a tap previews it with a delete button; otherwise
                // it opens a one-photo picker with the camera option. Codes 666 and 233 route the
                // results back to onActivityResult.
                if (!TextUtils.isEmpty(coverPicUrl)) {
                    ArrayList<String> photos = new ArrayList<>();
                    if (!TextUtils.isEmpty(coverPicUrl)) {
                        photos.add(coverPicUrl);
                    }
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
            case R.id.bt_publish:
                // Camera permission is asked first and microphone permission only after it is
                // granted. startOrReserveLive(0) runs only when both callbacks report granted, and
                // 0 means start now.
                getPermissionManager().requestCameraPermission(new addsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        getPermissionManager().requestMicrophonePermission(new addsPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                startOrReserveLive(0);
                            }
                        });
                    }
                });
                break;
            case R.id.bt_publish_forward:
                getPermissionManager().requestCameraPermission(new addsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        getPermissionManager().requestMicrophonePermission(new addsPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                // Reservation path: after the same permission chain, a date-time
                                // picker opens at the current moment. The chosen time is shown in
                                // a confirm dialog, and only the right button passes it on.
                                TimePickerView timePickerView = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                                    @Override
                                    public void onTimeSelect(Date date, View v) {
                                        // Epoch milliseconds, so any real picked date is non-zero
                                        // and takes the reservation branch of startOrReserveLive.
                                        long reserveDate = date.getTime();
                                        String targetTime = DateUtils.formatDateTime(reserveDate);
                                        String message = String.format("确定预约在%s开播吗?", targetTime);
                                        addsDialogManager.getInstance(mContext)
                                                .showConfirmDialog("预约直播", message, "取消", "确认", new addsDialogManager.OnClickListener() {
                                                    @Override
                                                    public void onLeftClick() {
                                                    }

                                                    @Override
                                                    public void onRightClick() {
                                                        startOrReserveLive(reserveDate);
                                                    }
                                                });
                                    }
                                }).build();
                                timePickerView.setDate(Calendar.getInstance());
                                timePickerView.show();
                            }
                        });
                    }
                });
                break;
        }
    }

    private void checkLiveStatus() {
        addsRequestManager.liveGetLiveStatus(new SimpleHttpCallback<addsLiveStatusEntity>(mContext) {
            @Override
            public void success(addsLiveStatusEntity model) {
                super.success(model);
                int liveStatus = model.getStatus();
                int unusualStop = model.getUnusual_stop();
                // Resuming is offered only when the server reports both status 1 and unusual_stop
                // 1; any other combination leaves the page silent.
                if (liveStatus == 1 && unusualStop == 1) {
                    addsDialogManager.getInstance(mContext).showConfirmDialog(
                            "直播意外中断了",
                            "是否恢复上次直播？",
                            "取消",
                            "恢复直播",
                            new addsDialogManager.OnClickListener() {
                                @Override
                                public void onLeftClick() {
                                    cancelRestoreLive();
                                }

                                @Override
                                public void onRightClick() {
                                    restoreLive();
                                }
                            });
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    private void restoreLive() {
        showProgressDialog();
        addsRequestManager.liveRestoreLive(new SimpleHttpCallback<addsLiveRoomInfoEntity>(mContext) {
            @Override
            public void success(addsLiveRoomInfoEntity model) {
                super.success(model);
                dismissProgressDialog();
                // The anchor room is opened with the flag true here, while a fresh start passes
                // false. This page then finishes, so going back does not return to the form.
                addsPageManager.openLiveRoomAnchor(mContext, model, true);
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
     * Declining tells the server not to resume; on success the page stays open for a new stream.
     */
    private void cancelRestoreLive() {
        showProgressDialog();
        addsRequestManager.liveUnRestoreLive(new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity model) {
                super.success(model);
                dismissProgressDialog();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void loadRoomConfig() {
        addsRequestManager.getRoomConfig(new SimpleHttpCallback<addsLiveRoomInfoEntity>(mContext) {
            @Override
            public void success(addsLiveRoomInfoEntity model) {
                super.success(model);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * time is epoch milliseconds, with 0 meaning start immediately. The title is checked before
     * the cover, so a missing title is reported even when the cover is missing too. The title is
     * trimmed, so "   " counts as empty.
     */
    private void startOrReserveLive(long time) {
        String title = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(mContext, "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(coverPicUrl)) {
            ToastUtils.show(mContext, "请先上传封面图");
            return;
        }
        // Every success and error callback below dismisses this dialog.
        showProgressDialog();
        if (time == 0) {
            addsRequestManager.liveStartLive(coverPicUrl, title, new SimpleHttpCallback<addsLiveRoomInfoEntity>(mContext) {
                @Override
                public void success(addsLiveRoomInfoEntity model) {
                    super.success(model);
                    dismissProgressDialog();
                    // An immediate start hands the returned room info to the anchor page and
                    // closes this one.
                    addsPageManager.openLiveRoomAnchor(mContext, model, false);
                    finish();
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    dismissProgressDialog();
                    ToastUtils.show(mContext, msg);
                }
            });
        } else {
            addsRequestManager.liveFixedLive(time, coverPicUrl, title, new SimpleHttpCallback<addsLiveRoomInfoEntity>(mContext) {
                @Override
                public void success(addsLiveRoomInfoEntity model) {
                    super.success(model);
                    dismissProgressDialog();
                    // A reservation keeps the page open and only confirms with a toast.
                    ToastUtils.show(mContext, "预约成功");
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    dismissProgressDialog();
                    ToastUtils.show(mContext, msg);
                }
            });
        }
    }

    /**
     * Receives the compressed crop path, which the preview already shows. If the upload fails, the
     * preview falls back to the placeholder and coverPicUrl keeps its earlier value.
     */
    private void uploadCoverPic(String photoPath) {
        selectedPhotos.add(photoPath);
        addsBaseRequestManager.upload(new File(photoPath), "avatar", new SimpleHttpCallback<addsUploadEntity>(mContext) {
            @Override
            public void success(addsUploadEntity model) {
                super.success(model);
                // coverPicUrl is set nowhere else to a real URL, so publishing stays blocked until
                // this upload returns.
                coverPicUrl = model.getUrl_full();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
                ImageLoader.loadImage(mContext, publish_cover_pic, "", R.drawable.ic_pic_default);
            }
        });
    }

    /**
     * Shares the picked file through this app's FileProvider authority with read permission, asks
     * the system cropper for a fixed output size, and launches it under REQUEST_CODE_CROP.
     */
    private void cropCoverImage(File photoFile, int outputX, int outputY) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        Uri imageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", photoFile);
        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cropIntent.setDataAndType(imageUri, "image/*");
        cropIntent.putExtra("crop", true);
        // These models get the aspect ratio passed scaled up by 9999
        if (Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON")) {
            cropIntent.putExtra("aspectX", 9999);
            // For 340 by 500 this gives aspectY = 500 * 9999 / 340 = 14704 in integer arithmetic,
            // which keeps about the 340:500 ratio against aspectX 9999.
            cropIntent.putExtra("aspectY", outputY * 9999 / outputX);
        } else {
            cropIntent.putExtra("aspectX", outputX);
            cropIntent.putExtra("aspectY", outputY);
        }
        cropIntent.putExtra("outputX", outputX);
        cropIntent.putExtra("outputY", outputY);
        // The cropper writes to a media store entry with write access granted instead of returning
        // the bitmap, because return-data is false; the REQUEST_CODE_CROP branch copies it back.
        cropOutputUri = ImageUtils.putCropOutput(mContext, cropIntent, "cache_publish_live_pic.jpg");
        cropIntent.putExtra("return-data", false);
        startActivityForResult(cropIntent, REQUEST_CODE_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result of any request is ignored, and the cover and URL stay as
        // they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 233:
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                    // Only the first path is used, cropped to 340 by 500 pixels.
                    cropCoverImage(new File(selectedPhotos.get(0)), 340, 500);
                }
                break;
            case REQUEST_CODE_CROP:
                // The crop at cropOutputUri is copied to a cache file and compressed first, and the
                // compressed path is both shown as the preview and uploaded.
                File cropFile = new File(getCacheDir(), "cache_publish_live_pic.jpg");
                // If the copy fails, this branch stops silently with no preview and no upload.
                if (!ImageUtils.copyUriToFile(mContext, cropOutputUri, cropFile)) {
                    break;
                }
                String croppedFilePath = ImageUtils.compressImage(mContext, cropFile.getPath());
                ImageLoader.loadImage(mContext, publish_cover_pic, croppedFilePath, R.drawable.ic_pic_default);
                uploadCoverPic(croppedFilePath);
                break;
            case 666:
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // The preview returns an empty list when its only photo was deleted. Clearing
                // coverPicUrl then makes the next tap open the picker and blocks publishing. A
                // non-empty result leaves the cover unchanged.
                if (selectedPhotos == null || selectedPhotos.isEmpty()) {
                    coverPicUrl = "";
                    ImageLoader.loadImage(mContext, publish_cover_pic, coverPicUrl);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_publish_live;
    }

    // Empty initialization hooks
    private void initSubViews() {
        initStubA();
        initStubB();
        initStubC();
        initStubD();
        initStubE();
        initStubF();
        initStubG();
        initStubH();
    }

    private void initStubA() {
    }

    private void initStubB() {
    }

    private void initStubC() {
    }

    private void initStubD() {
    }

    private void initStubE() {
    }

    private void initStubF() {
    }

    private void initStubG() {
    }

    private void initStubH() {
    }

    TextWatcher titleWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // String length counts UTF-16 units, so a character outside the Basic Multilingual
            // Plane counts as two toward the limit.
            int len = s.toString().length();
            if (len > MAX_TITLE_LENGTH) {
                ToastUtils.show(mContext, "您输入的文字已达上限");
                // Example: pasting up to 25 characters keeps the first 20. The setText call runs
                // this watcher again with length 20, which sets the counter, and the caret then
                // moves to the end.
                CharSequence editable = s.subSequence(0, MAX_TITLE_LENGTH);
                etTitle.setText(editable);
                etTitle.setSelection(etTitle.getText().length());
            }
            // Clamping keeps the outer call from writing "25/20" over the "20/20" that the nested
            // call set.
            if (len > MAX_TITLE_LENGTH) {
                len = MAX_TITLE_LENGTH;
            }
            title_zishu.setText(len + "/20");
        }
    };
}
