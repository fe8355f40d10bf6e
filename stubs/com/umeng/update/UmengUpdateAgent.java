// Stand-in for the Umeng update SDK's entry point (com.umeng.update.UmengUpdateAgent).
// Own code, written from how this project calls it; not the Umeng library. There is no Umeng server:
// the latest versionCode comes from the system property "umeng.update.latest".
package com.umeng.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Checks whether a newer version of the app exists and reports it. Settings are process-wide;
 * the listener set last is the one told.
 */
public class UmengUpdateAgent {

    /** System property naming the latest released versionCode; absent or not a number = no update. */
    private static final String PROPERTY_LATEST = "umeng.update.latest";

    private static final int STATUS_YES = 0;
    private static final int STATUS_NO = 1;
    private static final int STATUS_NONE_WIFI = 2;
    private static final int BUTTON_UPDATE = 5;
    private static final int BUTTON_NOT_NOW = 6;
    private static final int BUTTON_IGNORE = 7;

    private static volatile boolean updateAutoPopup = true;
    private static volatile boolean updateOnlyWifi = false;
    private static volatile UmengDialogButtonListener dialogListener;
    private static volatile UmengUpdateListener updateListener;

    private UmengUpdateAgent() {
    }

    /** Whether a found update shows the dialog by itself (only when no update listener is set). */
    public static void setUpdateAutoPopup(boolean autoPopup) {
        updateAutoPopup = autoPopup;
    }

    /** Whether to check only on Wi-Fi; elsewhere the check reports 2. */
    public static void setUpdateOnlyWifi(boolean onlyWifi) {
        updateOnlyWifi = onlyWifi;
    }

    public static void setDialogListener(UmengDialogButtonListener listener) {
        dialogListener = listener;
    }

    public static void setUpdateListener(UmengUpdateListener listener) {
        updateListener = listener;
    }

    /**
     * Compares the app's versionCode with the latest one and reports the result on the main
     * thread, after this call has returned.
     */
    public static void update(Context context) {
        final Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        final int status;
        final UpdateResponse response;
        if (updateOnlyWifi && !isOnWifi(appContext)) {
            status = STATUS_NONE_WIFI;
            response = null;
        } else {
            int latest = latestVersionCode();
            if (latest > currentVersionCode(appContext)) {
                status = STATUS_YES;
                response = new UpdateResponse(latest);
            } else {
                status = STATUS_NO;
                response = null;
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                UmengUpdateListener listener = updateListener;
                if (listener != null) {
                    listener.onUpdateReturned(status, response);
                } else if (status == STATUS_YES && updateAutoPopup) {
                    // A dialog needs a window: it can only be shown for an activity.
                    if (context instanceof Activity && !((Activity) context).isFinishing()) {
                        showUpdateDialog(context, response);
                    }
                }
            }
        });
    }

    /** Shows the "new version" dialog; its buttons report 5, 6 and 7 to the dialog listener. */
    public static void showUpdateDialog(Context context, UpdateResponse response) {
        String message = "发现新版本";
        if (response != null) {
            message += "（版本号 " + response.getVersionCode() + "）";
        }
        message += "，是否立即更新？";
        new AlertDialog.Builder(context)
                .setTitle("应用更新")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("立即更新", buttonReporter(BUTTON_UPDATE))
                .setNegativeButton("以后再说", buttonReporter(BUTTON_NOT_NOW))
                .setNeutralButton("忽略此版", buttonReporter(BUTTON_IGNORE))
                .show();
    }

    private static DialogInterface.OnClickListener buttonReporter(final int status) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                UmengDialogButtonListener listener = dialogListener;
                if (listener != null) {
                    listener.onClick(status);
                }
            }
        };
    }

    private static boolean isOnWifi(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected()
                && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static int currentVersionCode(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The latest versionCode named by the system property, or -1 when there is none. */
    private static int latestVersionCode() {
        String value = System.getProperty(PROPERTY_LATEST);
        if (value == null) {
            return -1;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
