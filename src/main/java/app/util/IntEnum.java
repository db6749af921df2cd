/*
 * Maps a stored int back to an enum ordinal: 3 gives 2, while 0, the null marker, throws
 * NullPointerException through throw null.
 */
package app.util;

/**
 * The app's helper for enum values held as ints (ordinal + 1, with 0 for null).
 */
public final class IntEnum {

    /** The ordinal of the value. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
