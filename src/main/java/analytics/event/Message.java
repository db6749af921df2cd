/*
 * Base class of every message. It holds the message's ProtoAdapter and the bytes of the fields the
 * message did not recognise; both are checked non-null at construction and are transient. The
 * nested Builder gathers unknown fields one at a time, encoding each under its tag into a private
 * Buffer. buildUnknownFields turns what has been gathered into the ByteString that a new message
 * passes to this constructor.
 */
package analytics.event;

import java.io.EOFException;
import java.io.IOException;

/**
 * Base of the protobuf message classes: holds the message's adapter and the fields it did not
 * recognise, as encoded bytes.
 */
public abstract class Message<M extends Message<M, B>, B> {
    /**
     * The adapter that encodes and decodes this message's class.
     */
    public final transient ProtoAdapter<M> adapter;
    private final transient ByteString unknownFields;
    /** Cached hash code of the subclass; 0 means not computed yet. */
    protected transient int hashCode = 0;

    protected Message(ProtoAdapter<M> adapter, ByteString unknownFields) {
        if (adapter == null) {
            throw new NullPointerException("adapter == null");
        }
        if (unknownFields == null) {
            throw new NullPointerException("unknownFields == null");
        }
        this.adapter = adapter;
        this.unknownFields = unknownFields;
    }

    public final ByteString unknownFields() {
        return unknownFields;
    }

    /**
     * Base of the message builders: collects unknown fields, encoded under their own tags.
     */
    public abstract static class Builder<M extends Message<M, ?>, B extends Builder<M, B>> {
        /**
         * Created lazily on the first unknown field, so a builder that never gets one never
         * allocates them; the writer always writes into this buffer.
         */
        private Buffer unknownFieldsBuffer;
        private ProtoWriter unknownFieldsWriter;

        protected Builder() {
        }

        /**
         * The cast lets any adapter take value as an Object, so value must be of the type that the
         * encoding's adapter handles. Returns the builder so calls can be chained.
         */
        @SuppressWarnings("unchecked")
        public final Builder<M, B> addUnknownField(int tag, WireType fieldEncoding, Object value) {
            if (unknownFieldsWriter == null) {
                unknownFieldsBuffer = new Buffer();
                unknownFieldsWriter = new ProtoWriter(unknownFieldsBuffer);
            }
            try {
                ((ProtoAdapter<Object>) fieldEncoding.getAdapter()).encodeWithTag(unknownFieldsWriter, tag, value);
            } catch (IOException e) {
                // Writing into memory cannot fail.
                throw new AssertionError(e);
            }
            return this;
        }

        /** The unknown fields added so far; the builder keeps them. */
        public final ByteString buildUnknownFields() {
            // If no unknown field was ever added, the shared EMPTY instance is returned.
            if (unknownFieldsBuffer == null) {
                return ByteString.EMPTY;
            }
            // Reading drains a Buffer, so a copy is read instead; the builder keeps its bytes, and
            // later calls still include them.
            Buffer copy = unknownFieldsBuffer.copy();
            try {
                // Reading exactly copy.size bytes stays within range, so the EOFException is only
                // rethrown as an AssertionError.
                return new ByteString(copy.readByteArray(copy.size));
            } catch (EOFException e) {
                throw new AssertionError(e);
            }
        }
    }
}
