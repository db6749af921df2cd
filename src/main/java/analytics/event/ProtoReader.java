/*
 * Walks a byte array with a cursor pos and a limit. nextTag narrows limit to each length-delimited
 * field it finds and saves the enclosing limit in pushedLimit, where beginMessage moves it into
 * the caller's token. A small state machine, named after the wire types, ensures each nextTag is
 * followed by the one read that suits the field's encoding. readBytes and endMessage restore the
 * enclosing limit. Every read is bounded by limit, so none goes past the current field.
 */
package analytics.event;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads protobuf wire data from a byte array, one message level at a time: beginMessage, then
 * nextTag and one read per field until nextTag gives -1, then endMessage with the token.
 * Malformed data throws IllegalStateException.
 */
public final class ProtoReader {
    /**
     * The first four states equal the wire types held in a key's low three bits; STATE_TAG means
     * the reader is between fields, waiting for nextTag.
     */
    private static final int STATE_VARINT = 0;
    private static final int STATE_FIXED64 = 1;
    private static final int STATE_LENGTH_DELIMITED = 2;
    private static final int STATE_FIXED32 = 5;
    private static final int STATE_TAG = 6;
    /**
     * beginMessage throws once nesting passes this depth, so deeply nested input fails instead of
     * recursing without bound.
     */
    private static final int RECURSION_LIMIT = 65;

    private final byte[] source;
    private int pos;
    /** End of the message or field being read. */
    private long limit;
    /** The enclosing limit while a length-delimited field is open, else -1. */
    private long pushedLimit = -1;
    /**
     * Starting in the length-delimited state, with the whole array as limit, lets the outermost
     * beginMessage open the array as one message; that call's token is -1.
     */
    private int state = STATE_LENGTH_DELIMITED;
    private int recursionDepth;

    /** Wire encoding of the field whose tag nextTag returned last. */
    public WireType peekFieldEncoding;

    public ProtoReader(byte[] source) {
        this.source = source;
        this.limit = source.length;
    }

    /** Starts reading the message in the open length-delimited field; pass the token to endMessage. */
    public long beginMessage() {
        if (state != STATE_LENGTH_DELIMITED) {
            throw new IllegalStateException("Unexpected call to beginMessage()");
        }
        if (++recursionDepth > RECURSION_LIMIT) {
            throw new IllegalStateException("Wire recursion limit exceeded");
        }
        // The token is the limit outside the field. Clearing pushedLimit lets endMessage check
        // that no field was left open, and frees the slot for the nested nextTag.
        long token = pushedLimit;
        pushedLimit = -1;
        state = STATE_TAG;
        return token;
    }

    public void endMessage(long token) {
        if (state != STATE_TAG) {
            throw new IllegalStateException("Unexpected call to endMessage()");
        }
        // pushedLimit must be -1 here; a length-delimited field whose tag was read but whose body
        // was never consumed would leave it set.
        if (--recursionDepth < 0 || pushedLimit != -1) {
            throw new IllegalStateException("No corresponding call to beginMessage()");
        }
        // Only a nested message must end exactly at its field's end; at depth 0 the check is
        // skipped.
        if (pos != limit && recursionDepth != 0) {
            throw new IllegalStateException("Expected to end at " + limit + " but was " + pos);
        }
        // Restores the enclosing message's limit so its next nextTag continues after this field.
        limit = token;
    }

    /** Field number of the next field of this message, or -1 at its end. */
    public int nextTag() {
        if (state != STATE_TAG) {
            throw new IllegalStateException("Unexpected call to nextTag()");
        }
        // At or past limit the message is done; state stays at TAG so that endMessage may follow.
        if (pos >= limit) {
            return -1;
        }
        int key = rawVarint32();
        // The key holds the field number above three wire-type bits: byte 0x08 is field 1 as a
        // varint, and 0x12 is field 2 as length-delimited.
        int tag = key >>> 3;
        if (tag == 0) {
            throw new IllegalStateException("Unexpected tag 0");
        }
        switch (key & 7) {
            case 0:
                peekFieldEncoding = WireType.VARINT;
                state = STATE_VARINT;
                return tag;
            case 1:
                peekFieldEncoding = WireType.FIXED64;
                state = STATE_FIXED64;
                return tag;
            case 2:
                peekFieldEncoding = WireType.LENGTH_DELIMITED;
                state = STATE_LENGTH_DELIMITED;
                int length = rawVarint32();
                // A negative length, or one reaching past the enclosing limit, is rejected before
                // anything is read. Otherwise limit is narrowed to the body: at pos 10 with length
                // 4, limit becomes 14, and the old limit waits in pushedLimit.
                if (length < 0 || pos + (long) length > limit) {
                    throw new IllegalStateException("Bad length " + length + " at " + pos);
                }
                pushedLimit = limit;
                limit = pos + length;
                return tag;
            case 5:
                peekFieldEncoding = WireType.FIXED32;
                state = STATE_FIXED32;
                return tag;
            // Wire types 3, 4, 6 and 7 have no reader here, so such a field ends the parse.
            default:
                throw new IllegalStateException("Unsupported field encoding " + (key & 7) + " for tag " + tag);
        }
    }

    public int readVarint32() {
        expect(STATE_VARINT);
        int result = rawVarint32();
        state = STATE_TAG;
        return result;
    }

    public long readVarint64() {
        expect(STATE_VARINT);
        long result = 0;
        // Shifts from 0 to 63 in steps of seven allow ten bytes; at shift 63 only the lowest bit
        // of the tenth byte survives.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                state = STATE_TAG;
                return result;
            }
        }
        // Reached when the tenth byte still has its continuation bit set.
        throw new IllegalStateException("Malformed varint");
    }

    public int readFixed32() {
        expect(STATE_FIXED32);
        int result = 0;
        for (int i = 0; i < 4; i++) {
            // Little-endian, so bytes 01 00 00 00 read as 1; the 0xFF mask stops a negative byte
            // from filling the upper bits.
            result |= (readByte() & 0xFF) << (8 * i);
        }
        state = STATE_TAG;
        return result;
    }

    public long readFixed64() {
        expect(STATE_FIXED64);
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (long) (readByte() & 0xFF) << (8 * i);
        }
        state = STATE_TAG;
        return result;
    }

    public ByteString readBytes() {
        expect(STATE_LENGTH_DELIMITED);
        // Copies the body up to the field's limit, moves pos past it and brings back the enclosing
        // limit. This is the same bookkeeping endMessage does, for a field that is not opened as a
        // message.
        byte[] bytes = Arrays.copyOfRange(source, pos, (int) limit);
        pos = (int) limit;
        limit = pushedLimit;
        pushedLimit = -1;
        state = STATE_TAG;
        return new ByteString(bytes);
    }

    public String readString() {
        // Reads data directly, avoiding the copy that toByteArray would make, and decodes the
        // bytes as UTF-8.
        return new String(readBytes().data, StandardCharsets.UTF_8);
    }

    private void expect(int expected) {
        if (state != expected) {
            throw new IllegalStateException("Expected wire state " + expected + " but was " + state);
        }
    }

    private byte readByte() {
        // Bounds come from limit, not from the array length, so a varint cannot run on into the
        // next field.
        if (pos >= limit) {
            throw new IllegalStateException("Unexpected end of data at " + pos);
        }
        return source[pos++];
    }

    /** A varint of up to ten bytes, keeping its low 32 bits. */
    private int rawVarint32() {
        int result = 0;
        for (int i = 0; i < 10; i++) {
            byte b = readByte();
            // Only the first five bytes add bits, and the int shift of the fifth drops whatever
            // lies above bit 31. Later bytes are still consumed, so a ten-byte sign-extended int32
            // is read in full.
            if (i < 5) {
                result |= (b & 0x7F) << (7 * i);
            }
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IllegalStateException("Malformed varint");
    }
}
