/*
 * Holds one message's field bytes; ADAPTER builds instances through the constructor, which passes
 * the adapter and bytes to the base class.
 */
package analytics.event;

/**
 * Event's message for a purchase (tag 11), kept as read (see OpaqueMessage).
 */
public final class Purchase extends OpaqueMessage<Purchase> {
    public static final ProtoAdapter<Purchase> ADAPTER = new OpaqueMessage.Adapter<>(Purchase.class, Purchase::new);

    public Purchase(ByteString fields) {
        super(ADAPTER, fields);
    }
}
