/*
 * Starts the process-wide services and gives the rest of the app a static handle to itself.
 * onCreate sets instance first, then loads the saved login, registers the activity tracker and the
 * app-open ad manager, installs the RxJava error handler and listens for newly installed packages.
 * The live data fields carry events between screens. startInstallReferrer runs later, when a
 * caller asks for it.
 */
package com.qr.luckyquiz.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.qr.luckyquiz.bean.UserInfoBean;
import com.qr.luckyquiz.service.InstallAndUnInstallReceiver;
import com.qr.luckyquiz.support.AppOpenAdManager;
import com.android.installreferrer.api.InstallReferrerClient;
import com.qr.luckyquiz.support.LoginSession;
import com.qr.luckyquiz.support.RxErrorHandler;

import java.util.ArrayList;
import java.util.List;

import app.toast.ToastUtils;
import app.util.ReferrerClientHolder;
import app.util.ReferrerListener;
import app.util.SharedPrefs;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The app's Application: the process-wide context that the rest reaches through getInstance(),
 * the live data the screens share, and the activities that are open.
 */
public class MyApplication extends Application {

    /**
     * Set in onCreate and never cleared, since the Application lives as long as the process; it
     * reads null only before onCreate.
     */
    public static MyApplication instance;

    /** A new value rebuilds the main screen's tabs and refreshes the user. */
    public MutableLiveData<Integer> resetTabsLiveData = new MutableLiveData<>();
    /** true reloads the user on the main screen. */
    public MutableLiveData<Boolean> reloadUserLiveData = new MutableLiveData<>();
    /** The user as the main screen last loaded it. */
    public MutableLiveData<UserInfoBean> userInfoLiveData = new MutableLiveData<>();
    /** A sign-in through the login dialog has finished: the gold drawn, or null when it failed. */
    public MutableLiveData<Integer> loginFinishEvent = new MutableLiveData<>();
    public boolean flag;
    /**
     * Created in onCreate, so it is null before then.
     */
    public AppOpenAdManager appOpenAdManager;
    /** The activities created and not yet destroyed, oldest first. */
    public final List<Activity> activityList = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code started below can already call getInstance.
        instance = this;
        ToastUtils.init(this);
        // The Application's onCreate runs before any activity is created, so screens find the
        // saved login.
        LoginSession.getInstance().load(this);
        // Callbacks run in registration order, so activityList already holds an activity when the
        // ad manager hears about it.
        registerActivityLifecycleCallbacks(new ActivityList());
        appOpenAdManager = new AppOpenAdManager();
        registerActivityLifecycleCallbacks(appOpenAdManager);
        // The same manager hears both single activities and the whole process moving to the
        // foreground or background.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenAdManager);
        // Without a handler, RxJava 2 rethrows errors it cannot deliver, such as one after
        // disposal, and the process crashes.
        RxJavaPlugins.setErrorHandler(new RxErrorHandler());
        // Android delivers PACKAGE_ADDED only to receivers registered at run time (none in the manifest from SDK 26).
        IntentFilter installFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // Package broadcasts carry a package: URI, so the filter matches only with this scheme.
        installFilter.addDataScheme("package");
        // Registered on the application, so it stays registered while the process lives.
        registerReceiver(new InstallAndUnInstallReceiver(), installFilter);
    }

    /**
     * Reports the install referrer once per install (ReferrerListener then sets the flag): called once the
     * device login has its token, so the report is the user's.
     */
    public void startInstallReferrer() {
        // Once the flag is set, later calls return without connecting.
        if (!SharedPrefs.getBoolean(this, "key_google_referrer")) {
            // Kept in ReferrerClientHolder rather than a local, so the client outlives this method
            // while the connection is open.
            ReferrerClientHolder.client = InstallReferrerClient.newBuilder(this).build();
            ReferrerClientHolder.client.startConnection(new ReferrerListener());
        }
    }

    /** Keeps activityList. */
    private final class ActivityList implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Added on creation and removed on destruction, so an activity stays listed while it
            // is stopped or in the back stack.
            activityList.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // remove takes out the first matching entry, and each activity is added only once.
            activityList.remove(activity);
        }

        /**
         * The remaining callbacks have nothing to record.
         */
        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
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
}
