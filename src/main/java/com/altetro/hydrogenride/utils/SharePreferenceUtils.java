/*
 * Typed wrappers over one private SharedPreferences file named "config". Every getter passes a
 * default for missing keys, and every setter saves with apply. Any Context can be passed, since
 * the file belongs to the app and not to the context.
 */
package com.altetro.hydrogenride.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储（一个 SharedPreferences 文件）
 */
public class SharePreferenceUtils {
    private static final String FILE_NAME = "config";

    private static SharedPreferences sp(Context context) {
        // The file is looked up on each call; Android caches the SharedPreferences instance per
        // name, so every call shares one object.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored text, or null when nothing is stored.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        // apply returns before the disk write, but the in-memory value is updated first, so a get
        // right after a set sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Reading a key stored with another type throws ClassCastException: for example, getInt on a
     * key written by setlong.
     */
    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * The stored long, or 0 when nothing is stored.
     */
    public static long getlong(Context context, String key) {
        return sp(context).getLong(key, 0L);
    }

    public static void setlong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
