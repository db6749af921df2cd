// Stand-in for the analytics SDK copy's signed-in account store (provider and uid in preferences), written from SessionMessageHandler's calls.
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProfileStore {
    private ProfileStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("umeng_general_config", Context.MODE_PRIVATE);
    }

    /** {provider, uid}, or null when no account is stored. */
    public static String[] load(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences prefs = prefs(context);
        String provider = prefs.getString("au_p", null);
        String uid = prefs.getString("au_u", null);
        return provider != null && uid != null ? new String[]{provider, uid} : null;
    }

    public static void save(Context context, String provider, String uid) {
        prefs(context).edit().putString("au_p", provider).putString("au_u", uid).commit();
    }

    public static void clear(Context context) {
        prefs(context).edit().remove("au_p").remove("au_u").commit();
    }
}
