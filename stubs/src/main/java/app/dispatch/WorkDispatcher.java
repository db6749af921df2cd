// Stand-in for the analytics SDK copy's work dispatcher (events handled in order on one background thread), written from SessionMessageHandler's calls.
package app.dispatch;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public final class WorkDispatcher {
    private static Handler handler;

    private WorkDispatcher() {
    }

    private static synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("analytics-work");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public static void send(Context context, int event, DataProtocol protocol, Object data) {
        sendDelayed(context, event, protocol, data, 0L);
    }

    public static void sendDelayed(Context context, int event, DataProtocol protocol, Object data, long delayMillis) {
        if (context == null || protocol == null) {
            return;
        }
        handler().postDelayed(() -> protocol.handleMessage(data, event), delayMillis);
    }
}
