/*
 * An immutable pair stored exactly as given; the constructor makes no null checks and the getters
 * return the same references.
 */
package analytics.event;

/**
 * A placement's "reward" action: a request name and the currency it is in.
 */
public final class RewardAction extends ActionType {
    private final String name;
    private final String currency;

    public RewardAction(String name, String currency) {
        this.name = name;
        this.currency = currency;
    }

    public String getName() {
        return name;
    }

    public String getCurrency() {
        return currency;
    }
}
