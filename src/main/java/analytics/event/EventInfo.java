/*
 * An OpaqueMessage subclass; its ADAPTER reads the body through OpaqueMessage.Adapter and
 * constructs instances with this class's constructor.
 */
package analytics.event;

/**
 * Event's message for details of the event (tag 5), kept as read (see OpaqueMessage).
 */
public final class EventInfo extends OpaqueMessage<EventInfo> {
    public static final ProtoAdapter<EventInfo> ADAPTER = new OpaqueMessage.Adapter<>(EventInfo.class, EventInfo::new);

    public EventInfo(ByteString fields) {
        super(ADAPTER, fields);
    }
}
