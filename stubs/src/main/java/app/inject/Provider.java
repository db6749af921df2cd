// Stand-in for the components copy's value provider (Firebase's inject.Provider), written from its callers.
package app.inject;

public interface Provider<T> {
    T get();
}
