package app.util;

import android.app.Application;

/**
 * @desc:  dp - > px
 *
 */
public class DimenUtil {

    /**
     * Convert dp to px base on screen density.
     */
    public static  int dpToPx(float dp) {

        Application application = AppHolder.application;
        if (application == null) {
            // Looks up the Application once and caches it for later calls.
            application = AppHolder.findApplication();
            AppHolder.setApplication(application);
        }
        float density = application.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel for positive dp. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dp * density + 0.5f);
    }
}
