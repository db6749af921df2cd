/*
 * Holds one message's field bytes; ADAPTER builds instances through the constructor, which passes
 * the adapter and bytes to the base class.
 */
package analytics.event;

/**
 * Event's message for the user (tag 7), kept as read (see OpaqueMessage).
 */
public final class UserInfo extends OpaqueMessage<UserInfo> {
    public static final ProtoAdapter<UserInfo> ADAPTER = new OpaqueMessage.Adapter<>(UserInfo.class, UserInfo::new);

    public UserInfo(ByteString fields) {
        super(ADAPTER, fields);
    }
}
