// Stand-in for the messaging copy's intent sender, written from its callers.
package messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class IntentDispatcher {
    public static final Object LOCK = new Object();

    private IntentDispatcher() {
    }

    /** Hands intent to its service; the task holds the result code (-1 when it was taken). */
    public static Task<Integer> bindAndSend(Context context, Intent intent) {
        synchronized (LOCK) {
            return Tasks.forResult(context.startService(intent) != null ? -1 : 500);
        }
    }
}
