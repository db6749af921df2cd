/*
 * Lists the protobuf wire types with their numeric codes 0, 1, 2 and 5. getAdapter maps each type
 * to the raw adapter that StringList uses to read and re-encode an unknown field of that type.
 */
package analytics.event;

public enum WireType {
    VARINT(0),
    FIXED64(1),
    LENGTH_DELIMITED(2),
    FIXED32(5);

    public final int value;

    WireType(int value) {
        this.value = value;
    }

    public ProtoAdapter<?> getAdapter() {
        // Every constant has its own case, so the default branch is reached only if a constant is
        // added without one.
        switch (this) {
            case VARINT:
                return ProtoAdapter.RAW_VARINT;
            case FIXED64:
                return ProtoAdapter.RAW_FIXED64;
            case FIXED32:
                return ProtoAdapter.RAW_FIXED32;
            case LENGTH_DELIMITED:
                return ProtoAdapter.RAW_LENGTH_DELIMITED;
            default:
                throw new AssertionError();
        }
    }
}
