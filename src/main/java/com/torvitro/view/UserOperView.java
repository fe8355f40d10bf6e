package com.torvitro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 个人中心的操作项 (a menu entry of the "me" tab). The label comes from android:text and the icon
 * from android:drawableLeft or android:drawableTop; the whole entry is one click target.
 */
public class UserOperView extends TextView {

    public UserOperView(Context context) {
        this(context, null);
    }

    public UserOperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserOperView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
        setFocusable(true);
        // Icon and label are centred vertically unless the layout gives a gravity.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            setGravity(Gravity.CENTER_VERTICAL);
        }
    }
}
