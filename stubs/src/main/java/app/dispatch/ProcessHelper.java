// Stand-in for the analytics SDK copy's process-name helper, written from SessionMessageHandler's calls.
package app.dispatch;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

public final class ProcessHelper {
    private ProcessHelper() {
    }

    /** This process's name, or the package name when it cannot be found. */
    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
