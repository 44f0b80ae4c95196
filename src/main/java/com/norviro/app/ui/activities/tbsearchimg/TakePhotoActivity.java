package com.norviro.app.ui.activities.tbsearchimg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.commonlib.BaseActivity;
import com.commonlib.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photo search: takes a picture with the system camera, keeps it in the cache folder and shows it
 * on the image search result page. The image search service behind that page is not here, so the
 * page lists no goods. Closes when the camera is cancelled or missing.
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
            Object photo = data.getExtras().get("data");
            if (photo instanceof Bitmap) {
                File file = new File(getCacheDir(), "search_img.jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    Intent intent = new Intent(mContext, TbSearchImgResultActivity.class);
                    intent.putExtra(TbSearchImgResultActivity.EXTRA_IMAGE_URL, file.getAbsolutePath());
                    startActivity(intent);
                } catch (IOException e) {
                    ToastUtils.show(mContext, "图片保存失败");
                }
            }
        }
        finish();
    }
}
