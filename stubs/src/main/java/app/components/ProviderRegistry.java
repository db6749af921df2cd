// Stand-in for the components copy's runtime (its flags), written from DispatchRunnable's calls.
package app.components;

public final class ProviderRegistry {
    public static int flags;

    private ProviderRegistry() {
    }
}
