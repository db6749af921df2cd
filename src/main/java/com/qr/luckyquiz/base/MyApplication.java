package com.qr.luckyquiz.base;

import android.app.Application;

/**
 * The app's Application: the process-wide context that the rest reaches through getInstance().
 */
public class MyApplication extends Application {

    public static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
