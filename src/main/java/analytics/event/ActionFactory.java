/*
 * Has one create overload per spec type. Both throw MalformedURLException or
 * MalformedActionException when the spec cannot yield an action.
 */
package analytics.event;

import java.net.MalformedURLException;

/**
 * Makes the action of each kind that ActionType.forName names.
 */
public interface ActionFactory {
    ActionType create(RewardSpec spec) throws MalformedURLException, MalformedActionException;

    ActionType create(PurchaseSpec spec) throws MalformedURLException, MalformedActionException;
}
