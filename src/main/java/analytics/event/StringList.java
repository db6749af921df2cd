/*
 * A protobuf message holding one repeated string field, number 1, with ProtoAdapter_StringList
 * converting it to and from the wire form. Decoding collects every tag-1 string and keeps any
 * other field as raw bytes in unknownFields. Encoding writes the strings under tag 1 and then
 * those bytes, so fields this class does not know survive a decode and re-encode. equals and
 * hashCode cover both the list and the unknown bytes.
 */
package analytics.event;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

import analytics.event.ProtoWriter;

    public final class StringList extends Message<StringList, Object> {
        public static final ProtoAdapter<StringList> ADAPTER = new ProtoAdapter_StringList();

        public final List<String> elements;

        public StringList(List<String> elements, ByteString unknown) {
            super(ADAPTER, unknown);
            this.elements = Internal.checkElementsNotNull("elements", elements);
        }

        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof StringList)) return false;
            StringList o = (StringList) other;
            return unknownFields().equals(o.unknownFields())
                    && elements.equals(o.elements);
        }

        /**
         * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
         * hash that really equals 0 is recomputed on every call. The value is the unknown-fields
         * hash times 37 plus the list hash.
         */
        public int hashCode() {
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + elements.hashCode();
                hashCode = result;
            }
            return result;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Each appended part starts with ", ", and replacing the first two characters turns
            // that into the prefix: ["a", "b"] gives "StringList{elements=[a, b]}". With no
            // elements the builder is empty, replace clamps its end to the length, and the result
            // is "StringList{}".
            if (!elements.isEmpty()) sb.append(", elements=").append(elements);
            return sb.replace(0, 2, "StringList{").append('}').toString();
        }

        public static final class ProtoAdapter_StringList extends ProtoAdapter<StringList> {
            public ProtoAdapter_StringList() {
                super(WireType.LENGTH_DELIMITED, StringList.class);
            }

            /**
             * The size must match what encode writes: the tagged repeated strings plus the unknown
             * bytes written as they are.
             */
            @Override public int encodedSize(StringList value) {
                return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.elements)
                        + value.unknownFields().size();
            }

            @Override public StringList decode(ProtoReader reader) {
                List<String> elements = Internal.newMutableList();
                // The token from beginMessage must be passed to endMessage once the tag loop has
                // finished.
                long token = reader.beginMessage();
                Buffer unknownFieldsBuffer = null;
                ProtoWriter unknownFieldsWriter = null;
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        // Each occurrence of tag 1 appends one string, so the list keeps wire
                        // order.
                        case 1: elements.add(ProtoAdapter.STRING.decode(reader)); break;
                        default: {
                            // Unknown fields are re-encoded into a buffer.
                            WireType fieldEncoding = reader.peekFieldEncoding;
                            Object value = fieldEncoding.getAdapter().decode(reader);
                            // The buffer is created only on the first unknown field, so a message
                            // without any gets ByteString.EMPTY.
                            if (unknownFieldsWriter == null) {
                                unknownFieldsBuffer = new Buffer();
                                unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
                            }
                            try {
                                ((ProtoAdapter) fieldEncoding.getAdapter()).encodeWithTag(unknownFieldsWriter, tag, value);
                            } catch (IOException e) {
                                // The writer targets an in-memory buffer, so an IOException here
                                // is treated as impossible.
                                throw new AssertionError();
                            }
                            break;
                        }
                    }
                }
                reader.endMessage(token);
                ByteString unknownFields;
                if (unknownFieldsBuffer != null) {
                    // All bytes are read from a copy, which leaves unknownFieldsBuffer unconsumed.
                    // Exactly size bytes are requested, so end of input is not expected.
                    Buffer copy = unknownFieldsBuffer.copy();
                    byte[] bytes;
                    try {
                        bytes = copy.readByteArray(copy.size);
                    } catch (EOFException e) {
                        throw new AssertionError(e);
                    }
                    unknownFields = new ByteString(bytes);
                } else {
                    unknownFields = ByteString.EMPTY;
                }
                return new StringList(elements, unknownFields);
            }

            @Override public void encode(ProtoWriter writer, StringList value) throws IOException {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.elements);
                // Unknown fields are written after all tag-1 strings, so their position relative
                // to those strings can differ from the input.
                writer.writeBytes(value.unknownFields());
            }
        }
    }
