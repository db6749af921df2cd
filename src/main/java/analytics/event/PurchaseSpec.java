/*
 * DEFAULT is the only instance, because the constructor is private.
 */
package analytics.event;

/**
 * Asks an ActionFactory for a purchase action.
 */
public final class PurchaseSpec {
    public static final PurchaseSpec DEFAULT = new PurchaseSpec();

    private PurchaseSpec() {
    }
}
