/*
 * An OpaqueMessage subclass whose ADAPTER decodes via OpaqueMessage.Adapter and creates instances
 * with this class's constructor.
 */
package analytics.event;

/**
 * Event's message for the event before this one (tag 10), kept as read (see OpaqueMessage).
 */
public final class PrevEvent extends OpaqueMessage<PrevEvent> {
    public static final ProtoAdapter<PrevEvent> ADAPTER = new OpaqueMessage.Adapter<>(PrevEvent.class, PrevEvent::new);

    public PrevEvent(ByteString fields) {
        super(ADAPTER, fields);
    }
}
