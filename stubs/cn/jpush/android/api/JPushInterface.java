// Stand-in for the JPush Android client's entry point (cn.jpush.android.api.JPushInterface).
// Own code, written from how this project calls it; not the JPush library. There is no push
// server: the state (stopped flag, alias) is kept in the app's SharedPreferences "jpush_stub".
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Push on/off state and the alias this device is known by.
 */
public class JPushInterface {

    private static final String PREFS = "jpush_stub";
    private static final String KEY_STOPPED = "stopped";
    private static final String KEY_ALIAS = "alias";

    private JPushInterface() {
    }

    /** Stops push delivery; stays stopped until the app data is cleared. */
    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    /**
     * Stores the alias (null removes it) and reports 0 to the callback on the main thread, after
     * this call has returned. Tags are not touched, so the callback gets null for them.
     */
    public static void setAlias(Context context, final String alias,
            final TagAliasCallback callback) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, alias, null);
                }
            });
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
