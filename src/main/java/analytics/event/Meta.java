/*
 * An OpaqueMessage subclass whose ADAPTER decodes through OpaqueMessage.Adapter and builds with
 * this constructor.
 */
package analytics.event;

/**
 * Event's message for meta data (tag 18), kept as read (see OpaqueMessage).
 */
public final class Meta extends OpaqueMessage<Meta> {
    public static final ProtoAdapter<Meta> ADAPTER = new OpaqueMessage.Adapter<>(Meta.class, Meta::new);

    public Meta(ByteString fields) {
        super(ADAPTER, fields);
    }
}
