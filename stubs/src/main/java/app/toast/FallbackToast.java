// Stand-in for the Toaster library's fallback toast, written from the app's calls.
package app.toast;

import android.app.Application;

/**
 * A plain Android toast, used when no window of the app's own can show one.
 */
public class FallbackToast extends SystemToast {
    public FallbackToast(Application application) {
        super(application);
    }
}
