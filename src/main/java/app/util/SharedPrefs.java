/*
 * Wraps one private SharedPreferences file, ANDROID_COMMON_DATA, with typed getters and setters;
 * every writer uses commit and returns whether that write succeeded. Missing keys read as null for
 * strings, false for booleans and the caller's default for ints.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Simple key/value storage in the "ANDROID_COMMON_DATA" shared preferences.
 */
public class SharedPrefs {

    public static String getString(Context context, String key) {
        return context.getSharedPreferences("ANDROID_COMMON_DATA", Context.MODE_PRIVATE).getString(key, null);
    }

    public static boolean putString(Context context, String key, String data) {
        SharedPreferences.Editor editor = context.getSharedPreferences("ANDROID_COMMON_DATA", Context.MODE_PRIVATE).edit();
        editor.putString(key, data);
        // commit writes synchronously, so a call from the main thread does its disk work there.
        return editor.commit();
    }

    public static boolean putInt(Context context, String key, int data) {
        SharedPreferences.Editor editor = context.getSharedPreferences("ANDROID_COMMON_DATA", Context.MODE_PRIVATE).edit();
        editor.putInt(key, data);
        return editor.commit();
    }

    public static boolean putBoolean(Context context, String key, boolean data) {
        SharedPreferences.Editor editor = context.getSharedPreferences("ANDROID_COMMON_DATA", Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, data);
        return editor.commit();
    }

    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences("ANDROID_COMMON_DATA", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences("ANDROID_COMMON_DATA", Context.MODE_PRIVATE).getInt(key, defaultValue);
    }
}
