// Stand-in for the antifake library's EmulatorDetectUtil, written from the app's calls: answers from android.os.Build fields.
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public final class EmulatorDetectUtil {
    private EmulatorDetectUtil() {
    }

    /** Whether the build fields name an emulator image (the app calls it by this name). */
    public static boolean a(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        // The real library detects through native code, so its answer may differ from these field
        // tests.
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || hardware.equals("goldfish") || hardware.equals("ranchu")
                || String.valueOf(Build.PRODUCT).contains("sdk");
    }
}
