// Stand-in for the analytics SDK copy's app-info helper, written from SessionMessageHandler's calls.
package app.info;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.dispatch.ProcessHelper;

public final class AppInfo {
    private AppInfo() {
    }

    public static boolean isMainProcess(Context context) {
        return context != null && context.getPackageName().equals(ProcessHelper.getProcessName(context));
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    /** The version code as text ("0" when unknown). */
    public static String getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return String.valueOf(info != null ? info.versionCode : 0);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
