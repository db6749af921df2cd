/*
 * Each adapter pairs a wire encoding with the code for one value type. encodedSize and encode
 * handle the bare value. encodedSizeWithTag and encodeWithTag add the key and, for
 * length-delimited fields, a length prefix that comes from encodedSize before encode writes the
 * body. decode reads one value from a ProtoReader that nextTag has positioned. The static adapters
 * cover int32, int64, string and the four raw encodings used by unknown fields, and asRepeated
 * wraps any adapter for a field that appears once per element.
 */
package analytics.event;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * Encodes and decodes values of one type in the protobuf wire format.
 */
public abstract class ProtoAdapter<E> {
    /** int32: varint, a negative value sign-extended to ten bytes. */
    public static final ProtoAdapter<Integer> e = new ProtoAdapter<Integer>(WireType.VARINT, Integer.class) {
        @Override
        public int encodedSize(Integer value) {
            return ProtoWriter.int32Size(value);
        }

        @Override
        public Integer decode(ProtoReader reader) {
            // rawVarint32 keeps the low 32 bits of up to ten bytes, so a ten-byte negative value
            // reads back as the same int.
            return reader.readVarint32();
        }

        @Override
        public void encode(ProtoWriter writer, Integer value) {
            // Non-negative values take the short 32-bit form. A negative one goes through the long
            // path, which sign-extends it: -1 becomes nine 0xFF bytes followed by 0x01, the ten
            // bytes that int32Size counts.
            if (value >= 0) {
                writer.writeVarint32(value);
            } else {
                writer.writeVarint64(value);
            }
        }
    };

    /** int64: varint. */
    public static final ProtoAdapter<Long> g = new ProtoAdapter<Long>(WireType.VARINT, Long.class) {
        @Override
        public int encodedSize(Long value) {
            // A negative long has its top bit set, so it always takes ten bytes.
            return ProtoWriter.varint64Size(value);
        }

        @Override
        public Long decode(ProtoReader reader) {
            return reader.readVarint64();
        }

        @Override
        public void encode(ProtoWriter writer, Long value) {
            writer.writeVarint64(value);
        }
    };

    public static final ProtoAdapter<String> STRING = new ProtoAdapter<String>(WireType.LENGTH_DELIMITED, String.class) {
        @Override
        public int encodedSize(String value) {
            // Counts UTF-8 bytes, not chars: é is one char but two bytes, and the length prefix
            // must match what encode writes.
            return value.getBytes(StandardCharsets.UTF_8).length;
        }

        @Override
        public String decode(ProtoReader reader) {
            return reader.readString();
        }

        @Override
        public void encode(ProtoWriter writer, String value) {
            // Writes only the bytes; encodeWithTag has already written the length before this
            // call.
            writer.writeBytes(new ByteString(value.getBytes(StandardCharsets.UTF_8)));
        }
    };

    /** The raw adapters carry an unknown field's value by its wire encoding alone. */
    public static final ProtoAdapter<Long> RAW_VARINT = g;

    /**
     * Always four bytes, whatever the value, read and written little-endian.
     */
    public static final ProtoAdapter<Integer> RAW_FIXED32 = new ProtoAdapter<Integer>(WireType.FIXED32, Integer.class) {
        @Override
        public int encodedSize(Integer value) {
            return 4;
        }

        @Override
        public Integer decode(ProtoReader reader) {
            return reader.readFixed32();
        }

        @Override
        public void encode(ProtoWriter writer, Integer value) {
            writer.writeFixed32(value);
        }
    };

    public static final ProtoAdapter<Long> RAW_FIXED64 = new ProtoAdapter<Long>(WireType.FIXED64, Long.class) {
        @Override
        public int encodedSize(Long value) {
            // Always eight bytes, whatever the value.
            return 8;
        }

        @Override
        public Long decode(ProtoReader reader) {
            return reader.readFixed64();
        }

        @Override
        public void encode(ProtoWriter writer, Long value) {
            writer.writeFixed64(value);
        }
    };

    public static final ProtoAdapter<ByteString> RAW_LENGTH_DELIMITED = new ProtoAdapter<ByteString>(WireType.LENGTH_DELIMITED, ByteString.class) {
        @Override
        public int encodedSize(ByteString value) {
            // A raw length-delimited value is the field's body as read, with no length;
            // encodeWithTag adds the prefix when it is written back.
            return value.size();
        }

        @Override
        public ByteString decode(ProtoReader reader) {
            return reader.readBytes();
        }

        @Override
        public void encode(ProtoWriter writer, ByteString value) {
            writer.writeBytes(value);
        }
    };

    /**
     * Picks the key's wire type and decides whether encodeWithTag writes a length prefix.
     */
    public final WireType fieldEncoding;
    public final Class<?> javaType;

    public ProtoAdapter(WireType fieldEncoding, Class<?> javaType) {
        this.fieldEncoding = fieldEncoding;
        this.javaType = javaType;
    }

    /** Bytes of value alone, without its key or length prefix. */
    public abstract int encodedSize(E value);

    public abstract E decode(ProtoReader reader);

    public abstract void encode(ProtoWriter writer, E value) throws IOException;

    /** Bytes of the field: key, a length prefix when length-delimited, and the value; 0 for null. */
    public int encodedSizeWithTag(int tag, E value) {
        if (value == null) {
            return 0;
        }
        // For example, tag 5 with the string abc: a 3-byte body, plus one length byte, plus a
        // one-byte key (5<<3 = 40), gives 5 bytes.
        int size = encodedSize(value);
        if (fieldEncoding == WireType.LENGTH_DELIMITED) {
            size += ProtoWriter.varint32Size(size);
        }
        return size + ProtoWriter.tagSize(tag);
    }

    /** Writes the field as encodedSizeWithTag counts it; a null value writes nothing. */
    public void encodeWithTag(ProtoWriter writer, int tag, E value) throws IOException {
        if (value == null) {
            return;
        }
        writer.writeTag(tag, fieldEncoding);
        if (fieldEncoding == WireType.LENGTH_DELIMITED) {
            // The prefix comes from encodedSize, so an adapter's encodedSize must count exactly
            // the bytes its encode writes, or the length is wrong.
            writer.writeVarint32(encodedSize(value));
        }
        encode(writer, value);
    }

    /** The adapter of a repeated field of this type: one tagged entry per element. */
    public ProtoAdapter<List<E>> asRepeated() {
        // The wrapper shares the element's wire encoding, so each element is written under its own
        // key rather than packed together.
        final ProtoAdapter<E> element = this;
        return new ProtoAdapter<List<E>>(fieldEncoding, List.class) {
            @Override
            public int encodedSize(List<E> value) {
                // A bare size would lack the per-element keys, so only the tagged form is
                // supported.
                throw new UnsupportedOperationException("Repeated values can only be sized with a tag.");
            }

            @Override
            public int encodedSizeWithTag(int tag, List<E> value) {
                int size = 0;
                for (E item : value) {
                    // A null element counts 0 bytes, as element.encodedSizeWithTag returns for
                    // null, and an empty list sizes to 0.
                    size += element.encodedSizeWithTag(tag, item);
                }
                return size;
            }

            @Override
            public void encode(ProtoWriter writer, List<E> value) {
                throw new UnsupportedOperationException("Repeated values can only be encoded with a tag.");
            }

            @Override
            public void encodeWithTag(ProtoWriter writer, int tag, List<E> value) throws IOException {
                for (E item : value) {
                    element.encodeWithTag(writer, tag, item);
                }
            }

            /** Each occurrence of the field holds one element. */
            @Override
            public List<E> decode(ProtoReader reader) {
                // Each call yields a list of one element; gathering all occurrences of a field
                // into one list is left to the caller.
                return Collections.singletonList(element.decode(reader));
            }
        };
    }

    /** An enum number this build does not know. */
    public static final class EnumConstantNotFoundException extends IllegalArgumentException {
        /**
         * The unrecognised number, kept on the exception so a caller can still read it.
         */
        public final int value;

        public EnumConstantNotFoundException(int value, Class<?> type) {
            super("Unknown enum tag " + value + " for " + type.getName());
            this.value = value;
        }
    }
}
