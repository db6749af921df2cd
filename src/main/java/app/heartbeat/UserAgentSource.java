/*
 * Single-method interface, so callers get the user-agent string without knowing how it is put
 * together.
 */
package app.heartbeat;

/**
 * Gives the user agent made of the registered library versions.
 */
public interface UserAgentSource {
    String getUserAgent();
}
