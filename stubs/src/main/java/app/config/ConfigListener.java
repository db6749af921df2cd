// Stand-in for the event-bus copy's event handler (Firebase's events.EventHandler), written from DispatchRunnable's calls.
package app.config;

public interface ConfigListener {
    void onConfigEvent(ConfigEvent event);
}
