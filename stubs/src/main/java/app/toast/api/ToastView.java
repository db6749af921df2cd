// Stand-in for the Toaster library's toast type, written from the app's calls.
package app.toast.api;

import android.view.View;

/**
 * One toast on screen: its view, place, duration and text.
 */
public interface ToastView {
    void setView(View view);

    void setGravity(int gravity, int xOffset, int yOffset);

    void setMargin(float horizontalMargin, float verticalMargin);

    void setDuration(int duration);

    void setText(CharSequence text);

    void show();

    void cancel();
}
