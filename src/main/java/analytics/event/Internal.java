/*
 * Stateless static helpers that the message classes and builders call to make lists, copy them,
 * check them for nulls, compare values and report unset required fields. The private constructor
 * means the class is never instantiated.
 */
package analytics.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helpers of the message classes and their builders.
 */
public final class Internal {
    private Internal() {
    }

    public static <T> List<T> newMutableList() {
        // A plain ArrayList that a builder may add to freely.
        return new ArrayList<>();
    }

    /** An unmodifiable copy; a null list or a null element throws. */
    public static <T> List<T> immutableCopyOf(String name, List<T> list) {
        if (list == null) {
            throw new NullPointerException(name + " == null");
        }
        // Copying first means later changes to the caller's list never reach the result, and the
        // null check runs on exactly the elements that are kept.
        List<T> copy = new ArrayList<>(list);
        if (copy.contains(null)) {
            throw new NullPointerException("Element in " + name + " is null");
        }
        return Collections.unmodifiableList(copy);
    }

    /** The list itself, once it is known to hold no null. */
    public static <T> List<T> checkElementsNotNull(String name, List<T> list) {
        if (list == null) {
            throw new NullPointerException(name + " == null");
        }
        // Walks by index so the first null found is named by its position; the list itself is
        // returned, not copied.
        for (int i = 0, size = list.size(); i < size; i++) {
            if (list.get(i) == null) {
                throw new NullPointerException("Element at index " + i + " in " + name + " is null");
            }
        }
        return list;
    }

    public static boolean equals(Object a, Object b) {
        // Null-aware: two nulls are equal, and a null never equals a non-null.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Takes pairs of (value, field name) and throws IllegalStateException naming each pair whose
     * value is null; returns only when none is.
     */
    public static void missingRequiredFields(Object... pairs) {
        StringBuilder missing = new StringBuilder();
        int count = 0;
        // Reads the arguments as (value, name) pairs. For example, (null, "id", 5, "count", null,
        // "name") throws "Required fields not set:" followed by id and name, each on its own
        // indented line.
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i] == null) {
                missing.append("\n  ").append(pairs[i + 1]);
                count++;
            }
        }
        if (count > 0) {
            // Uses "field" when one is missing and "fields" when more are.
            throw new IllegalStateException("Required field" + (count > 1 ? "s" : "") + " not set:" + missing);
        }
    }
}
