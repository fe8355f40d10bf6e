package com.torvitro.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts, from any thread. A new toast replaces the one still showing. Nothing is shown
 * for a null context or an empty message.
 */
public class ToastUtil {

    private static Toast toast;

    public static void show(Context ctx, String msg) {
        if (ctx == null || StringUtil.isNull(msg)) {
            return;
        }
        final Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(app, msg);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showNow(app, msg);
                }
            });
        }
    }

    public static void show(Context ctx, int resId) {
        if (ctx == null) {
            return;
        }
        show(ctx, ctx.getString(resId));
    }

    /**
     * Same as {@link #show(Context, String)}.
     */
    public static void showToast(Context ctx, String msg) {
        show(ctx, msg);
    }

    private static void showNow(Context app, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(app, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
