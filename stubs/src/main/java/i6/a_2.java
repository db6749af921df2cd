// Stand-in for the merged class that holds gRPC's AtomicLong-backed counter (io.grpc.internal.AtomicLongCounter, kind 6).
package i6;

import md.g1_2;

public final class a_2 implements g1_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
