package com.commonlib.util;

import java.io.File;

/** File sizes. */
public class FileSizeUtil {

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /** The size of the file (or of all files in the folder) at path in the unit sizeType (1 B, 2 KB, 3 MB, 4 GB). */
    public static double getFileSize(String path, int sizeType) {
        // A null path counts as 0 bytes, and so does a missing file, since File.length() gives 0
        // for it.
        long bytes = path == null ? 0 : sizeOf(new File(path));
        switch (sizeType) {
            case SIZETYPE_KB:
                return bytes / 1024.0;
            case SIZETYPE_MB:
                return bytes / (1024.0 * 1024);
            case SIZETYPE_GB:
                return bytes / (1024.0 * 1024 * 1024);
            // Any other sizeType, SIZETYPE_B included, gives plain bytes; 1536 bytes asked as KB
            // give 1.5.
            default:
                return bytes;
        }
    }

    private static long sizeOf(File f) {
        if (f.isDirectory()) {
            long sum = 0;
            File[] children = f.listFiles();
            // listFiles() gives null for a folder it cannot read, and such a folder adds 0.
            if (children != null) {
                for (File c : children) {
                    sum += sizeOf(c);
                }
            }
            return sum;
        }
        return f.length();
    }
}
