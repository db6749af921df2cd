// Stand-in for the in-app messaging copy's rate-limit store (the cached table), written from DispatchWorker's calls.
package app.inappmessaging.worker;

import operators.EmptyPipeline;
import streams.Pipeline;

public final class RateLimitStore {
    /** The cached table, or an empty pipeline before one was read. */
    public Pipeline cachedLimits = EmptyPipeline.INSTANCE;
}
