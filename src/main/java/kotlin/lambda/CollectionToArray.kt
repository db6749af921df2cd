/*
 * Copies a collection into an array by following its iterator instead of trusting its size, so a
 * collection whose size and contents disagree still gives an array of exactly the elements seen.
 * The first function always returns a new array or EMPTY. The second fills the caller's array when
 * the reported size fits, and otherwise a new array of the same component type.
 */
@file:JvmName("CollectionToArray")

package kotlin.lambda

import java.util.Arrays

/**
 * Every empty result shares this array, so callers must not rely on getting a distinct array.
 */
@JvmField
val EMPTY: Array<Any?> = arrayOfNulls(0)

// Copies the collection into a new array, growing it when the iterator yields more elements than the reported size
fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var index = 0
            while (true) {
                // count is the number of elements stored so far, one past index.
                val count = index + 1
                result[index] = iterator.next()
                // When the array is full, it is returned if the iterator is done and grown
                // otherwise. If the reported size is 2 but 3 elements come, the array fills at
                // count 2, grows to (6 + 1) ushr 1 = 3, and the third element fills it exactly.
                if (count >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // Grow by about half: count 10 gives 31 ushr 1 = 15. If that is not larger
                    // than count, clamp to 2147483645; at that size, throw OutOfMemoryError.
                    var newSize = (count * 3 + 1) ushr 1
                    if (newSize <= count) {
                        if (count >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // The iterator ended before the array filled, so trim the spare slots.
                    return Arrays.copyOf(result, count)
                }
                index = count
            }
        }
    }
    // An empty collection, or one whose iterator yields nothing, returns the shared empty array EMPTY.
    return EMPTY
}

// Copies the collection into the given array when it fits, else into a new array of the same component type
fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    var index = 0
    // Empty input nulls slot 0 of the caller's array, as Collection.toArray(T[]) specifies.
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (size <= array.size) {
                // When the reported size fits, the caller's own array is filled in place.
                array
            } else {
                // A new array keeps the runtime component type of the given array.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            while (true) {
                val count = index + 1
                result[index] = iterator.next()
                if (count >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    var newSize = (count * 3 + 1) ushr 1
                    if (newSize <= count) {
                        if (count >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    // Growing copies the array, so from here on the caller's array is no longer
                    // the result and keeps only the elements written before the copy.
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // In this branch count is below result.size, so array[count] is in bounds.
                    if (result === array) {
                        // null-terminate when the caller's array was filled in place
                        array[count] = null
                        return array
                    }
                    return Arrays.copyOf(result, count)
                }
                index = count
            }
        }
        // Size reported nonzero but the iterator yielded nothing, so treat it as empty.
        if (array.size > 0) {
            array[0] = null
        }
    }
    // Returns the caller's array for empty input, with slot 0 nulled if the array has one.
    return array
}
