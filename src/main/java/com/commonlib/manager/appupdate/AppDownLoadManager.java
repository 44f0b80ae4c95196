package com.commonlib.manager.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.commonlib.manager.FilePathManager;
import com.commonlib.model.net.OkBaseHttpImpl;
import com.commonlib.model.net.ReqProgressCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Downloads an APK into the download folder and hands it to the system installer. When the app may
 * not install packages yet, the settings page is opened and the install goes on in
 * {@link #onActivityResult(int, int)}.
 */
public class AppDownLoadManager {

    /**
     * Request code of the unknown-sources settings screen; onActivityResult resumes the install
     * only for this code.
     */
    static final int REQUEST_INSTALL_PERMISSION = 0x7A1;

    private static AppDownLoadManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The context of the latest download; a later download replaces it, and both the toast and the
     * install use it.
     */
    private Context context;
    /**
     * The APK waiting for install permission; cleared once the installer has been started.
     */
    private File pendingApk;

    public static synchronized AppDownLoadManager getInstance() {
        if (instance == null) instance = new AppDownLoadManager();
        return instance;
    }

    /** showProgress shows a progress dialog (on an activity); the app name names the file. */
    public void startDownload(boolean showProgress, Context context, String url, String appName, String appLogo) {
        // This path runs no MD5 check.
        download(showProgress, context, url, appName, null);
    }

    /** As {@link #startDownload}, refusing a file whose MD5 differs from md5 (when given). */
    void download(boolean showProgress, Context context, String url, String appName, final String md5) {
        if (TextUtils.isEmpty(url)) return;
        this.context = context;
        // The file name is the app name if given, else the URL's last path segment, else
        // "download"; ".apk" is added when missing, so "Shop" becomes "Shop.apk".
        String name = TextUtils.isEmpty(appName) ? Uri.parse(url).getLastPathSegment() : appName;
        if (TextUtils.isEmpty(name)) name = "download";
        if (!name.endsWith(".apk")) name += ".apk";
        final File target = new File(FilePathManager.getInstance().getDownloadPath(), name);
        // The folders are created before the download writes into them.
        FilePathManager.getInstance().initDirs();
        // A dialog needs an activity window, so other contexts download without one.
        final DownloadDialog dialog = showProgress && context instanceof Activity ? new DownloadDialog(context) : null;
        if (dialog != null) dialog.show();
        OkBaseHttpImpl.getInstance().downloadFile(url, target.getName(), target.getParent(), new ReqProgressCallBack() {
            @Override
            public void onProgress(Call call, final long total, final long done) {
                // An unknown total (0 or less) shows no progress, which also avoids dividing by
                // zero.
                if (dialog == null || total <= 0) return;
                // Computed in long before the cast: 3 MB done of 12 MB gives 25.
                mainHandler.post(() -> dialog.updateProgress((int) (done * 100 / total)));
            }

            @Override
            public void onFailure(Call call, IOException e) {
                finish(dialog, "下载失败", null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Compared case-insensitively with the hex digest. md5Of gives "" on a read error,
                // which never equals a given MD5, so an unreadable file fails too. A file that
                // fails is deleted.
                if (!TextUtils.isEmpty(md5) && !md5.equalsIgnoreCase(md5Of(target))) {
                    target.delete();
                    finish(dialog, "安装包校验失败", null);
                    return;
                }
                finish(dialog, null, target);
            }
        });
    }

    private void finish(final DownloadDialog dialog, final String error, final File apk) {
        // The callbacks come on a network thread, so the dialog, the toast and the install are
        // posted to the main thread.
        mainHandler.post(() -> {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            if (error != null) {
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            } else {
                install(apk);
            }
        });
    }

    private void install(File apk) {
        pendingApk = apk;
        // From Android 8 on, installing needs the user's leave. The settings page for this package
        // opens and the method stops here; onActivityResult resumes. With a non-activity context
        // nothing opens and the APK stays pending.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !context.getPackageManager().canRequestPackageInstalls()) {
            if (context instanceof Activity) {
                Intent settings = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + context.getPackageName()));
                ((Activity) context).startActivityForResult(settings, REQUEST_INSTALL_PERMISSION);
            }
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the file; NEW_TASK is needed when the context is
        // not an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        pendingApk = null;
    }

    /** Installs the waiting APK once the user has allowed installing from this app. */
    public void onActivityResult(int requestCode, int resultCode) {
        // Other request codes, and a return with no APK waiting, are ignored.
        if (requestCode != REQUEST_INSTALL_PERMISSION || pendingApk == null) return;
        // If leave is still not given, nothing happens and the APK keeps waiting.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls()) {
            install(pendingApk);
        }
    }

    static String md5Of(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) digest.update(buffer, 0, n);
            // BigInteger drops leading zero bytes; %032x pads them back, so the result is always
            // 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (IOException | NoSuchAlgorithmException e) {
            // "" on error, which matches no expected MD5.
            return "";
        }
    }
}
