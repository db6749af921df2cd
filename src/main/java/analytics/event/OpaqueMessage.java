/*
 * Gives the opaque nested messages their equality, hash, text and wire form, all taken from the
 * unknown-field bytes alone. Adapter writes those bytes as the message body. To decode, it copies
 * each field's tag, encoding and raw value into a Fields builder, then hands the collected bytes
 * to the Factory, which each subclass supplies as its constructor.
 */
package analytics.event;

/**
 * A message nested in Event whose fields this copy does not declare: every field is kept as an
 * unknown field, so the message is written back exactly as it was read.
 */
public abstract class OpaqueMessage<M extends OpaqueMessage<M>> extends Message<M, Object> {

    protected OpaqueMessage(ProtoAdapter<M> adapter, ByteString unknownFields) {
        super(adapter, unknownFields);
    }

    @Override
    public boolean equals(Object other) {
        // Requires the exact same class, so an AppInfo and a Meta holding equal bytes are not
        // equal.
        return other == this
                || (other != null && other.getClass() == getClass()
                && unknownFields().equals(((OpaqueMessage<?>) other).unknownFields()));
    }

    @Override
    public int hashCode() {
        // Caches the value in Message.hashCode. A hash of exactly 0 looks uncomputed, so it is
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{fields=" + unknownFields() + "}";
    }

    /** Makes a message from its fields' bytes. */
    public interface Factory<M> {
        M create(ByteString fields);
    }

    /** Reads and writes such a message as a length-delimited field. */
    public static final class Adapter<M extends OpaqueMessage<M>> extends ProtoAdapter<M> {
        private final Factory<M> factory;

        public Adapter(Class<M> type, Factory<M> factory) {
            super(WireType.LENGTH_DELIMITED, type);
            this.factory = factory;
        }

        @Override
        public int encodedSize(M value) {
            // The body is the stored bytes themselves, field keys included, so its size is the
            // ByteString's size. encodeWithTag adds this message's own key and length around it.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, M value) {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public M decode(ProtoReader reader) {
            Fields<M> fields = new Fields<>();
            // The reader must have just returned this message's length-delimited tag from nextTag.
            // The token brings back the outer limit at endMessage.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // Read before decode, because decode consumes the value and returns the reader to
                // its tag state.
                WireType encoding = reader.peekFieldEncoding;
                // Each field is re-encoded under its own tag in the order read, so field order and
                // repeated tags carry over into the body.
                fields.addUnknownField(tag, encoding, encoding.getAdapter().decode(reader));
            }
            reader.endMessage(token);
            return factory.create(fields.buildUnknownFields());
        }
    }

    /**
     * A Builder with no members of its own, used only for addUnknownField and buildUnknownFields.
     */
    private static final class Fields<M extends OpaqueMessage<M>> extends Message.Builder<M, Fields<M>> {
    }
}
