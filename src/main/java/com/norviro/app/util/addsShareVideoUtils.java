/*
 * Downloads a video once into the shared download directory, then either confirms a local save or
 * hands the file to a share target chosen by an addsShareMedia value. share stores the target, the
 * URL and a weak reference to the activity in the singleton. downloadAndShare then either reuses a
 * file already on disk or starts an OkBaseHttpImpl download. That download's callbacks drive a
 * DownloadDialog and, on success, a media scan and the share step. A downloading flag stops a
 * second download from starting while one runs. The shared fields are overwritten by every share
 * call, so the callbacks act on the target and activity that were set last.
 */
package com.norviro.app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.commonlib.manager.FilePathManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsShareMedia;
import com.commonlib.manager.appupdate.DownloadDialog;
import com.commonlib.model.net.OkBaseHttpImpl;
import com.commonlib.model.net.ReqProgressCallBack;
import com.commonlib.util.MD5Utils;
import com.commonlib.util.ToastUtils;
import com.norviro.app.manager.addsPageManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 视频下载和分享
 */
public class addsShareVideoUtils {
    /**
     * Static, but filled by the private constructor, so it holds the download path only once the
     * singleton exists; every cached file name is resolved against it.
     */
    private static String saveDirectory = "";
    private addsShareMedia shareMedia;
    private String videoUrl;
    /**
     * Held weakly so a pending download does not keep the activity alive; each use reads it again
     * and stops if it has been cleared.
     */
    private WeakReference<Activity> activityRef;
    /**
     * True from the start of a network download until onFailure or onResponse clears it; while it
     * is set, downloadAndShare returns at once.
     */
    private boolean downloading = false;
    private DownloadDialog downloadDialog;

    private addsShareVideoUtils() {
        saveDirectory = FilePathManager.getInstance().getDownloadPath();
    }

    /**
     * The holder class is loaded on the first call, so the instance and its directory are created
     * lazily through class initialisation, which the JVM runs once and thread-safely.
     */
    public static addsShareVideoUtils getInstance() {
        return InstanceFactory.instance;
    }

    /**
     * Maps the target to a package name and message; every value other than QQ, SINA and QQZONE,
     * SAVE_LOCAL included, falls back to the last pair. A lookup exception is caught and treated
     * like a null result: the message is toasted and false is returned.
     */
    public static boolean isAppInstalled(Context activity, addsShareMedia shareMedia) {
        String pkn;
        String name;
        if (shareMedia == addsShareMedia.QQ) {
            pkn = "com.tencent.mobileqq";
            name = "您没有安装QQ";
        } else if (shareMedia == addsShareMedia.SINA) {
            pkn = "com.sina.weibo";
            name = "您没有安装新浪微博";
        } else if (shareMedia == addsShareMedia.QQZONE) {
            pkn = "com.qzone";
            name = "您没有安装QQ空间";
        } else {
            pkn = "com.tencent.mm";
            name = "您没有安装微信";
        }

        PackageInfo packageInfo = null;
        try {
            // 获取目标应用的包信息
            PackageManager pm = activity.getPackageManager();
            packageInfo = pm.getPackageInfo(pkn,
                    0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            ToastUtils.show(activity, name);
            return false;
        }
        return true;
    }

    /**
     * From API 24 a FileProvider URI under the package name plus .fileprovider authority is built
     * first. Only when the resolver reports a MIME type for it is it replaced by the MediaStore
     * URI, which is null if the file has no row and does not exist.
     */
    public static Uri getFileUri(Context context, File file) {
        Uri url;
        if (Build.VERSION.SDK_INT < 24) {
            url = Uri.fromFile(file);
        } else {
            url = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            ContentResolver localContentResolver = context.getContentResolver();
            if (url != null && !TextUtils.isEmpty(url.toString()) &&
                    !TextUtils.isEmpty(localContentResolver.getType(url))) {
                Uri uri = getVideoContentUri(context, file);
                url = uri;
            }

        }
        return url;
    }

    /**
     * 根据文件路径获取媒体库中视频的 Uri，不存在时插入一条记录
     */
    public static Uri getVideoContentUri(Context context, File file) {
        String filePath = file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID},
                MediaStore.Video.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/video/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            // With no matching row, an existing file gets a new entry holding only its path and
            // the inserted URI is returned; a missing file gives null.
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * The fields are set before the busy check in downloadAndShare, so a call made during a
     * download still replaces the target, URL and activity that the running callbacks will read.
     */
    public void share(addsShareMedia shareMedia, Activity activity, String videoUrl) {
        this.activityRef = new WeakReference<>(activity);
        this.shareMedia = shareMedia;
        this.videoUrl = videoUrl;
        downloadAndShare();
    }


    private void downloadAndShare() {
        if (downloading) {
            return;
        }
        // URLs without the substring http are dropped with no message.
        if (!videoUrl.contains("http")) {
            return;
        }
        // The name is the MD5 of the URL between a fixed prefix and .mp4, so one URL always maps
        // to one file and a repeat request skips the download.
        final String fileName = "waquaner" + MD5Utils.md5(videoUrl) + ".mp4";
        File file = new File(saveDirectory, fileName);
        // Cached file: no dialog and no scan, only the save message or a share posted to the UI
        // thread.
        if (file.exists()) {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (shareMedia == addsShareMedia.SAVE_LOCAL) {
                com.commonlib.util.ToastUtils.show(activity, "保存成功");
            } else {
                // Sharing happens only when the target package is installed; otherwise
                // isAppInstalled has already shown its message.
                if (isAppInstalled(activityRef.get(), shareMedia)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            shareToMedia(activityRef.get(), new File(saveDirectory, fileName),
                                    shareMedia);
                        }
                    });
                }

            }
            downloading = false;
            return;
        }
        // The dialog opens before the flag is set and the request starts; passing 0 makes it
        // cancelable by back and by touching outside.
        showDownloadDialog(0);
        downloading = true;
        OkBaseHttpImpl.getInstance().downloadFile(videoUrl, fileName, saveDirectory, new ReqProgressCallBack() {
            @Override
            public void onProgress(Call call, long total, final long done) {
                final Activity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                // Progress is applied inside runOnUiThread before the dialog is touched.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Long arithmetic before the cast, e.g. done 3,000,000 of total 12,000,000
                        // gives 300,000,000 / 12,000,000 = 25.
                        final int progress = (int) (done * 100 / total);
                        updateDownloadProgress(progress);
                    }
                });
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                Log.d("AppUpdate", "onFailure" + e.getMessage());
                // The flag and dialog are reset even when the activity is gone; the exception
                // message is toasted only if it is still alive.
                downloading = false;
                dismissDownloadDialog();
                final Activity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                com.commonlib.util.ToastUtils.show(activity, e.getMessage());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The flag is cleared before the activity check, so later shares can start even if
                // this screen has closed; in that case the dialog, scan and share are all skipped.
                downloading = false;
                final Activity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                dismissDownloadDialog();
                // The scan broadcast registers the new file with the media store before
                // shareToMedia looks it up by path.
                scanMediaFile(new File(saveDirectory, fileName));
                if (shareMedia == addsShareMedia.SAVE_LOCAL) {
                    com.commonlib.util.ToastUtils.show(activity, "保存成功");
                } else {
                    if (isAppInstalled(activityRef.get(), shareMedia)) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                shareToMedia(activityRef.get(), new File(saveDirectory, fileName),
                                        shareMedia);
                            }
                        });
                    }
                }

            }
        });
    }

    /**
     * Each call builds a fresh dialog and replaces the field; cancel 0 allows dismissal by back
     * and outside touch, and any other value blocks both.
     */
    private void showDownloadDialog(int cancel) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        downloadDialog = new DownloadDialog(activity);
        downloadDialog.setCancelable(cancel == 0);
        downloadDialog.setCanceledOnTouchOutside(cancel == 0);
        if (!downloadDialog.isShowing()) {
            downloadDialog.show();
        }
    }

    private void updateDownloadProgress(int progress) {
        // Skipped when no dialog exists or it is no longer showing, e.g. after the user cancelled
        // it.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.updateProgress(progress);
        }
    }

    private void dismissDownloadDialog() {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    private void scanMediaFile(File file) {
        Context context = activityRef.get();
        if (context == null) {
            return;
        }
        // Uses the scanner broadcast with a file URI; nothing is sent once the activity is
        // released.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(file));
        context.sendBroadcast(scanIntent);
    }

    private void shareToMedia(final Context context, File file, addsShareMedia shareMedia) {
        try {
            final Intent intent = new Intent(Intent.ACTION_SEND);
            Uri uri = getShareUri(context, file);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setType("video/*");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (shareMedia == addsShareMedia.WEIXIN_FRIENDS) {
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
                // setDataAndType also puts the URI in the data field, so this route carries it
                // both as data and as EXTRA_STREAM.
                intent.setDataAndType(uri, "video/*");
                context.startActivity(Intent.createChooser(intent, "分享到微信"));
            } else if (shareMedia == addsShareMedia.WEIXIN_MOMENTS) {
                // For moments the file is not sent directly; the user is shown a dialog that leads
                // on to WeChat, where the saved video is posted by hand.
                addsDialogManager.getInstance(context).showShareDialog(true, new addsDialogManager.OnShareDialogListener() {
                    @Override
                    public void onShare(addsShareMedia shareMedia) {
                        addsPageManager.openWechatApp(context);
                    }
                });
            } else if (shareMedia == addsShareMedia.QQ) {
                intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
                context.startActivity(intent);
            } else if (shareMedia == addsShareMedia.SINA) {
                ComponentName comp = new ComponentName("com.sina.weibo", "com.sina.weibo");
                intent.setPackage("com.sina.weibo");
                context.startActivity(intent);
            } else if (shareMedia == addsShareMedia.QQZONE) {
                intent.setComponent(new ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity"));
                context.startActivity(intent);
            } else if (shareMedia == addsShareMedia.OPEN_WX_CHOOSE) {
                // 打开微信朋友圈页面
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (shareMedia == addsShareMedia.OPEN_WX) {
                // 打开微信页面
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                // The send intent becomes a launcher intent here, so the target app just opens;
                // the stream extra is still attached.
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                context.startActivity(intent);
            } else if (shareMedia == addsShareMedia.SYSTEM_OS) {
                context.startActivity(Intent.createChooser(intent, "分享"));
            }

        } catch (Exception e) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * From API 24 the MediaStore URI is used, which is null when the file has no row and does not
     * exist; older versions get a file URI.
     */
    private Uri getShareUri(Context context, File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = getVideoContentUri(context, file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * Initialisation-on-demand holder that backs getInstance.
     */
    private static class InstanceFactory {
        private static addsShareVideoUtils instance = new addsShareVideoUtils();
    }
}
