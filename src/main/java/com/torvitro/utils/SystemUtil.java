/*
 * Hides the soft keyboard by passing a window token of the activity to the input method service; a
 * null activity, a missing service or no token found makes it do nothing.
 */
package com.torvitro.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * System UI helpers.
 */
public class SystemUtil {

    /**
     * Hides the soft keyboard of the activity's window.
     */
    public static void KeyBoardHiddent(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // The focused view's token is preferred; when no view has focus, the window's decor view
        // token stands in.
        View focus = activity.getCurrentFocus();
        IBinder token = null;
        if (focus != null) {
            token = focus.getWindowToken();
        } else if (activity.getWindow() != null) {
            token = activity.getWindow().getDecorView().getWindowToken();
        }
        if (token != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
    }
}
