/*
 * Decodes the body of a URL connection into an Android Bitmap, as a java.net.ContentHandler shared
 * through the INSTANCE singleton. getContent reads the connection's input stream, runs a GC and
 * retries when decoding runs out of memory, and closes the stream on every path.
 */
package analytics.event;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.ContentHandler;
import java.net.URLConnection;

public final class BitmapContentHandler extends ContentHandler {
    public static final BitmapContentHandler INSTANCE = new BitmapContentHandler();

    @Override
    public Object getContent(URLConnection urlConnection) throws IOException {
        Bitmap bitmap;
        InputStream is = urlConnection.getInputStream();
        try {
            // i counts attempts. Each of the first nine OutOfMemoryErrors triggers System.gc() and
            // another try. The tenth is rethrown and caught by the outer handler, so the caller
            // gets null rather than the error.
            int i = 1;
            // Retries decoding after a GC on OutOfMemoryError, up to 10 attempts.
            while (true) {
                try {
                    // Wraps the stream in FlushedInputStream only if it is not one already.
                    if (is instanceof FlushedInputStream) {
                        // BitmapFactory.decodeStream returns null for data it cannot decode, and
                        // that null is passed back as the result.
                        bitmap = BitmapFactory.decodeStream(is);
                    } else {
                        bitmap = BitmapFactory.decodeStream(new FlushedInputStream(is));
                    }
                    return bitmap;
                } catch (OutOfMemoryError e) {
                    if (i >= 10) {
                        throw e;
                    }
                    System.gc();
                }
                i++;
            }
        } catch (OutOfMemoryError e) {
            return null;
        } finally {
            // Because the close is in finally, it runs on success, on the null return and when an
            // IOException propagates.
            is.close();
        }
    }
}
