/*
 * Touch listeners chosen by kind. Kind 0 lets the view handle the gesture itself while stopping
 * its parents from intercepting it, and any other kind swallows every touch.
 */
package com.facebook.internal;

import android.view.MotionEvent;
import android.view.View;

/**
 * The app's own touch listeners shared by several views (not a Facebook class); {@link #kind}
 * selects whose touch it is.
 */
public final class n0_2 implements View.OnTouchListener {
    /** The scratch card: its scroll container leaves the scratching finger to it. */
    public static final n0_2 e = new n0_2(0);
    /** The slot machine's first reel: touches are consumed, so only a spin moves it. */
    public static final n0_2 f = new n0_2(1);
    public final int kind;

    public n0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                if (view.getParent() != null) {
                    // ViewGroup passes this request on up to its own parent, so every enclosing
                    // scroll container stops taking the drag for this gesture.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event to the view's own onTouchEvent, which does the
                // scratching.
                return false;
            }
            default:
                return true;
        }
    }
}
