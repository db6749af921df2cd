/*
 * A static initialized flag, false until some caller sets it.
 */
package app.util;

import com.qr.luckyquiz.support.TaggedLogger;

public class AppFlags {
    public static boolean initialized = false;

    static {
        TaggedLogger.forClass(AppFlags.class);
    }
}
