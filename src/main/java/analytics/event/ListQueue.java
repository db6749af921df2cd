/*
 * Implements IndexedQueue as a view over a List, with index 0 as the head. offer and add append at
 * the end, while peek, poll, element and remove read or take index 0. Every other call forwards to
 * the list. The constructor stores the list itself, so changes made through either object show in
 * the other.
 */
package analytics.event;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ListQueue<E> implements IndexedQueue<E> {

    public final List<E> delegate;

    public ListQueue(List<E> delegate) {
        this.delegate = delegate;
    }

    // IndexedQueue-specific methods.

    @Override
    public E getAt(int index) {
        return delegate.get(index);
    }

    @Override
    public void removeAt(int index) {
        // This uses the int overload of List.remove, so it deletes the element at that position,
        // not an element equal to the Integer.
        delegate.remove(index);
    }

    // Methods delegated to the list.

    @Override
    public boolean add(E entry) {
        return delegate.add(entry);
    }

    @Override
    public boolean addAll(Collection<? extends E> entries) {
        return delegate.addAll(entries);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public boolean contains(Object o) {
        return delegate.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> objects) {
        return delegate.containsAll(objects);
    }

    @Override
    public E element() {
        // Emptiness is judged by peek returning null, so this throws NoSuchElementException both
        // for an empty queue and for a null stored at the head.
        E e = peek();
        if (e == null) {
            throw new NoSuchElementException();
        }
        return e;
    }

    @Override
    public boolean equals(Object o) {
        return delegate.equals(o);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return delegate.iterator();
    }

    @Override
    public boolean offer(E e) {
        // Nothing limits capacity here; offer returns whatever List.add returns.
        return delegate.add(e);
    }

    @Override
    public E peek() {
        // Returns null when the queue is empty, and also when the head element itself is null.
        return delegate.isEmpty() ? null : delegate.get(0);
    }

    @Override
    public E poll() {
        // In an array-backed list, removing index 0 shifts every later element down, so each poll
        // costs time proportional to the size.
        return delegate.isEmpty() ? null : delegate.remove(0);
    }

    @Override
    public boolean remove(Object o) {
        // This is the Object overload: it removes the first element equal to o wherever it sits,
        // not necessarily the head.
        return delegate.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> objects) {
        return delegate.removeAll(objects);
    }

    @Override
    public boolean retainAll(Collection<?> objects) {
        return delegate.retainAll(objects);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }

    @Override
    public E remove() {
        E e = poll();
        if (e == null) {
            throw new NoSuchElementException();
        }
        return e;
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return delegate.toArray(array);
    }
}
