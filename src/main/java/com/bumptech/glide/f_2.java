package com.bumptech.glide;

/**
 * The app's helper for enum values held as ints (ordinal + 1, with 0 for null); not a Glide class.
 */
public final class f_2 {

    /** The ordinal of the value. */
    public static int c(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
