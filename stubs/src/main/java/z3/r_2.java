// Stand-in for ExoPlayer 2.17's SimpleCache, under the name app/player/VideoPlayer calls it by.
package z3;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** A cache in a folder; it keeps each key's metadata changes. */
public final class r_2 implements a_2 {
    public final File folder;
    public final Map<String, l_2> metadata = new HashMap<>();

    public r_2(File folder, o_2 evictor) {
        this.folder = folder;
    }

    @Override
    public void f(String key, l_2 mutations) {
        // Replaces earlier changes, whereas SimpleCache merges them into stored metadata.
        metadata.put(key, mutations);
    }
}
