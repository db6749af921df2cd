/*
 * Static entry point for showing toasts. init builds a ToastTask with an ActivityTracker and the
 * black style. showToast optionally logs its caller, then hands the text to that task and
 * schedules the task's show runnable on the main looper.
 */
package app.toast;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.util.Log;

import java.lang.reflect.Modifier;
import java.util.Objects;

import app.toast.api.ToastApi;
import app.toast.api.ToastConfig;
import app.toast.style.BlackToastStyle;

/**
 * Toast show util class.
 */
public final class ToastUtils {
    public static Application application;
    public static ToastApi toast;
    public static ToastConfig<?> toastConfig;
    public static StackLogger stackLogger;
    /**
     * Null until the first showToast call, which computes it from the application's debuggable
     * flag and reuses it afterwards.
     */
    public static Boolean debuggable;

    /**
     * Sets up the toasts of the application: the strategy that shows them, the activity in front
     * and their look.
     */
    public static void init(Application application) {
        ToastUtils.application = application;
        ToastTask task = new ToastTask();
        task.application = application;
        task.activityHolder = new ActivityTracker(application);
        task.toastConfig = toastConfig = new BlackToastStyle();
        toast = task;
    }

    public static void show(CharSequence text) {
        showToast(text);
    }

    /**
     * Shows the text as a toast; null or empty text is ignored.
     * In debuggable builds the calling source line is logged.
     */
    public static void showToast(CharSequence text) {
        if (text == null || text.length() == 0) {//TextUtils.isEmpty
            return;
        }

        if (stackLogger == null) {
            stackLogger = new StackLogger(0);
        }
        Objects.requireNonNull(stackLogger);

        // application must already be set, normally by init, before the first non-empty text
        // arrives, since this line dereferences it.
        if (debuggable == null) {
            debuggable = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        if (debuggable) {
            // Walks the current stack and logs "(File.java:line) text" for the first frame that
            // has a known line and belongs to a concrete class other than StackLogger and
            // ToastUtils, which is the caller.
            for (StackTraceElement stackTraceElement : new Throwable().getStackTrace()) {
                int lineNumber = stackTraceElement.getLineNumber();
                if (lineNumber > 0) {
                    try {
                        Class<?> clazz = Class.forName(stackTraceElement.getClassName());
                        if (!(StackLogger.class.equals(clazz) || ToastUtils.class.equals(clazz)
                                || clazz.isInterface() || Modifier.isAbstract(clazz.getModifiers()))) {
                            Log.i("ToastUtils", "(" + stackTraceElement.getFileName() + ":" + lineNumber + ") " + text.toString());
                            break;
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (toast == null) {
            init(application);
        }
        ToastTask task = (ToastTask) ToastUtils.toast;
        task.text = text;
        Handler handler = ToastTask.MAIN_HANDLER;
        // Removing the pending runnable before re-posting it with a 200 ms delay debounces calls:
        // show("a") followed by show("b") 100 ms later displays only "b", about 300 ms after the
        // first call.
        handler.removeCallbacks(task.showRunnable);
        handler.postDelayed(task.showRunnable, 200);
    }
}
