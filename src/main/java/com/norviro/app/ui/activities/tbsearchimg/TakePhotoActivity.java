package com.norviro.app.ui.activities.tbsearchimg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.commonlib.BaseActivity;
import com.commonlib.entity.addsUploadEntity;
import com.commonlib.manager.addsBaseRequestManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.norviro.app.entity.SearchResultBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photo search: takes a picture with the system camera, uploads it, searches goods by the uploaded
 * picture and opens the image search result page with what it finds. Closes when the camera is
 * cancelled or missing, or the upload or search fails.
 */
public class TakePhotoActivity extends BaseActivity {

    private static final int REQUEST_TAKE_PHOTO = 101;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app for ACTION_IMAGE_CAPTURE, startActivityForResult would throw
        // ActivityNotFoundException. The screen shows a toast and closes instead.
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.show(mContext, "没有可用的相机");
            finish();
            return;
        }
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // Without EXTRA_OUTPUT the camera returns only a small thumbnail Bitmap in the "data"
            // extra. That thumbnail is what gets saved and uploaded.
            Object photo = data.getExtras().get("data");
            if (photo instanceof Bitmap) {
                // The file name is fixed, so each search overwrites the previous picture in the
                // cache directory.
                File file = new File(getCacheDir(), "search_img.jpg");
                // The picture is saved as JPEG at quality 90 of 100. try-with-resources closes the
                // file before the upload reads it.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    ToastUtils.show(mContext, "图片保存失败");
                    finish();
                    return;
                }
                searchByImage(file);
                return;
            }
        }
        // Any other result closes the screen: a cancelled camera, another request code or no
        // Bitmap.
        finish();
    }

    /** Uploads the picture, searches goods by its url and opens the result page with the first page found. */
    private void searchByImage(File file) {
        showProgressDialog();
        addsBaseRequestManager.upload(file, "search_img", new SimpleHttpCallback<addsUploadEntity>(mContext) {
            @Override
            public void success(addsUploadEntity entity) {
                // A missing url becomes "", and the search still runs with it.
                final String imageUrl = StringUtils.nullToEmpty(entity.getUrl_full());
                addsBaseRequestManager.searchGoodsByImage(imageUrl, "", "", "", 1, 20, new SimpleHttpCallback<SearchResultBean>(mContext) {
                    @Override
                    public void success(SearchResultBean result) {
                        dismissProgressDialog();
                        Intent intent = new Intent(mContext, TbSearchImgResultActivity.class);
                        intent.putParcelableArrayListExtra(TbSearchImgResultActivity.EXTRA_RESULT_LIST, result.getList());
                        intent.putExtra(TbSearchImgResultActivity.EXTRA_IMAGE_URL, imageUrl);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void error(int code, String msg) {
                        searchFailed(msg);
                    }
                });
            }

            @Override
            public void error(int code, String msg) {
                searchFailed(msg);
            }
        });
    }

    /**
     * Both the upload and the search failure end here: the dialog goes, the message shows and the
     * screen closes.
     */
    private void searchFailed(String msg) {
        dismissProgressDialog();
        ToastUtils.show(mContext, msg);
        finish();
    }
}
