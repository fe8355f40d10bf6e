package com.torvitro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView that supports pinch zoom without the on-screen zoom buttons. It also carries the two
 * JavaScript functions a share page is probed with, run as "javascript:(" + fn + ")()".
 */
public class SupportZoomWebView extends WebView {

    /** Passes the page's first image URL to window.getimage.getFirstImgUrl(url). */
    public final String getImgJS = "function(){"
            + "var imgs=document.getElementsByTagName('img');"
            + "if(imgs.length>0&&window.getimage){window.getimage.getFirstImgUrl(imgs[0].src);}"
            + "}";

    /** Passes the page's title to window.getTitle.getShareTitle(title). */
    public final String getTitleJS = "function(){"
            + "if(window.getTitle){window.getTitle.getShareTitle(document.title);}"
            + "}";

    public SupportZoomWebView(Context context) {
        super(context);
        initZoom();
    }

    public SupportZoomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initZoom();
    }

    public SupportZoomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initZoom();
    }

    private void initZoom() {
        WebSettings settings = getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }
}
