// Stand-in for ScaleRatingBar (SimpleRatingBar), written from the app's calls: five tappable stars holding a rating, the listener told of each change.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ScaleRatingBar extends LinearLayout {
    private static final int STARS = 5;
    private static final int FILLED_COLOR = 0xFFFFB300;
    private static final int EMPTY_COLOR = 0xFFBDBDBD;

    public interface OnRatingChangeListener {
        void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
    }

    private OnRatingChangeListener listener;
    private float rating;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    /**
     * Attributes such as star count, starting rating and step size are not read from attrs here;
     * the library's bar takes them from XML.
     */
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 1; i <= STARS; i++) {
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setTextSize(32);
            final int value = i;
            star.setOnClickListener(v -> rate(value));
            addView(star);
        }
        showRating();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    // A tap on star N gives rating N.
    private void rate(int stars) {
        rating = stars;
        showRating();
        if (listener != null) {
            listener.onRatingChange(this, rating, true);
        }
    }

    private void showRating() {
        for (int i = 0; i < STARS; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? FILLED_COLOR : EMPTY_COLOR);
        }
    }
}
