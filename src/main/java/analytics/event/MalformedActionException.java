/*
 * Checked exception that carries only a message; it has no cause constructor.
 */
package analytics.event;

/**
 * An action could not be made from what describes it.
 */
public final class MalformedActionException extends Exception {
    public MalformedActionException(String message) {
        super(message);
    }
}
