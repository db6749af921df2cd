// Stand-in for the Toaster library's activity-window toast, written from the app's calls.
package app.toast;

import android.app.Activity;

/**
 * A toast shown in the window of the activity in front.
 */
public class ActivityToast extends BaseToast {
    public final WindowDelegate delegate;

    public ActivityToast(Activity activity) {
        delegate = new WindowDelegate(activity, this);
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
