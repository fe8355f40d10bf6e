package com.torvitro.utils;

import android.util.Log;

/**
 * android.util.Log behind a debug switch. A null message is logged as "null"; a long one is
 * split, because logcat cuts lines at about 4 KB.
 */
public class LogUtil {

    /** false silences every call. */
    private static final boolean DEBUG = true;
    private static final int CHUNK = 3000;

    public static void d(String tag, String msg) {
        if (!DEBUG) {
            return;
        }
        String text = String.valueOf(msg);
        for (int i = 0; i < text.length(); i += CHUNK) {
            Log.d(tag, text.substring(i, Math.min(text.length(), i + CHUNK)));
        }
        if (text.length() == 0) {
            Log.d(tag, text);
        }
    }

    public static void e(String tag, String msg) {
        if (!DEBUG) {
            return;
        }
        String text = String.valueOf(msg);
        for (int i = 0; i < text.length(); i += CHUNK) {
            Log.e(tag, text.substring(i, Math.min(text.length(), i + CHUNK)));
        }
        if (text.length() == 0) {
            Log.e(tag, text);
        }
    }
}
