// Stand-in for ExoPlayer 2.17's DefaultTrackSelector, under the name app/player/VideoPlayer calls it by.
package w3;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/** The track selector: parameters ({@link #e}) with the renderers turned off. No track info is mapped ({@link #c}). */
public final class c_2 {
    public l_2.a_2 a;
    public g_2.a_2 c;
    public final AtomicReference<d_2> e = new AtomicReference<>(new d_2(new HashSet<>()));

    /**
     * The context is ignored here, whereas ExoPlayer's selector takes its default parameters, such
     * as the viewport size, from it.
     */
    public c_2(Context context) {
    }

    /** Parameters: which renderers are disabled. */
    public static final class d_2 {
        final Set<Integer> disabled;

        d_2(Set<Integer> disabled) {
            this.disabled = disabled;
        }

        /** getRendererDisabled. */
        public boolean c(int rendererIndex) {
            return disabled.contains(rendererIndex);
        }

        @Override
        public boolean equals(Object o) {
            // Equality looks only at the disabled renderers, whereas ExoPlayer's Parameters
            // compare all their fields.
            return o instanceof d_2 && ((d_2) o).disabled.equals(disabled);
        }

        @Override
        public int hashCode() {
            return disabled.hashCode();
        }
    }

    /** ParametersBuilder. */
    public static final class e_2 {
        private final Set<Integer> disabled;

        public e_2(d_2 parameters, Object unused) {
            this.disabled = new HashSet<>(parameters.disabled);
        }

        /** setRendererDisabled. */
        public e_2 g(int rendererIndex, boolean disabled) {
            if (disabled) {
                this.disabled.add(rendererIndex);
            } else {
                this.disabled.remove(rendererIndex);
            }
            return this;
        }

        public d_2 e() {
            return new d_2(new HashSet<>(disabled));
        }
    }
}
