package com.torvitro.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.torvitro.dao.UserInfoDao;

/**
 * Turns JPush off.
 */
public class PushUtils {

    /**
     * Stops push and drops the alias bound to the signed-in user, for a log out.
     */
    public static void closePush(Context context) {
        JPushInterface.setAlias(context, "", null);
        UserInfoDao.instance(context).saveUserAlias("");
        closePushOnly(context);
    }

    /**
     * Stops push and keeps the user's alias.
     */
    public static void closePushOnly(Context context) {
        JPushInterface.stopPush(context);
    }
}
