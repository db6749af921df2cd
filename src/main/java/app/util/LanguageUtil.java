/*
 * Applies the app language. initLanguage reads a saved language id from SharedPrefs; on first run
 * it derives one from the system locale and stores the country code and the id, otherwise it
 * reapplies the saved id. setAppLocale maps the id to a language code, sets the JVM default locale
 * and updates the given context's resources.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.qr.luckyquiz.base.MyApplication;
import com.qr.luckyquiz.support.TaggedLogger;

import java.util.Locale;

public class LanguageUtil {

    public static final void setAppLocale(Context context, int langId) {

        // Ids 0, 2 and any unlisted value fall to "en"; for example id 4 gives "th".
        String str = "en";
        switch (langId) {
            case 1:
                str = "in";
                break;
            case 3:
                str = "pt";
                break;
            case 4:
                str = "th";
                break;
            case 5:
                str = "phi";
                break;
            case 6:
                str = "es";
                break;
            default:
                break;
        }

        Locale locale = new Locale(str);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Only the resources of the context passed in change, which is why initLanguage also
        // updates the application context.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());


    }

    /**
     * -1 means no language has been saved yet.
     */
    public static int getSavedLanguageId() {
        return SharedPrefs.getInt(MyApplication.getInstance(),

                "sp_key_lang_id", -1);
    }


    public static final TaggedLogger LOG = new TaggedLogger(LanguageUtil.class.getSimpleName());

    /**
     * On API 24 and above this is the first entry of the default locale list, before that the JVM
     * default locale.
     */
    public static Locale getSystemLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return LocaleList.getDefault().get(0);
        }
        return Locale.getDefault();
    }

    public static void initLanguage(Context con) {
        int appId = getSavedLanguageId();

        if (appId == -1) {
            String getLang = getSystemLocale().getLanguage();

            LOG.debug("appLanguageId " + appId + " - " + getLang);


            String countryCode = getSystemLocale().getCountry();
            if (TextUtils.isEmpty(countryCode)) {
                // fall back to the system configuration's locale
                LocaleListCompat g = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                countryCode = g.get(0).getCountry();
            }

            SharedPrefs.putString(MyApplication.getInstance(), "sp_key_country", countryCode);

            // The language code maps back to the ids setAppLocale uses, e.g. "pt" becomes 3; any
            // other language becomes 0, which setAppLocale treats as English.
            switch (getLang) {
                case "in":
                    appId = 1;
                    break;
                case "phi":
                    appId = 5;
                    break;
                case "pt":
                    appId = 3;
                    break;
                case "es":
                    appId = 6;
                    break;
                case "th":
                    appId = 4;
                    break;
                default:
                    appId = 0;
                    break;

            }
            setAppLocale(con, appId);
            SharedPrefs.putInt(MyApplication.getInstance(), "sp_key_lang_id", appId);

        } else {
            setAppLocale(con, appId);
            // An Activity context updates only its own resources, so the application context is
            // updated as well; an Application needs just the one call.
            if (!(con instanceof Application)) {
                setAppLocale(con.getApplicationContext(), appId);
            }

        }
    }

}
