// Stand-in for gRPC's internal AtomicLong-backed counter (io.grpc.internal.AtomicLongCounter, not public there).
package io.grpc.internal;

public final class AtomicLongCounter implements LongCounter {
}
