/*
 * findApplication always asks MyApplication, while the application field holds only what
 * setApplication last stored, so the two can differ and the field stays null until it is set.
 */
package app.util;

import android.app.Application;

import com.qr.luckyquiz.base.MyApplication;

/**
 * The application, for utilities that are called without a context.
 */
public final class AppHolder {
    public static Application application;

    private AppHolder() {
    }

    public static Application findApplication() {
        return MyApplication.getInstance();
    }

    public static void setApplication(Application application) {
        AppHolder.application = application;
    }
}
