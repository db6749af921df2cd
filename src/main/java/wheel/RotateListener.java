package wheel;

import android.animation.ValueAnimator;

/**
 * Hears a prize wheel turn: each animation frame, and the end with the sector it stopped on.
 */
public interface RotateListener {

    void onRotating(ValueAnimator valueAnimator);

    /** The wheel stopped on sector index (1-based, as given to the spin); des is that sector's label. */
    void onRotateEnd(int index, String des);
}
