// Stand-in for the Facebook SDK's crash-instrumentation report, under the scrambled name the app calls: saved reports are kept in memory.
package b1;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public static final List<b_2> saved = new ArrayList<>();

    public final Throwable exception;
    public final b_3 type;
    public final long timestamp;

    /** The third argument is the SDK's constructor marker; it is not used. */
    public b_2(Throwable exception, b_3 type, Object marker) {
        this.exception = exception;
        this.type = type;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    /** save: keeps the report when it has an exception to tell of. */
    public void c() {
        if (exception != null) {
            synchronized (saved) {
                saved.add(this);
            }
        }
    }

    /** Report types. */
    public enum b_3 {
        CrashShield
    }
}
