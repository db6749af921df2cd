package analytics.event;

/**
 * Where a dispatched action goes.
 */
public interface ActionTarget {
}
