/*
 * An immutable TJActionRequest that carries a reward's target placement and its request id. Both
 * are set once at construction.
 */
package ads;

import com.tapjoy.TJActionRequest;

/**
 * The request a reward action hands to its placement's listener.
 */
public final class RewardActionRequest implements TJActionRequest {
    public final PlacementActionTarget target;
    public final String requestId;

    public RewardActionRequest(PlacementActionTarget target, String requestId) {
        this.target = target;
        this.requestId = requestId;
    }
}
