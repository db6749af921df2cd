// Stand-in for gRPC's internal LongAdder-backed counter (io.grpc.internal.ReflectionLongAdderCounter, not public there).
package md;

public final class b2_2 implements g1_2 {
    /** Why LongAdder could not be reached; null, as java.util.concurrent.atomic.LongAdder is always there. */
    public static RuntimeException e;
}
