/*
 * Turns action names into action objects and delivers reward and purchase actions to a placement's
 * listener. forName builds a default spec through the supplied ActionFactory. dispatch then looks
 * up the target's placement in the shared Placements.registry while holding a lock on that
 * registry. If both the placement and its listener exist, dispatch hands the action's fields to
 * the listener. dispatch expects the target to be a PlacementActionTarget.
 */
package analytics.event;

import com.tapjoy.TJPlacement;

import java.net.MalformedURLException;
import java.util.Arrays;

import ads.PlacementActionTarget;
import com.tapjoy.TJPlacementListener;
import ads.Placements;
import ads.PurchaseActionRequest;
import ads.RewardActionRequest;

public abstract class ActionType implements Dispatchable {
    /**
     * The static block sorts this array when the class loads, so its order is alphabetical rather
     * than as written: "custom_action", "purchase", "reward".
     */
    public static final String[] NAMES = { "reward", "purchase", "custom_action" };

    static {
        Arrays.sort(NAMES);
    }

    /**
     * Returns null for any name other than "reward" or "purchase", including "custom_action". A
     * null name also returns null without throwing, because equals is called on the literal.
     */
    public static ActionType forName(final String name, final ActionFactory actionFactory)
            throws MalformedURLException, MalformedActionException {
        ActionType type = null;
        if ("reward".equals(name)) {
            type = actionFactory.create(RewardSpec.DEFAULT);
        }
        else if ("purchase".equals(name)) {
            type = actionFactory.create(PurchaseSpec.DEFAULT);
        }
        return type;
    }

    /**
     * The action's own subclass chooses the branch, and an ActionType that is neither a
     * RewardAction nor a PurchaseAction does nothing. Passing a target that is not a
     * PlacementActionTarget throws ClassCastException at the cast.
     */
    @Override
    public final void dispatch(final ActionTarget actionTarget) {
        if (this instanceof RewardAction) {
            final RewardAction reward = (RewardAction)this;
            final String name = reward.getName();
            final String currency = reward.getCurrency();
            final PlacementActionTarget target = (PlacementActionTarget)actionTarget;
            TJPlacement placement;
            // Only the registry lookup runs under the lock, and the placement is used after the
            // lock is released.
            synchronized (Placements.registry) {
                placement = Placements.registry.get(target.placementKey);
            }
            if (placement != null) {
                final TJPlacementListener listener = placement.c;
                // When the placement has no listener, the action is dropped without any error.
                if (listener != null) {
                    // TJPlacementListener takes this action's one string as a purchase request's product id.
                    listener.onPurchaseRequest(placement, new RewardActionRequest(target, name), currency);
                }
            }
        }
        else if (this instanceof PurchaseAction) {
            final PurchaseAction purchase = (PurchaseAction)this;
            final String name = purchase.getName();
            final String currency = purchase.getCurrency();
            final int amount = purchase.getAmount();
            final String productId = purchase.getProductId();
            final PlacementActionTarget target = (PlacementActionTarget)actionTarget;
            TJPlacement placement;
            synchronized (Placements.registry) {
                placement = Placements.registry.get(target.placementKey);
            }
            if (placement != null) {
                final TJPlacementListener listener = placement.c;
                if (listener != null) {
                    // TJPlacementListener takes this action's string and amount as a reward request's item id
                    // and quantity.
                    listener.onRewardRequest(placement, new PurchaseActionRequest(target, name, productId), currency, amount);
                }
            }
        }
    }
}
