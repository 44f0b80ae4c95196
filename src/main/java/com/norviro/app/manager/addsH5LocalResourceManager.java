package com.norviro.app.manager;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.commonlib.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps a downloaded bundle of H5 pages on the device and serves its pages in place of the
 * remote ones: a page address http://host/a/b.html?x=1 is served from the bundle's a/b.html
 * (with the same query) when that file exists. The bundle's main.js is injected into pages.
 */
public class addsH5LocalResourceManager {

    private static final String DIR_NAME = "h5_local";
    private static final String MAIN_JS = "main.js";

    private static addsH5LocalResourceManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private File rootDir;
    private OkHttpClient httpClient;

    public interface NewVersionsListener {
        /**
         * @param isNew true when the page must be loaded from the network (no local copy)
         */
        void onResult(boolean isNew);
    }

    public interface JsSuccessCallback {
        void onSuccess(String js);
    }

    public static synchronized addsH5LocalResourceManager getInstance() {
        if (instance == null) {
            instance = new addsH5LocalResourceManager();
        }
        return instance;
    }

    private File rootDir(Context context) {
        if (rootDir == null) {
            rootDir = new File(context.getApplicationContext().getFilesDir(), DIR_NAME);
        }
        return rootDir;
    }

    /**
     * Downloads the zip bundle at zipUrl and unpacks it over the local pages, on a worker thread.
     * The version, when given, is written to the bundle's "version" file.
     */
    public void downloadResource(final Context context, final String zipUrl, final String version) {
        final File dir = rootDir(context);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = download(zipUrl, dir, version);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, ok ? "资源已更新" : "资源下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    private boolean download(String zipUrl, File dir, String version) {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        try (Response response = httpClient.newCall(new Request.Builder().url(zipUrl).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            unzip(response.body().byteStream(), dir);
            if (!TextUtils.isEmpty(version)) {
                try (OutputStream out = new FileOutputStream(new File(dir, "version"))) {
                    out.write(version.getBytes("UTF-8"));
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Unpacks a zip stream into dir; entries that would land outside dir are skipped.
     */
    static void unzip(InputStream stream, File dir) throws IOException {
        String rootPath = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(stream)) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(dir, entry.getName());
                if (!target.getCanonicalPath().startsWith(rootPath)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }

    /**
     * Deletes every local page.
     */
    public void clearResources() {
        delete(rootDir(BaseApplication.getInstance()));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * Opens the page in the in-app web page, from the local bundle when it holds it.
     */
    public void openLocalPage(Context context, String url) {
        addsPageManager.openH5(context, resolveLocalUrl(context, url), "");
    }

    /**
     * Tells whether the page has to come from the network, i.e. the bundle has no copy of it.
     */
    public void checkNewVersion(Context context, String url, NewVersionsListener listener) {
        if (listener != null) {
            listener.onResult(localFile(context, url) == null);
        }
    }

    /**
     * The file:// address of the page's local copy (with the page's query and fragment), or the
     * url itself when there is none.
     */
    public String resolveLocalUrl(Context context, String url) {
        File file = localFile(context, url);
        if (file == null) {
            return url;
        }
        Uri uri = Uri.parse(url);
        String local = Uri.fromFile(file).toString();
        if (!TextUtils.isEmpty(uri.getEncodedQuery())) {
            local += "?" + uri.getEncodedQuery();
        }
        if (!TextUtils.isEmpty(uri.getEncodedFragment())) {
            local += "#" + uri.getEncodedFragment();
        }
        return local;
    }

    /**
     * A local page that failed to load is deleted, so the next load of pageUrl goes to the
     * network.
     */
    public void removeOutdatedLocal(Context context, String failingUrl, String pageUrl) {
        if (failingUrl == null || !failingUrl.startsWith("file://")) {
            return;
        }
        File file = localFile(context, pageUrl);
        if (file != null) {
            file.delete();
        }
    }

    /**
     * Reads the bundle's main.js on a worker thread and hands it over on the main thread; nothing
     * is called when the bundle has none.
     */
    public void loadMainJs(final JsSuccessCallback callback) {
        if (callback == null) {
            return;
        }
        final File js = new File(rootDir(BaseApplication.getInstance()), MAIN_JS);
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!js.isFile()) {
                    return;
                }
                try (InputStream in = new FileInputStream(js)) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    final String text = out.toString("UTF-8");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(text);
                        }
                    });
                } catch (IOException ignored) {
                }
            }
        }).start();
    }

    /**
     * The bundle's file for an http(s) page address, or null when the bundle has none.
     */
    private File localFile(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String path = uri.getPath();
        if (!("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) || TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(rootDir(context), path);
        try {
            if (!file.getCanonicalPath().startsWith(rootDir(context).getCanonicalPath() + File.separator)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file.isFile() ? file : null;
    }
}
