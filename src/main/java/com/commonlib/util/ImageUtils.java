package com.commonlib.util;

import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.commonlib.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image files: a cache folder, JPEG saving, shrinking photos before upload, and the output of the
 * system crop.
 */
public class ImageUtils {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /** The app's image cache folder, ending in '/'. */
    public static String getImageCacheDir() {
        BaseApplication app = BaseApplication.getInstance();
        File dir = app != null ? new File(app.getCacheDir(), "images")
                : new File(System.getProperty("java.io.tmpdir"), "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /** Writes bitmap to path as JPEG of the given quality, recycling it when asked; whether it worked. */
    public static boolean saveBitmap(Context context, String path, Bitmap bitmap, int quality, boolean recycle) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return false;
        }
        File f = new File(path);
        if (f.getParentFile() != null && !f.getParentFile().exists()) {
            f.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(f)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        } finally {
            if (recycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * A copy of the image at path, at most 1280 px on its longer side, as JPEG in the cache folder;
     * its path, or the original path when the image cannot be read.
     */
    public static String compressImage(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return path;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (opts.inSampleSize * 2) >= MAX_SIDE) {
            opts.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            return path;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIDE) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, bitmap.getWidth() * MAX_SIDE / longer),
                    Math.max(1, bitmap.getHeight() * MAX_SIDE / longer), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        String out = getImageCacheDir() + "compress_" + System.currentTimeMillis() + ".jpg";
        return saveBitmap(context, out, bitmap, QUALITY, true) ? out : path;
    }

    /**
     * Makes a media store entry named displayName and sets it as the crop intent's output, with
     * write access granted to the crop app; the entry's uri, or null when none could be made.
     */
    public static Uri putCropOutput(Context context, Intent intent, String displayName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            intent.setClipData(ClipData.newRawUri(null, uri));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        return uri;
    }

    /** Copies the content at uri to target, then deletes the entry; whether the copy worked. */
    public static boolean copyUriToFile(Context context, Uri uri, File target) {
        if (uri == null) {
            return false;
        }
        boolean copied = false;
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            copied = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        context.getContentResolver().delete(uri, null, null);
        return copied;
    }
}
