/*
 * Each constant stores its wire number, 0 to 3, and getValue returns it, so the number does not
 * depend on declaration order. ADAPTER is an anonymous WireEnumAdapter subclass bound to this
 * class.
 */
package analytics.event;

/**
 * Kind of an analytics Event (its tag 1).
 */
public enum EventType implements WireEnum {
    APP(0),
    CAMPAIGN(1),
    CUSTOM(2),
    USAGES(3);

    public static final ProtoAdapter<EventType> ADAPTER = new WireEnumAdapter<EventType>(EventType.class) {
    };

    private final int value;

    EventType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
