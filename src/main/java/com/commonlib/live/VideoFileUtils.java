package com.commonlib.live;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Turns a picked video's uri into a file path. */
public class VideoFileUtils {

    private VideoFileUtils() {
    }

    /**
     * A file uri gives its path; a content uri its media-store path, or, when the provider has none,
     * a copy in the cache folder. Null when the uri cannot be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        // File uris need no query, so the path is returned as is.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Video.Media.DATA};
        // A path from the DATA column is returned only if a file exists there. Otherwise the
        // content is copied.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                if (column >= 0) {
                    String path = cursor.getString(column);
                    if (path != null && new File(path).exists()) return path;
                }
            }
        } catch (RuntimeException ignored) {
            // not a media-store uri: copied below
        }
        // The timestamp gives each pick its own copy. Copies stay in the cache folder, and nothing
        // here deletes them.
        File copy = new File(context.getCacheDir(), "picked_video_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) return null;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return copy.getAbsolutePath();
        } catch (IOException e) {
            // A failed copy returns null rather than a path to a partial file.
            return null;
        }
    }
}
