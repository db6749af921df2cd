// Stand-in for ExoPlayer 2.17's ConcatenatingMediaSource, under the name app/player/VideoPlayer calls it by.
package i3;

import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Sources played one after another ({@link #k}); the first is the one played here. */
public final class h_2 extends a_2 {
    public final List<a_2> k = new ArrayList<>();

    /** addMediaSourcesInternal. */
    public void y(int index, Collection<a_2> sources, Handler handler, Runnable onCompletion) {
        k.addAll(index, sources);
    }

    @Override
    public Uri f() {
        return k.isEmpty() ? null : k.get(0).f();
    }
}
