package com.commonlib.manager;

import android.content.Context;
import android.os.Environment;

import com.commonlib.BaseApplication;

import java.io.File;

/** The app's folders for downloaded files. */
public class FilePathManager {

    private static FilePathManager instance;

    public static synchronized FilePathManager getInstance() {
        if (instance == null) instance = new FilePathManager();
        return instance;
    }

    /** The download folder (app-specific external storage, or internal storage when there is none). */
    public String getDownloadPath() {
        Context context = BaseApplication.getInstance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir gives null when shared storage is unavailable, so the folder falls
        // back to internal storage.
        if (dir == null) dir = new File(context.getFilesDir(), "download");
        return dir.getAbsolutePath();
    }

    /** Creates the folders that do not exist yet. */
    public void initDirs() {
        File dir = new File(getDownloadPath());
        if (!dir.exists()) dir.mkdirs();
    }
}
