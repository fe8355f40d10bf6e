package com.torvitro.utils;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of the app's live screens (BaseActivity adds itself in onCreate and removes itself in
 * onDestroy) and the one place screens are opened from. Not android.app.ActivityManager.
 */
public class ActivityManager {

    private static ActivityManager manager;

    /** Oldest first. */
    private final List<Activity> activities = new ArrayList<Activity>();
    /**
     * Set while every screen is being finished. A screen whose finish() opens another screen
     * (WebViewDetail opened from a push) must not start anything during an exit or a reset.
     */
    private boolean finishingAll = false;

    private ActivityManager() {
    }

    public static synchronized ActivityManager getManager() {
        if (manager == null) {
            manager = new ActivityManager();
        }
        return manager;
    }

    public void addActivity(Activity activity) {
        if (activity == null || activities.contains(activity)) {
            return;
        }
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The newest registered screen of exactly this class, or null when there is none.
     */
    public Activity getActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass() == cls) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Opens target on top of from; from stays open.
     */
    public void goTo(Activity from, Class<?> target) {
        if (from == null || target == null) {
            return;
        }
        goTo(from, new Intent(from, target));
    }

    /**
     * Starts the intent from from; from stays open.
     */
    public void goTo(Activity from, Intent intent) {
        if (from == null || intent == null || finishingAll) {
            return;
        }
        from.startActivity(intent);
    }

    /**
     * Opens target and closes every other screen of the app, from included, so target is the
     * only screen left.
     */
    public void goToFirst(Activity from, Class<?> target) {
        if (from == null || target == null || finishingAll) {
            return;
        }
        from.startActivity(new Intent(from, target));
        finishAllActivity();
    }

    /**
     * Finishes every registered screen that is not already finishing. The screens leave the
     * registry in their own onDestroy.
     */
    public void finishAllActivity() {
        if (finishingAll) {
            return;
        }
        finishingAll = true;
        try {
            List<Activity> copy = new ArrayList<Activity>(activities);
            for (Activity activity : copy) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        } finally {
            finishingAll = false;
        }
    }
}
