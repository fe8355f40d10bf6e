package com.torvitro.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torvitro.AppContext;

/**
 * Device state.
 */
public class TDevice {

    /**
     * true when a network is connected. It asks the app's ConnectivityManager; before the
     * application has started there is nothing to ask, and it answers true.
     */
    public static boolean hasInternet() {
        Context context = AppContext.getInstance();
        if (context == null) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
