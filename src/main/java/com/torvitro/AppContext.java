package com.torvitro;

import android.app.Application;

import com.torvitro.utils.ImageLoaderUtil;

/**
 * The app's Application: keeps the process-wide context and sets up the image loader once.
 */
public class AppContext extends Application {

    private static AppContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ImageLoaderUtil.init(this);
    }

    /**
     * The running application, or null before it has been created.
     */
    public static AppContext getInstance() {
        return instance;
    }
}
