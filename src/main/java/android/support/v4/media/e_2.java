package android.support.v4.media;

/**
 * Shared tail of several toString methods: appends two strings and returns the text.
 */
public final class e_2 {
    public static String a(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
