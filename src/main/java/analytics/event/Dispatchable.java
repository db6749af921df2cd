/*
 * Single-method contract: dispatch hands this object to the given ActionTarget.
 */
package analytics.event;

/**
 * Something that can be handed to a target, such as a placement's action.
 */
public interface Dispatchable {
    void dispatch(ActionTarget target);
}
