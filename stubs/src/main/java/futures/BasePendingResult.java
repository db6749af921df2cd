// Stand-in for the in-app messaging copy's settable future (an AbstractFuture), written from its callers.
package futures;

public class BasePendingResult<V> implements PendingResult<V> {
    private boolean done;
    private V value;
    private Throwable failure;

    public synchronized void set(V value) {
        if (!done) {
            this.value = value;
            done = true;
        }
    }

    public synchronized void setFailure(Throwable failure) {
        if (!done) {
            this.failure = failure;
            done = true;
        }
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    /** The value of a finished result; a failure is thrown as a RuntimeException. */
    public synchronized V value() {
        if (!done) {
            throw new IllegalStateException("not done");
        }
        if (failure != null) {
            throw failure instanceof RuntimeException ? (RuntimeException) failure : new RuntimeException(failure);
        }
        return value;
    }
}
