// Stand-in for the in-app messaging copy's protobuf-lite map field, written from its callers.
package protolite;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LiteMap<K, V> extends LinkedHashMap<K, V> {
    public LiteMap() {
    }

    public LiteMap(Map<K, V> entries) {
        super(entries);
    }
}
