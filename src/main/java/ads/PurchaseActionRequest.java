/*
 * An immutable TJActionRequest that carries a purchase's target placement, its request id and its
 * product id. All three are set once in the constructor and read directly as fields.
 */
package ads;

import com.tapjoy.TJActionRequest;

/**
 * The request a purchase action hands to its placement's listener.
 */
public final class PurchaseActionRequest implements TJActionRequest {
    public final PlacementActionTarget target;
    public final String requestId;
    public final String productId;

    public PurchaseActionRequest(PlacementActionTarget target, String requestId, String productId) {
        this.target = target;
        this.requestId = requestId;
        this.productId = productId;
    }
}
