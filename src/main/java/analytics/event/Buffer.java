/*
 * A growable byte array in which writes go after the readable bytes and reads take from head,
 * moving it forward. head+size is always the write position. require grows and compacts the array
 * only when a write would not fit, so consumed bytes before head stay in memory until then.
 */
package analytics.event;

import java.io.EOFException;
import java.util.Arrays;

/**
 * Bytes in memory, written at the end and read from the front.
 */
public final class Buffer {
    /** Number of bytes that can be read. */
    public long size;

    /**
     * Starts at 64 bytes. head is the index of the first unread byte.
     */
    private byte[] data = new byte[64];
    private int head;

    public void writeByte(int b) {
        require(1);
        // require has already made room at head+size, the end of the readable bytes.
        data[head + (int) size] = (byte) b;
        size++;
    }

    public void write(byte[] bytes) {
        require(bytes.length);
        System.arraycopy(bytes, 0, data, head + (int) size, bytes.length);
        size += bytes.length;
    }

    /** A new buffer holding the same readable bytes; reading one does not consume the other. */
    public Buffer copy() {
        Buffer copy = new Buffer();
        // Only the readable range is copied, so the copy's head starts at 0.
        copy.write(Arrays.copyOfRange(data, head, head + (int) size));
        return copy;
    }

    public byte[] readByteArray(long byteCount) throws EOFException {
        // A negative count, or one larger than what is readable, throws EOFException and leaves
        // the buffer unchanged.
        if (byteCount < 0 || byteCount > size) {
            throw new EOFException("wanted " + byteCount + " bytes, have " + size);
        }
        byte[] result = Arrays.copyOfRange(data, head, head + (int) byteCount);
        head += (int) byteCount;
        size -= byteCount;
        return result;
    }

    private void require(int count) {
        if (head + size + count <= data.length) {
            return;
        }
        // Grows to at least double the size and moves the readable bytes to index 0. For example,
        // with 64 bytes, head 60 and size 4, writing 8 bytes needs 72 > 64, so a 128-byte array
        // receives the 4 bytes at its front.
        byte[] grown = new byte[Math.max(data.length * 2, (int) size + count)];
        System.arraycopy(data, head, grown, 0, (int) size);
        data = grown;
        head = 0;
    }
}
