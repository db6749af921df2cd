/*
 * Extends Queue with reading and removing an element at a given position.
 */
package analytics.event;

import java.util.Queue;

public interface IndexedQueue<E> extends Queue<E> {
    E getAt(final int index);

    void removeAt(final int index);
}
