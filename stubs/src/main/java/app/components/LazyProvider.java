// Stand-in for the components copy's provider that is set later (Firebase's OptionalProvider), written from DispatchRunnable's calls.
package app.components;

import app.inject.DeferredValue;
import app.inject.Provider;

public final class LazyProvider<T> {
    /** What provider holds until it is set. */
    public static final Object EMPTY_PROVIDER = new Object();

    public volatile Object provider = EMPTY_PROVIDER;
    public DeferredValue.ProviderCompleter<T> completer;

    public LazyProvider(DeferredValue.ProviderCompleter<T> completer) {
        this.completer = completer;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        Object current = provider;
        return current == EMPTY_PROVIDER ? null : ((Provider<T>) current).get();
    }
}
