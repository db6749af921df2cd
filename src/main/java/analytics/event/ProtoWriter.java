/*
 * Turns values into the byte forms that ProtoReader parses. Keys and unsigned varints use seven
 * bits a byte with the high bit as a continuation flag, fixed-width numbers are little-endian, and
 * bytes go out with no length. Each static size method counts exactly what its matching write
 * emits, which ProtoAdapter relies on when it writes a length prefix ahead of a body.
 */
package analytics.event;

/**
 * Writes protobuf wire data into a Buffer: tags, varints, fixed-width numbers and raw bytes.
 */
public final class ProtoWriter {
    private final Buffer sink;

    public ProtoWriter(Buffer sink) {
        this.sink = sink;
    }

    /** Bytes of the key of field number tag. */
    public static int tagSize(int tag) {
        // The wire type sits in the key's low three bits and never changes its varint length, so
        // tag<<3 alone sizes the key: tag 15 gives 120, one byte, and tag 16 gives 128, two bytes.
        return varint32Size(tag << 3);
    }

    /** Bytes of an int32 value: a negative one is sign-extended to ten bytes. */
    public static int int32Size(int value) {
        return value >= 0 ? varint32Size(value) : 10;
    }

    /** Bytes of value as an unsigned varint. */
    public static int varint32Size(int value) {
        int size = 1;
        // Counts seven-bit groups, shifting with >>> so a negative value stops at 5 bytes.
        while ((value & ~0x7F) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int varint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public void writeBytes(ByteString value) {
        // No length is written here; ProtoAdapter.encodeWithTag writes it first.
        sink.write(value.data);
    }

    public void writeTag(int tag, WireType encoding) {
        writeVarint32((tag << 3) | encoding.value);
    }

    /** Writes value as an unsigned varint, seven bits a byte, lowest first. */
    public void writeVarint32(int value) {
        // For example, 300 is written as 0xAC then 0x02; the unsigned shift means a negative value
        // takes five bytes.
        while ((value & ~0x7F) != 0) {
            sink.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        sink.writeByte(value);
    }

    public void writeVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            sink.writeByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        sink.writeByte((int) value);
    }

    /** Little-endian, four bytes. */
    public void writeFixed32(int value) {
        for (int i = 0; i < 4; i++) {
            // Buffer.writeByte keeps the low eight bits, so 0x01020304 is written as 04 03 02 01.
            sink.writeByte(value >>> (8 * i));
        }
    }

    /** Little-endian, eight bytes. */
    public void writeFixed64(long value) {
        for (int i = 0; i < 8; i++) {
            sink.writeByte((int) (value >>> (8 * i)));
        }
    }
}
