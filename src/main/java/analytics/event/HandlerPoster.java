/*
 * Adapts an Android Handler to RunnablePoster, so post enqueues the runnable on the handler's
 * looper thread.
 */
package analytics.event;

import android.os.Handler;

public final class HandlerPoster implements RunnablePoster {
    public final Handler handler;

    public HandlerPoster(final Handler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }
}
