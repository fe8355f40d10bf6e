package com.torvitro.utils;

import android.content.Context;
import android.os.SystemClock;

/**
 * "Press back again to exit". Keeps only the application context.
 */
public class ExitDoubleClick {

    private static ExitDoubleClick instance;

    private Context context;
    /** Time of the last first press, 0 when not armed. */
    private long firstPressTime = 0;

    private ExitDoubleClick() {
    }

    /**
     * The one instance; it keeps the application context of the latest caller.
     */
    public static synchronized ExitDoubleClick getInstance(Context context) {
        if (instance == null) {
            instance = new ExitDoubleClick();
        }
        if (context != null) {
            Context app = context.getApplicationContext();
            instance.context = app != null ? app : context;
        }
        return instance;
    }

    /**
     * A first press shows msgResId and arms; a second press within millis exits the app.
     */
    public void doDoubleClick(int millis, int msgResId) {
        long now = SystemClock.uptimeMillis();
        if (firstPressTime > 0 && now - firstPressTime <= millis) {
            afterDoubleClick();
            return;
        }
        firstPressTime = Math.max(now, 1);
        ToastUtil.show(context, msgResId);
    }

    /**
     * Exits at once: every screen of the app is finished.
     */
    public void afterDoubleClick() {
        firstPressTime = 0;
        ActivityManager.getManager().finishAllActivity();
    }
}
