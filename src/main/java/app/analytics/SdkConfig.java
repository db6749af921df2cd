/*
 * Caches two values read from the general shared preferences and reads an SDK version string by
 * reflection, with a few static flags held alongside them.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.context.ContextHolder;
import app.util.CommonUtils;

public class SdkConfig {
    public static String cachedToken;
    public static int cachedVersionCode;
    public static boolean foregroundFlag;
    public static boolean sessionChanged;

    // Reads the game SDK version by reflection; null when that class is not present.
    public static String getSdkVersion() {
        try {
            Class<?> versionClass = Class.forName("com.umeng.analytics.game.GameSdkVersion");
            return (String) versionClass.getDeclaredField("SDK_VERSION").get(versionClass);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Loads the stored "st" string into cachedToken on first use. The cache test is
     * TextUtils.isEmpty, so a missing or empty stored value is looked up again on every call.
     * ContextHolder.init runs first so that the preferences come from ContextHolder.context.
     */
    public static String getToken(Context context) {
        if (TextUtils.isEmpty(cachedToken)) {
            ContextHolder.init(context);
            SharedPreferences preferences = CommonUtils.getGeneralPreferences(ContextHolder.context);
            cachedToken = preferences != null ? preferences.getString("st", null) : null;
        }

        return cachedToken;
    }

    public static int getVersionCode(Context context) {
        // Zero means both "not loaded" and a real value here, so a stored 0 or an absent "vt" key
        // makes every call read the preferences again.
        if (cachedVersionCode == 0) {
            ContextHolder.init(context);
            SharedPreferences preferences = CommonUtils.getGeneralPreferences(ContextHolder.context);
            cachedVersionCode = preferences != null ? preferences.getInt("vt", 0) : 0;
        }

        return cachedVersionCode;
    }
}
