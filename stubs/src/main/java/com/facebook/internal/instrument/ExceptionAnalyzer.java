// Stand-in for the Facebook SDK's crash-instrumentation exception analyzer: keeps the exceptions it is given in memory.
package com.facebook.internal.instrument;

import java.util.ArrayList;
import java.util.List;

public final class ExceptionAnalyzer {
    public static final List<Throwable> analyzed = new ArrayList<>();

    private ExceptionAnalyzer() {
    }

    /** Analyzes an exception that crash protection caught (null is ignored). */
    public static synchronized void execute(Throwable exception) {
        if (exception != null) {
            // This only records the exception, whereas the SDK also disables the SDK features
            // found in its trace.
            analyzed.add(exception);
        }
    }
}
