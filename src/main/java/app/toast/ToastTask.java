/*
 * Decides on the main thread which kind of toast displays the latest text, then shows it. The
 * caller stores the text and posts showRunnable on MAIN_HANDLER. The runnable cancels the toast
 * still referenced from the previous run and picks a toast type from overlay permission, the
 * tracked activity, the SDK level and notification state. It then applies the shared ToastConfig
 * where allowed and shows the new toast.
 */
package app.toast;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.toast.api.ToastApi;
import app.toast.api.ToastConfig;
import app.toast.api.ToastView;

/**
 * Chooses how a toast is shown (overlay window, activity window or another toast type)
 * and shows the pending text on the main thread.
 */
public class ToastTask implements ToastApi {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Volatile because it is written on the caller's thread and read when showRunnable runs on the
     * main thread.
     */
    public volatile CharSequence text;
    public Application application;
    public ActivityTracker activityHolder;
    public ToastConfig<?> toastConfig;
    /**
     * Held weakly so a finished toast can be collected; a cleared reference just means there is
     * nothing to cancel.
     */
    public WeakReference<ToastView> currentToast;

    public final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            WeakReference<ToastView> weakToast = currentToast;
            ToastView currentView = (weakToast != null) ? weakToast.get() : null;
            if (currentView != null) {// cancel the previous toast
                currentView.cancel();
            }

            Application application = ToastTask.this.application;
            Activity activity = activityHolder.activity;
            int sdk = Build.VERSION.SDK_INT;

            ToastView toastView;

            // Order of preference: an overlay window when the app may draw overlays (Android 6 and
            // up), then a window in the tracked activity, then the system toast on Android 7.1,
            // then a notification-based or fallback toast.
            if (sdk >= Build.VERSION_CODES.M && Settings.canDrawOverlays(application)) {
                toastView = new WindowToast(application);
            } else if (activity != null) {
                toastView = new ActivityToast(activity);
            } else if (sdk == Build.VERSION_CODES.N_MR1) {
                toastView = new SystemToast(application);
            } else {
                // below Android 10 a toast needs notifications to be enabled
                boolean notificationsEnabled = true;
                if (sdk < Build.VERSION_CODES.Q) {
                    if (sdk >= Build.VERSION_CODES.N) {
                        notificationsEnabled = application.getSystemService(NotificationManager.class)
                                .areNotificationsEnabled();
                    } else {
                        AppOpsManager appOps = (AppOpsManager) application.getSystemService(Context.APP_OPS_SERVICE);
                        try {
                            Class<?> appOpsClass = appOps.getClass();
                            // Before Android 7 there is no public query, so
                            // AppOpsManager.checkOpNoThrow and the OP_POST_NOTIFICATION constant
                            // are reached by reflection.
                            Method checkOpNoThrow = appOpsClass.getMethod("checkOpNoThrow", int.class, int.class, String.class);
                            int op = (Integer) appOps.getClass().getDeclaredField("OP_POST_NOTIFICATION").get(Integer.class);
                            // A result of 0 equals AppOpsManager.MODE_ALLOWED, meaning the app may
                            // post notifications.
                            notificationsEnabled = (Integer) checkOpNoThrow.invoke(appOps, op,
                                    application.getApplicationInfo().uid, application.getPackageName()) == 0;
                        } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                            e.printStackTrace();
                            // If any reflective step fails, notifications are assumed enabled,
                            // which leads to the fallback toast.
                            notificationsEnabled = true;
                        }
                    }
                }
                if (!notificationsEnabled) {
                    toastView = new NotificationToast(application);
                } else {
                    toastView = new FallbackToast(application);
                }
            }

            // The configured view, gravity and margins are applied to every BaseToast. Other toast
            // types get them only below Android 11, or when the app targets below it, where system
            // toasts still accept custom views.
            if (toastView instanceof BaseToast
                    || Build.VERSION.SDK_INT < Build.VERSION_CODES.R || application.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R) {
                toastView.setView(toastConfig.createView(application));
                toastView.setGravity(toastConfig.getGravity(), toastConfig.getXOffset(), toastConfig.getYOffset());
                toastView.setMargin(toastConfig.getHorizontalMargin(), toastConfig.getVerticalMargin());
            }
            currentToast = new WeakReference<>(toastView);

            // Text longer than 20 characters gets the long duration: 21 characters give
            // LENGTH_LONG, while exactly 20 give LENGTH_SHORT.
            toastView.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toastView.setText(text);
            toastView.show();
        }
    };

}
