// Stand-in for the Toaster library's toast window, written from the app's calls.
package app.toast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * Puts a toast's view into a window for its duration: an overlay window of the application
 * ({@link #applicationWindow}) or the window of an activity.
 */
public class WindowDelegate {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public final Application application;
    public final Activity activity;
    public final BaseToast toast;
    public boolean applicationWindow;
    public Application.ActivityLifecycleCallbacks watcher;
    private WindowManager shownIn;
    private final Runnable hide = this::cancel;

    public WindowDelegate(Application application, BaseToast toast) {
        this(application, null, toast);
    }

    public WindowDelegate(Activity activity, BaseToast toast) {
        this(activity.getApplication(), activity, toast);
    }

    private WindowDelegate(Application application, Activity activity, BaseToast toast) {
        this.application = application;
        this.activity = activity;
        this.toast = toast;
    }

    public void show() {
        if (toast.view == null || shownIn != null) {
            return;
        }
        WindowManager manager = activity != null ? activity.getWindowManager()
                : (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = applicationWindow ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_APPLICATION;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.gravity = toast.gravity;
        params.x = toast.xOffset;
        params.y = toast.yOffset;
        params.horizontalMargin = toast.horizontalMargin;
        params.verticalMargin = toast.verticalMargin;
        manager.addView(toast.view, params);
        shownIn = manager;
        HANDLER.postDelayed(hide, toast.duration == Toast.LENGTH_LONG ? 3500 : 2000);
    }

    public void cancel() {
        HANDLER.removeCallbacks(hide);
        if (shownIn != null) {
            shownIn.removeViewImmediate(toast.view);
            shownIn = null;
        }
    }
}
