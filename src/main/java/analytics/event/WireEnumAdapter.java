/*
 * Encodes an enum constant as the varint of its getValue() number, and decodes by matching that
 * number back to a constant of the enum class.
 */
package analytics.event;

import java.io.IOException;

import analytics.event.ProtoWriter;

public abstract class WireEnumAdapter<E extends WireEnum> extends ProtoAdapter<E> {
    public WireEnumAdapter(Class<E> type) {
        super(WireType.VARINT, type);
    }

    @Override
    public final int encodedSize(E e) {
        return ProtoWriter.int32Size(e.getValue());
    }

    @Override
    public final E decode(ProtoReader reader) {
        int value = reader.readVarint32();
        // The constant of E with this value. Any other value throws
        // EnumConstantNotFoundException.
        for (Object constant : javaType.getEnumConstants()) {
            // Each decode scans the constants in declaration order, so if two constants share a
            // value, the first declared one wins.
            if (((E) constant).getValue() == value) {
                return (E) constant;
            }
        }
        throw new ProtoAdapter.EnumConstantNotFoundException(value, javaType);
    }

    @Override
    public final void encode(ProtoWriter writer, E value) throws IOException {
        writer.writeVarint32(value.getValue());
    }
}
