// Stand-in for the Toaster library's toast for apps whose notifications are off, written from the app's calls.
package app.toast;

import android.app.Application;

/**
 * A plain Android toast, used when the app's notifications are off.
 */
public class NotificationToast extends SystemToast {
    public NotificationToast(Application application) {
        super(application);
    }
}
