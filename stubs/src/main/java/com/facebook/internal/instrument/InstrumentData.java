// Stand-in for the Facebook SDK's crash-instrumentation report: saved reports are kept in memory.
package com.facebook.internal.instrument;

import java.util.ArrayList;
import java.util.List;

public final class InstrumentData {
    public static final List<InstrumentData> saved = new ArrayList<>();

    public final Throwable exception;
    public final Type type;
    public final long timestamp;

    public InstrumentData(Throwable exception, Type type) {
        this.exception = exception;
        this.type = type;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    /** Keeps the report when it has an exception to tell of. */
    public void save() {
        if (exception != null) {
            synchronized (saved) {
                // The report is kept in memory only, whereas the SDK writes it to a file to be
                // sent later.
                saved.add(this);
            }
        }
    }

    /** Report types. */
    public enum Type {
        CrashShield
    }
}
