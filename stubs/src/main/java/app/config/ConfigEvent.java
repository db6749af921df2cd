// Stand-in for the event-bus copy's event (Firebase's events.Event), written from DispatchRunnable's calls.
package app.config;

public final class ConfigEvent {
    public final Class<?> type;
    public final Object payload;

    public ConfigEvent(Class<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
