/*
 * Holds a static copy-on-write list of waiting AdInitCallbacks that any thread may add to or
 * iterate over; the private constructor stops instances.
 */
package ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The callbacks waiting for the ad SDKs' initialisation.
 */
public final class AdInitRegistry {
    public static final List<AdInitCallback> callbacks = new CopyOnWriteArrayList<>();

    private AdInitRegistry() {
    }
}
