/*
 * Holds one message's field bytes; ADAPTER builds instances through the constructor, which passes
 * the adapter and bytes to the base class.
 */
package analytics.event;

/**
 * Event's message for one named value (repeated tag 17), kept as read (see OpaqueMessage).
 */
public final class Value extends OpaqueMessage<Value> {
    public static final ProtoAdapter<Value> ADAPTER = new OpaqueMessage.Adapter<>(Value.class, Value::new);

    public Value(ByteString fields) {
        super(ADAPTER, fields);
    }
}
