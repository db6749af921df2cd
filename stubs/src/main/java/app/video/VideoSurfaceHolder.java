// Stand-in for the player copy's video surface holder (ExoPlayer's spherical view), written from DispatchRunnable's calls.
package app.video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class VideoSurfaceHolder {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList<SurfaceListener> listeners = new CopyOnWriteArrayList<>();

    public interface SurfaceListener {
        void onSurfaceChanged(Surface surface);
    }
}
