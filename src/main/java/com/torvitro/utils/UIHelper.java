/*
 * Starts SimpleBackActivity for a page, either directly from any context or for a result through a
 * fragment. Both paths build their intent in simpleBackIntent, so the extras are identical either
 * way.
 */
package com.torvitro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.torvitro.activity.SimpleBackActivity;
import com.torvitro.bean.SimpleBackPage;

/**
 * Opens the pages of {@link SimpleBackPage} in {@link SimpleBackActivity}.
 */
public class UIHelper {

    public static void showSimpleBack(Context context, SimpleBackPage page) {
        showSimpleBack(context, page, null);
    }

    /**
     * args become the page fragment's arguments.
     */
    public static void showSimpleBack(Context context, SimpleBackPage page, Bundle args) {
        if (context == null || page == null) {
            return;
        }
        Intent intent = simpleBackIntent(context, page, args);
        // Android refuses to start an activity from a non-activity context, such as the
        // application context, without FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the page through fragment, so the page's result reaches fragment's onActivityResult
     * under requestCode.
     */
    public static void showSimpleBackForResult(Fragment fragment, int requestCode, SimpleBackPage page) {
        // getActivity() is null while the fragment is detached, and the intent needs a context, so
        // the call silently does nothing.
        if (fragment == null || page == null || fragment.getActivity() == null) {
            return;
        }
        fragment.startActivityForResult(simpleBackIntent(fragment.getActivity(), page, null), requestCode);
    }

    private static Intent simpleBackIntent(Context context, SimpleBackPage page, Bundle args) {
        Intent intent = new Intent(context, SimpleBackActivity.class);
        // The page travels as its getValue(), not as the object itself.
        intent.putExtra(SimpleBackActivity.BUNDLE_KEY_PAGE, page.getValue());
        // Without args, the BUNDLE_KEY_ARGS extra is simply absent.
        if (args != null) {
            intent.putExtra(SimpleBackActivity.BUNDLE_KEY_ARGS, args);
        }
        return intent;
    }
}
