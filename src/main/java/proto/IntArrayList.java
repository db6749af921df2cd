package proto;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * An implementation of {@link ProtoUtil.ProtoList} on top of a primitive array.
 */
public final class IntArrayList extends AbstractProtoList
    implements RandomAccess, MutableProtoList {

  static {
    // Builds a zero-length list and switches off its mutation; the instance is not kept.
    new IntArrayList(new int[0], 0).mutable = false;
  }

  /**
   * Only the first size entries are elements; anything past size is spare capacity with stale or
   * zero values.
   */
  public int[] values;
  public int size;

  public IntArrayList() {
    // Starts with room for 10 elements before the first resize.
    this(new int[10], 0);
  }

  /**
   * Creates a new mutable {@code IntArrayList} using the following params.
   *
   * @param values the buffer backing this list. This reference is stored and used directly.
   * @param size the initial number of elements to be contained in this list.
   */
  public IntArrayList(int[] values, int size) {
    // The array is not copied, so later writes by the caller show through and size must not exceed
    // values.length.
    this.values = values;
    this.size = size;
  }

  /**
   * Compares only the first size entries, so two lists with different spare capacity can be equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IntArrayList)) {
      return super.equals(o);
    }

    IntArrayList other = (IntArrayList) o;
    if (size != other.size) {
      return false;
    }

    final int[] arr = other.values;
    for (int i = 0; i < size; i++) {
      if (values[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Same formula as List.hashCode, because Integer.hashCode is the int itself; this keeps hashes
    // equal to other Lists that equal this one.
    int result = 1;
    for (int i = 0; i < size; i++) {
      result = (31 * result) + values[i];
    }
    return result;
  }

  @Override
  public Integer get(int index) {
    checkIndex(index);
    return values[index];
  }

  public int getInt(int index) {
    checkIndex(index);
    return values[index];
  }

  @Override
  public int indexOf(Object element) {
    if (!(element instanceof Integer)) {
      return -1;
    }
    int unboxedElement = (Integer) element;
    int numElems = size();
    for (int i = 0; i < numElems; i++) {
      if (values[i] == unboxedElement) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean contains(Object element) {
    return indexOf(element) != -1;
  }

  @Override
  public int size() {
    return size;
  }

  public void addInt(int element) {
    ensureMutable();
    // Grows to size * 3 / 2 + 1, e.g. 10 -> 16; the +1 lets a zero-capacity array grow to 1.
    if (size == values.length) {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      int[] newValues = new int[length];

      // Copy the contents into the new array
      System.arraycopy(values, 0, newValues, 0, size);

      // Switch to use the new array.
      values = newValues;
    }

    values[size++] = element;
  }

  @Override
  public boolean add(Object element) {
    addInt((Integer) element);
    return true;
  }

  @Override
  public void add(int index, Object element) {
    // The cast runs before the mutability check, so a non-Integer throws ClassCastException even
    // on an immutable list.
    int value = (Integer) element;
    ensureMutable();
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // With spare room the tail shifts in place; otherwise both halves are copied into the larger
    // array, leaving a gap at index.
    if (size < values.length) {
      // Shift everything over to make room
      System.arraycopy(values, index, values, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      int[] newValues = new int[length];

      // Copy the contents into the new array
      System.arraycopy(values, 0, newValues, 0, index);
      System.arraycopy(values, index, newValues, index + 1, size - index);

      // Switch to use the new array.
      values = newValues;
    }

    values[index] = value;
    size++;
    modCount++;
  }

  @Override
  public boolean addAll(Collection collection) {
    ensureMutable();

    Objects.requireNonNull(collection);

    // We specialize when adding another IntArrayList to avoid boxing elements.
    if (!(collection instanceof IntArrayList)) {
      return super.addAll(collection);
    }

    IntArrayList list = (IntArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // Rejects totals above Integer.MAX_VALUE before size + list.size can wrap negative.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > values.length) {
      // Grows to exactly newSize with no spare room, so the next addInt resizes again.
      values = Arrays.copyOf(values, newSize);
    }

    System.arraycopy(list.values, 0, values, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public Integer set(int index, Object element) {
    int value = (Integer) element;
    ensureMutable();
    checkIndex(index);
    int previousValue = values[index];
    values[index] = value;
    return previousValue;
  }

  @Override
  public Integer remove(int index) {
    ensureMutable();
    checkIndex(index);
    int value = values[index];
    // Removing the last element needs no shift; the old value stays past size.
    if (index < size - 1) {
      System.arraycopy(values, index + 1, values, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    // Check for invalid toIndex
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Shifts the tail down over the removed span; toIndex is exclusive, e.g. size 5 minus [1, 3)
    // leaves 3.
    System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public ProtoUtil.ProtoList mutableCopyWithCapacity(int capacity) {
    // Capacity must hold every element; Arrays.copyOf pads the extra slots with zeros.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }
    return new IntArrayList(Arrays.copyOf(values, capacity), size);
  }

  public final void checkIndex(int index) {
    // Checks against size, not values.length, so spare capacity is never readable.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public final String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }
}
