// Stand-in for the Toaster library's system toast, written from the app's calls.
package app.toast;

import android.app.Application;
import android.widget.Toast;

import app.toast.api.ToastView;

/**
 * A plain Android toast.
 */
public class SystemToast extends Toast implements ToastView {
    public SystemToast(Application application) {
        super(application);
    }
}
