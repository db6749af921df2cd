/*
 * Writes into the caller's builder, so the two strings stay appended after the call, and returns
 * the whole builder's text, not only the appended part.
 */
package app.util;

/**
 * Shared tail of several toString methods: appends two strings and returns the text.
 */
public final class StringBuilderTail {
    public static String append(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
