package com.commonlib.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.commonlib.model.net.OkBaseHttpImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads pictures for sharing or saving. Files go to the cache folder; with saveToAlbum they are
 * also added to the phone's gallery. Local files are shared through the app's FileProvider
 * (authority "<package>.fileprovider").
 */
public class SharePicUtils {

    private static SharePicUtils instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    /** Hears the local paths of the pictures that downloaded, in order (on the main thread). */
    public interface PicDownSuccessListener {
        void onSuccess(List<String> paths);
    }

    private SharePicUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SharePicUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SharePicUtils(context);
        }
        return instance;
    }

    /** {@link #downloadPics(List, boolean, PicDownSuccessListener)} without adding them to the gallery. */
    public void downloadPics(List<String> urls, PicDownSuccessListener listener) {
        downloadPics(urls, false, listener);
    }

    /** Downloads urls (local paths are kept as they are) and hands their local paths to listener. */
    public void downloadPics(final List<String> urls, final boolean saveToAlbum, final PicDownSuccessListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String> paths = new ArrayList<>();
                if (urls != null) {
                    for (String url : urls) {
                        String path = fetch(url);
                        if (path != null) {
                            if (saveToAlbum) {
                                addToAlbum(path);
                            }
                            paths.add(path);
                        }
                    }
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSuccess(paths);
                        }
                    }
                });
            }
        }, "share-pics").start();
    }

    /** The local path of url, downloading it when it is remote; null when that fails. */
    private String fetch(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (!url.startsWith("http") && !url.startsWith("//")) {
            return new File(url).isFile() ? url : null;
        }
        String full = url.startsWith("//") ? "https:" + url : url;
        File out = new File(ImageUtils.getImageCacheDir(), "share_" + MD5Utils.md5(full) + ".jpg");
        if (out.isFile() && out.length() > 0) {
            return out.getAbsolutePath();
        }
        Request request = new Request.Builder().url(full).build();
        File tmp = null;
        try (Response response = OkBaseHttpImpl.getInstance().getOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            tmp = File.createTempFile("share_", ".tmp", out.getParentFile());
            try (InputStream in = body.byteStream(); OutputStream os = new FileOutputStream(tmp)) {
                copy(in, os);
            }
            if (!tmp.renameTo(out)) {
                tmp.delete();
                return out.isFile() && out.length() > 0 ? out.getAbsolutePath() : null;
            }
            return out.getAbsolutePath();
        } catch (IOException | IllegalArgumentException e) {
            if (tmp != null) {
                tmp.delete();
            }
            return null;
        }
    }

    private void addToAlbum(String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, new File(path).getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try (InputStream in = new FileInputStream(path);
             OutputStream os = context.getContentResolver().openOutputStream(uri)) {
            if (os != null) {
                copy(in, os);
            }
        } catch (IOException e) {
            context.getContentResolver().delete(uri, null, null);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
    }

    /** content:// addresses of local files, for a share intent. */
    public ArrayList<Uri> toUriList(List<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (paths != null) {
            for (String p : paths) {
                uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(p)));
            }
        }
        return uris;
    }
}
