/*
 * onTouch returns true for both kinds, so every event on a view using either shared instance is
 * consumed. The two instances differ only in kind.
 */
package app.slots;

import android.view.MotionEvent;
import android.view.View;

/** A touch listener that consumes every event. */
public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener slotsInstance = new ConsumeTouchListener(0);
    public static final ConsumeTouchListener defaultInstance = new ConsumeTouchListener(1);
    public final int kind;

    public ConsumeTouchListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: {
                return true;
            }
            default: {
                return true;
            }
        }
    }
}
