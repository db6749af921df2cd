/*
 * An OpaqueMessage subclass; ADAPTER decodes its body through OpaqueMessage.Adapter and builds it
 * with this class's constructor.
 */
package analytics.event;

/**
 * Event's message for the app that sent the event (tag 6), kept as read (see OpaqueMessage).
 */
public final class AppInfo extends OpaqueMessage<AppInfo> {
    public static final ProtoAdapter<AppInfo> ADAPTER = new OpaqueMessage.Adapter<>(AppInfo.class, AppInfo::new);

    public AppInfo(ByteString fields) {
        super(ADAPTER, fields);
    }
}
