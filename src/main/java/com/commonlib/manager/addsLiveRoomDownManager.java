package com.commonlib.manager;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import com.commonlib.base.addsBaseAbActivity;
import com.commonlib.entity.addsHotRecommendDetailEntity;
import com.commonlib.model.net.OkBaseHttpImpl;
import com.commonlib.model.net.ReqProgressCallBack;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/** Downloads a material's images (type 2) and videos (type 3) into the download folder. */
public class addsLiveRoomDownManager {

    private static final int TYPE_IMAGE = 2;
    private static final int TYPE_VIDEO = 3;

    private static addsLiveRoomDownManager instance;

    public static synchronized addsLiveRoomDownManager getInstance() {
        if (instance == null) instance = new addsLiveRoomDownManager();
        return instance;
    }

    /** Asks for storage first; a toast tells when all files are saved or how many failed. */
    public void downloadMaterials(final Activity activity, List<addsHotRecommendDetailEntity> items) {
        final List<String> urls = new ArrayList<>();
        if (items != null) {
            for (addsHotRecommendDetailEntity item : items) {
                // Only image and video items with non-empty content are kept; other types are
                // skipped silently.
                if ((item.getItemType() == TYPE_IMAGE || item.getItemType() == TYPE_VIDEO)
                        && item.getContent() != null && !item.getContent().isEmpty()) {
                    urls.add(item.getContent());
                }
            }
        }
        // With nothing to fetch, there is no permission prompt and no toast.
        if (urls.isEmpty()) return;
        Runnable start = new Runnable() {
            @Override
            public void run() {
                download(activity, urls);
            }
        };
        // Only base activities can ask for storage permission. Other activities start downloading
        // at once. Here the download starts only from onGranted.
        if (activity instanceof addsBaseAbActivity) {
            ((addsBaseAbActivity) activity).getPermissionManager().requestStoragePermission(
                    new addsPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            start.run();
                        }
                    });
        } else {
            start.run();
        }
    }

    private void download(final Activity activity, List<String> urls) {
        final String dir = FilePathManager.getInstance().getDownloadPath();
        FilePathManager.getInstance().initDirs();
        // One-element arrays let the callbacks change the counts. The left array is also the lock
        // that guards both counters.
        final int[] left = {urls.size()};
        final int[] failed = {0};
        for (String url : urls) {
            String name = Uri.parse(url).getLastPathSegment();
            if (name == null || name.isEmpty()) name = "material_" + System.currentTimeMillis();
            // The time prefix makes same-named files less likely to overwrite each other in the
            // shared folder.
            OkBaseHttpImpl.getInstance().downloadFile(url, System.currentTimeMillis() + "_" + name, dir, new ReqProgressCallBack() {
                @Override
                public void onProgress(Call call, long total, long done) {
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    finishOne(true);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    finishOne(false);
                }

                private void finishOne(boolean fail) {
                    synchronized (left) {
                        if (fail) failed[0]++;
                        // Each download ends in exactly one callback, so only the last one reaches
                        // the toast.
                        if (--left[0] > 0) return;
                    }
                    final String text = failed[0] == 0 ? "素材已保存" : failed[0] + "个素材下载失败";
                    // Download callbacks may run off the main thread, and a toast must be shown on
                    // the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
    }
}
