// Stand-in for the messaging copy's de-duplication of token requests, written from its callers.
package messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class RequestDeduplicator {
    /** The request under way for each key. */
    public final Map<String, Task<?>> pending = new HashMap<>();
}
