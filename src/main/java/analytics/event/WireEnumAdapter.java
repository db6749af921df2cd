package analytics.event;

import java.io.IOException;

import analytics.event.ProtoWriter;

public abstract class WireEnumAdapter<E extends WireEnum> extends ProtoAdapter<E> {
    public WireEnumAdapter(Class<E> type) {
        super(WireType.VARINT, type);
    }

    @Override
    public final int encodedSize(E e) {
        // Must equal the bytes encode writes: the same value as a 32-bit varint.
        return ProtoWriter.int32Size(e.getValue());
    }

    @Override
    public final E decode(ProtoReader reader) {
        int value = reader.readVarint32();
        // Maps 0 to 3 onto EventType constants whatever E is. Any other value throws
        // EnumConstantNotFoundException.
        switch(value) {
            case 0:
                return (E) EventType.APP;

            case 1:
                return (E) EventType.CAMPAIGN;

            case 2:
                return (E) EventType.CUSTOM;

            case 3:
                return (E) EventType.USAGES;
        }
        throw new ProtoAdapter.EnumConstantNotFoundException(value, javaType);
    }

    @Override
    public final void encode(ProtoWriter writer, E value) throws IOException {
        writer.writeVarint32(value.getValue());
    }
}
