// Stand-in for the in-app messaging copy's future (a ListenableFuture), written from its callers.
package futures;

/**
 * Unlike ListenableFuture, this has no addListener; only isDone tells of completion.
 */
public interface PendingResult<V> {
    boolean isDone();
}
