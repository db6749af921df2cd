// Stand-in for the Toaster library's toast style type, written from the app's calls.
package app.toast.api;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * The look of a toast: its view (a text view with id android.R.id.message shows the text) and
 * where it stands.
 */
public interface ToastConfig<V extends View> {
    V createView(Context context);

    default int getGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 200;
    }

    default float getHorizontalMargin() {
        return 0f;
    }

    default float getVerticalMargin() {
        return 0f;
    }
}
