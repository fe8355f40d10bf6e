/*
 * Measures cache use: getCacheSize adds up the internal and, if mounted, the external cache
 * directory through the recursive folderSize, then formatSize turns the byte count into text.
 */
package com.torvitro.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size of the app's caches.
 */
public class CacheUtils {

    /**
     * Total size of the internal cache directory and, when external storage is mounted, the
     * external one, as text such as "0B", "12.5KB" or "1.20MB".
     */
    public static String getCacheSize(Context context) {
        if (context == null) {
            return formatSize(0);
        }
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir may be null; folderSize counts that as 0.
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null when the directory cannot be read, which adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("0.##");
        // Example: 12800 bytes is 12.5KB; 1258291 bytes is 1.2MB, since the pattern drops trailing
        // zeros.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        // Anything from 1 GB up is shown in GB.
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
