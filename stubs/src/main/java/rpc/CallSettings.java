// Stand-in for the in-app messaging copy's per-call options (gRPC CallOptions), written from its callers.
package rpc;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Public mutable fields here; gRPC's CallOptions is immutable and changed only by copying with its
 * with methods.
 */
public final class CallSettings {
    public Timeout deadline;
    public Executor executor;
    public final Map<Object, Object> options = new HashMap<>();

    public CallSettings() {
    }

    public CallSettings(CallSettings other) {
        this.deadline = other.deadline;
        this.executor = other.executor;
        this.options.putAll(other.options);
    }

    /** A copy with key set to value. */
    public CallSettings withOption(Object key, Object value) {
        CallSettings copy = new CallSettings(this);
        copy.options.put(key, value);
        return copy;
    }
}
