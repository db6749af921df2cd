// Stand-in for gRPC's internal LongAdder-backed counter (io.grpc.internal.ReflectionLongAdderCounter, not public there).
package io.grpc.internal;

public final class ReflectionLongAdderCounter implements LongCounter {
    /** Why LongAdder could not be reached; null, as java.util.concurrent.atomic.LongAdder is always there. */
    public static RuntimeException initializationException;
}
