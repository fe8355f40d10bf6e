package com.torvitro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.torvitro.R;
import com.torvitro.http.UrlPath;

/**
 * Image loading through Universal-Image-Loader: network images with memory and disk cache, and
 * local files. Loads go through UIL's plain displayer, so views such as CircleImageView get a
 * plain bitmap.
 */
public class ImageLoaderUtil {

    /** Shown while loading, for an empty address and when loading fails. */
    private static final int DEFAULT_IMAGE = R.drawable.ofm_photo_icon;
    private static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;

    /**
     * Configures UIL once for the process; later calls do nothing.
     */
    public static synchronized void init(Context context) {
        if (ImageLoader.getInstance().isInited()) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(app)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(DISK_CACHE_SIZE)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(networkOptions(DEFAULT_IMAGE))
                .build();
        ImageLoader.getInstance().init(config);
    }

    /**
     * A user's avatar; the default image for an empty address or a failed load.
     */
    public static void loadUserImage(String url, ImageView iv) {
        loadImage(url, iv, DEFAULT_IMAGE);
    }

    /**
     * A network image with the default placeholder.
     */
    public static void loadImage(String url, ImageView iv) {
        loadImage(url, iv, DEFAULT_IMAGE);
    }

    /**
     * A network image; defaultResId is shown while loading, for an empty address and on failure.
     * An address without a scheme is taken as relative to the server root.
     */
    public static void loadImage(String url, ImageView iv, int defaultResId) {
        if (iv == null) {
            return;
        }
        init(iv.getContext());
        ImageLoader.getInstance().displayImage(fullUrl(url), iv, networkOptions(defaultResId));
    }

    /**
     * A local image file given by its path. It is decoded afresh every time, as the same path may
     * hold a new picture.
     */
    public static void loadAlbumImage(String localPath, ImageView iv) {
        if (iv == null) {
            return;
        }
        init(iv.getContext());
        String uri = StringUtil.isNull(localPath) ? null : "file://" + localPath;
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(DEFAULT_IMAGE)
                .showImageForEmptyUri(DEFAULT_IMAGE)
                .showImageOnFail(DEFAULT_IMAGE)
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new SimpleBitmapDisplayer())
                .build();
        ImageLoader.getInstance().displayImage(uri, iv, options);
    }

    private static DisplayImageOptions networkOptions(int defaultResId) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultResId)
                .showImageForEmptyUri(defaultResId)
                .showImageOnFail(defaultResId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    /**
     * null for an empty address; an address without "://" is put under the server root.
     */
    private static String fullUrl(String url) {
        if (StringUtil.isNull(url)) {
            return null;
        }
        url = url.trim();
        if (url.contains("://")) {
            return url;
        }
        while (url.startsWith("/")) {
            url = url.substring(1);
        }
        return UrlPath.SERVER_ADDR_NEW_IP + url;
    }
}
