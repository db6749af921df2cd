/*
 * Abstract pair of getters that a user-agent string is built from; subclasses supply both values.
 */
package app.heartbeat;

/**
 * A library's name and version, as published into the user agent.
 */
public abstract class Library {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
