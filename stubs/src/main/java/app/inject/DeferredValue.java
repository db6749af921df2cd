// Stand-in for the components copy's deferred value (Firebase's inject.Deferred), written from DispatchRunnable's calls.
package app.inject;

/**
 * Only the handler type is declared here; Firebase's own Deferred interface also has a
 * whenAvailable method, which takes such a handler and calls it once the provider is available.
 */
public interface DeferredValue<T> {

    /** Told once, when the provider becomes available. */
    interface ProviderCompleter<T> {
        void complete(Provider<T> provider);
    }
}
