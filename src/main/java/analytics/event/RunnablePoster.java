package analytics.event;

/**
 * Runs tasks somewhere else, for example on a looper's thread.
 */
public interface RunnablePoster {
    /** Queues the runnable; false when it could not be queued. */
    boolean post(Runnable runnable);
}
