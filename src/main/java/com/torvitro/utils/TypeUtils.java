package com.torvitro.utils;

import android.app.Activity;

import com.torvitro.view.CommonItemView;
import com.torvitro.view.TipButton;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

/**
 * Silent update checks that mark where a newer version is waiting. They show no dialog and leave
 * the dialog listener alone; each sets the update listener right before its own check, as every
 * caller of UmengUpdateAgent does.
 */
public class TypeUtils {

    /** onUpdateReturned status for "a newer version exists". */
    private static final int STATUS_HAS_UPDATE = 0;

    /**
     * Turns the tip of tipButton on when a newer version exists.
     */
    public static void setUpdateAction(Activity activity, final TipButton tipButton) {
        check(activity, new UmengUpdateListener() {
            @Override
            public void onUpdateReturned(int status, UpdateResponse updateResponse) {
                if (status == STATUS_HAS_UPDATE) {
                    tipButton.setTipOn(true);
                }
            }
        });
    }

    /**
     * Shows the version state on item: a red dot and "有新版本" when a newer version exists,
     * otherwise no dot and the current version ("V1.0").
     */
    public static void setUpdateInfo(final Activity activity, final CommonItemView item) {
        check(activity, new UmengUpdateListener() {
            @Override
            public void onUpdateReturned(int status, UpdateResponse updateResponse) {
                item.setDotVisible(status == STATUS_HAS_UPDATE);
                item.setTvTagText(status == STATUS_HAS_UPDATE ? "有新版本"
                        : "V" + ApplicationUtils.getNowVersion(activity));
            }
        });
    }

    private static void check(Activity activity, UmengUpdateListener listener) {
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateListener(listener);
        UmengUpdateAgent.update(activity);
    }
}
