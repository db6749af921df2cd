/*
 * An ActionTarget that identifies its placement by a string key, fixed at construction in a public
 * final field.
 */
package ads;

import analytics.event.ActionTarget;

/**
 * Sends an action to the placement registered under placementKey (its name).
 */
public class PlacementActionTarget implements ActionTarget {
    public final String placementKey;

    public PlacementActionTarget(String placementKey) {
        this.placementKey = placementKey;
    }
}
