// Stand-in for the Toaster library's foreground-activity tracker, written from the app's calls.
package app.toast;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps {@link #activity}: the activity in front, or null when none is.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public Activity activity;

    public ActivityTracker(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
