package com.torvitro.utils;

import android.content.Context;

/**
 * Screen sizes and unit conversion.
 */
public class PublicUtils {

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen width in pixels less the size of the dimension dimenResId (the margins to leave out).
     */
    public static int getScreenWidth(Context context, int dimenResId) {
        return getScreenWidth(context) - context.getResources().getDimensionPixelSize(dimenResId);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
