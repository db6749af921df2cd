/*
 * Closes a Closeable and logs any IOException instead of propagating it. closeQuietly, the only
 * public entry, always passes true to the private close, so close never takes its rethrow branch
 * from here.
 */
package analytics.event;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.Closeable;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Closeables {

    @VisibleForTesting public static final Logger LOGGER =
            Logger.getLogger(Closeables.class.getName());

    /**
     * A null argument does nothing.
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        try {
            close(closeable, true);
        } catch (IOException e) {
            // Should not be possible.
            LOGGER.log(Level.SEVERE, "IOException should not have been thrown.", e);
        }
    }

    private static void close(@Nullable Closeable closeable, boolean swallowIOException)
            throws IOException {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // Failures while closing are logged at WARNING. The SEVERE log in closeQuietly would
            // only run if close threw despite being told to swallow.
            if (swallowIOException) {
                LOGGER.log(Level.WARNING, "IOException thrown while closing Closeable.", e);
            } else {
                throw e;
            }
        }
    }
}
