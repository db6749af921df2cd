// Stand-in for the components copy's set of provided values (Firebase's LazySet), written from DispatchRunnable's calls.
package app.components;

import java.util.HashSet;
import java.util.Set;

import app.inject.Provider;

public final class ListProvider<T> {
    /** The values, or null while the set is not resolved yet. */
    public Set<T> values;
    public final Set<Provider<T>> pendingProviders = new HashSet<>();

    /** Resolves the set: every pending provider gives its value. */
    public synchronized Set<T> resolve() {
        if (values == null) {
            values = new HashSet<>();
            for (Provider<T> provider : pendingProviders) {
                values.add(provider.get());
            }
            pendingProviders.clear();
        }
        return values;
    }
}
