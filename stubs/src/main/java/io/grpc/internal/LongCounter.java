// Stand-in for gRPC's internal long counter (io.grpc.internal.LongCounter, not public there).
package io.grpc.internal;

public interface LongCounter {
}
