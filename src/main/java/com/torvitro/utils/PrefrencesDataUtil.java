/*
 * Stores and reads single string, boolean, int and float values by key in one private
 * SharedPreferences file named o2oplateno. The constructor opens the file and creates one editor.
 * Every put method reuses that editor, commits at once and returns the commit result. Each get
 * method reads from the preferences and returns the given default when the key is absent.
 */
package com.torvitro.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharePrefrence存储工具
 */
public class PrefrencesDataUtil {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;


    /**
     * 通过context来给preferences赋值。
     *
     * @param context
     */
    public PrefrencesDataUtil(Context context) {
        this.preferences = context
                .getSharedPreferences("o2oplateno", Context.MODE_PRIVATE);
        // This one editor is shared by all put methods; each put commits straight away, so no
        // change is left pending between calls.
        this.editor = preferences.edit();

    }

    /**
     * 放入String数据
     *
     * @param key
     *            key
     * @param value
     *            值
     */
    public boolean putStrValue(String key, String value) {
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * 放入boolean数据
     */
    public boolean putBoolValue(String key, boolean bool) {
        // When StringUtil.isNull rejects the key, nothing is written and false is returned;
        // putStrValue and putIntValue have no such check.
        if (!StringUtil.isNull(key)) {
            editor.putBoolean(key, bool);
            return editor.commit();
        }
        return false;
    }

    /**
     * 放入Int数据
     */
    public boolean putIntValue(String key, int data) {
        editor.putInt(key, data);
        return editor.commit();
    }
    /**
     * 放入Float数据
     */
    public boolean putFloatValue(String key, double f) {
        if (!StringUtil.isNull(key)) {
            // The double is narrowed to float, so 0.1 is stored as the nearest float, and
            // getFloatValue returns that value rather than the original double.
            editor.putFloat(key, (float)f);
            return editor.commit();
        }
        return false;
    }
    /**
     * 得到String数据
     *
     * @param key
     */
    public String getStrValue(final String key, String def) {
        return preferences.getString(key, def);
    }

    /**
     * 得到Boolean数据
     *
     * @param key
     */
    public boolean getBoolValue(final String key, boolean def) {
        return preferences.getBoolean(key, def);
    }

    /**
     * 得到Int数据
     *
     * @param key
     */
    public int getIntValue(final String key, int def) {
        return preferences.getInt(key, def);
    }
    /**
     * 得到Float数据
     *
     * @param key
     */
    public float getFloatValue(final String key, float def) {
        return preferences.getFloat(key, def);
    }
}
