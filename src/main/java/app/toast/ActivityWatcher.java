/*
 * Lifecycle callback that ties a toast window either to one activity or to the whole application.
 * getWindowManager supplies the manager the window is added to, and the callbacks react only to
 * the watched activity, dropping their link to it when it is destroyed.
 */
package app.toast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * Cancels the attached toast window when the watched activity is paused or destroyed.
 */
public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {
    public WindowDelegate toastHolder;
    public Activity activity;
    public Application application;

    public ActivityWatcher(Activity activity) {
        this.activity = activity;
    }

    public ActivityWatcher(Application application) {
        this.application = application;
    }

    /**
     * A destroyed activity yields null so no window is attached to it, an application-bound
     * watcher uses the system window service, and with neither set the result is null.
     */
    public WindowManager getWindowManager() {
        if (activity != null) {
            if (activity.isDestroyed()) {
                return null;
            }
            return activity.getWindowManager();
        } else if (application != null) {
            return (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        }
        return null;
    }

    public void unregister() {
        this.toastHolder = null;
        if (activity == null) {
            return;
        }
        // Removes the callback from the activity itself on Android 10 and above, and otherwise
        // from its application.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.unregisterActivityLifecycleCallbacks(this);
        } else {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Lifecycle callbacks can report other activities, so events for any activity but the
        // watched one are ignored.
        if (this.activity != activity) {
            return;
        }

        WindowDelegate holder = toastHolder;
        if (holder != null) {
            holder.cancel();
        }
        // After cancelling, the watcher unregisters, clears toastHolder and forgets the activity,
        // so later getWindowManager calls on an activity-bound watcher return null.
        unregister();
        this.activity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (this.activity != activity) {
            return;
        }
        WindowDelegate holder = toastHolder;
        if (holder == null) {
            return;
        }
        holder.cancel();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override
    public void onActivityStarted(Activity activity) {}
    @Override
    public void onActivityResumed(Activity activity) {}
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override
    public void onActivityStopped(Activity activity) {}
}
