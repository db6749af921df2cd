/*
 * Wraps a stream and overrides only skip; every other call passes through FilterInputStream to the
 * wrapped stream.
 */
package analytics.event;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream handed to BitmapFactory: a skip goes on until it has skipped all it was asked to or the
 * stream ends, even where the stream below skips less at a time.
 */
public final class FlushedInputStream extends FilterInputStream {
    public FlushedInputStream(InputStream in) {
        super(in);
    }

    @Override
    public long skip(long n) throws IOException {
        // When n is zero or less the loop never runs and 0 is returned.
        long total = 0;
        while (total < n) {
            long skipped = in.skip(n - total);
            // A zero from the wrapped skip does not mean end of stream, so one byte is read to
            // check: -1 stops the loop, and any other value counts as one byte skipped.
            if (skipped == 0) {
                if (read() < 0) {
                    break;
                }
                skipped = 1;
            }
            total += skipped;
        }
        return total;
    }
}
