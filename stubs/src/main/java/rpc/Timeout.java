// Stand-in for the in-app messaging copy's call deadline (a gRPC Deadline), written from its callers.
package rpc;

public final class Timeout {
    public interface Clock {
        long nanoTime();
    }

    public static final Clock SYSTEM_CLOCK = System::nanoTime;

    public final Clock clock;
    /** The deadline on clock's scale, in ns. */
    public final long deadlineNanos;

    public Timeout(Clock clock, long nanos, boolean fromNow) {
        this.clock = clock;
        this.deadlineNanos = fromNow ? clock.nanoTime() + nanos : nanos;
    }

    public boolean isExpired() {
        return clock.nanoTime() - deadlineNanos >= 0;
    }
}
