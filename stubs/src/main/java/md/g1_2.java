// Stand-in for gRPC's internal long counter (io.grpc.internal.LongCounter, not public there), named as the app's copied code names it.
package md;

public interface g1_2 {
}
