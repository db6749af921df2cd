// Stand-in for the messaging copy's executors, written from its callers.
package messaging;

import java.util.concurrent.Executor;

public final class WorkExecutors {
    /** Runs a step on the thread that finished the one before. */
    public static final Executor DEFAULT = Runnable::run;

    private WorkExecutors() {
    }
}
