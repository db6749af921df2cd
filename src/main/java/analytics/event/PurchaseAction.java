/*
 * An immutable holder: the constructor stores the four values as given, with no null or range
 * checks, and each getter returns its value unchanged.
 */
package analytics.event;

/**
 * A placement's "purchase" action: a request name, a currency, an amount and a product id.
 */
public final class PurchaseAction extends ActionType {
    private final String name;
    private final String currency;
    /**
     * Any int is accepted, including zero and negative amounts.
     */
    private final int amount;
    private final String productId;

    public PurchaseAction(String name, String currency, int amount, String productId) {
        this.name = name;
        this.currency = currency;
        this.amount = amount;
        this.productId = productId;
    }

    public String getName() {
        return name;
    }

    public String getCurrency() {
        return currency;
    }

    public int getAmount() {
        return amount;
    }

    public String getProductId() {
        return productId;
    }
}
