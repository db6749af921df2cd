// Stand-in for ExoPlayer 2.17's C (constants), under the name app/player/VideoPlayer calls it by.
package h2;

import java.util.UUID;

/** {@link #a} is UUID_NIL. */
public final class c_2 {
    public static final UUID a = new UUID(0L, 0L);
}
