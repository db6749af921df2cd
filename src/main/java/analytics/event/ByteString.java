/*
 * Wraps a byte array with value equality: equals and hashCode compare contents. data is
 * package-visible so ProtoWriter and ProtoReader can read it without a copy, while toByteArray
 * hands out a clone.
 */
package analytics.event;

import java.util.Arrays;

/**
 * Immutable sequence of bytes: a message's unknown fields or a bytes field.
 */
public final class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    final byte[] data;

    /** Takes the array as it is; the caller must not change it afterwards. */
    public ByteString(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof ByteString && Arrays.equals(data, ((ByteString) other).data));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            // Masking with 0xF undoes the sign extension of a negative byte, so {0x0A, 0xFF}
            // prints as [size=2 hex=0aff].
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return "[size=" + data.length + " hex=" + hex + "]";
    }
}
