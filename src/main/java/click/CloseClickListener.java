/*
 * One shared click listener that finishes whichever activity hosts the clicked view.
 */
package click;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/** Closes the screen the clicked view is on. */
public final class CloseClickListener implements View.OnClickListener {
    public static final CloseClickListener INSTANCE = new CloseClickListener();

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        // A view's context may be a wrapper around the activity. Unwrapping stops at the activity
        // or at a context that is no longer a wrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // When no activity is found, for example for a view built on the application context, the
        // click does nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
