// Stand-in for the Facebook SDK's crash-instrumentation exception analyzer, under the scrambled name the app calls: keeps the exceptions it is given in memory.
package b1;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static final List<Throwable> analyzed = new ArrayList<>();

    private a_2() {
    }

    /** Analyzes an exception that crash protection caught (null is ignored). */
    public static synchronized void a(Throwable exception) {
        if (exception != null) {
            analyzed.add(exception);
        }
    }
}
