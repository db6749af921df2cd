// Stand-in for the Toaster library's own-window toast, written from the app's calls.
package app.toast;

import android.view.View;
import android.widget.TextView;

import app.toast.api.ToastView;

/**
 * A toast the app puts into a window itself (see {@link WindowDelegate}); it keeps what it shows.
 */
public abstract class BaseToast implements ToastView {
    public View view;
    public int gravity;
    public int xOffset;
    public int yOffset;
    public float horizontalMargin;
    public float verticalMargin;
    public int duration;

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public void setMargin(float horizontalMargin, float verticalMargin) {
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    @Override
    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void setText(CharSequence text) {
        View message = view == null ? null
                : view instanceof TextView ? view : view.findViewById(android.R.id.message);
        if (message instanceof TextView) {
            ((TextView) message).setText(text);
        }
    }
}
