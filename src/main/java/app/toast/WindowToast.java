/*
 * Toast backed by a WindowDelegate that draws it as an application-level window and forwards show
 * and cancel to it.
 */
package app.toast;

import android.app.Application;

/**
 * Toast shown in its own window through a {@link WindowDelegate}.
 */
public class WindowToast extends BaseToast {
    public final WindowDelegate delegate;

    public WindowToast(Application application) {
        WindowDelegate delegate = new WindowDelegate(application, this);
        delegate.applicationWindow = true;
        // An application-bound watcher has no activity, so its window manager is the system window
        // service.
        delegate.watcher = new ActivityWatcher(application);
        this.delegate = delegate;
    }

    @Override
    public void show() {
        delegate.show();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }
}
