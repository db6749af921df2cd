// Stand-in for ExoPlayer 2.17's ListenerSet, under the name app/player/VideoPlayer calls it by.
package app.dispatch;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The player's listeners ({@link #d}); {@link #g} once released. */
public final class o_2<T> {
    public final Set<c_2<T>> d = new CopyOnWriteArraySet<>();
    public boolean g;

    /** ListenerHolder. */
    public static final class c_2<T> {
        public final T a;

        public c_2(T listener) {
            this.a = listener;
        }
    }
}
