// Stand-in for the Tapjoy SDK's placement registry, under the name the app's copy of Tapjoy code gives it: every placement made is kept by its name.
package ads;

import com.tapjoy.TJPlacement;

import java.util.HashMap;
import java.util.Map;

public final class Placements {
    /** Placements by name; hold its lock while using it. */
    public static final Map<String, TJPlacement> registry = new HashMap<>();

    private Placements() {
    }
}
