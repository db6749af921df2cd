// Stand-in for the messaging copy's intent-handling service (counts the intents it still works on), written from its callers.
package messaging;

import android.content.Intent;

public class IntentWorkService {
    public static int pendingCount;

    public void start(Intent intent) {
        synchronized (IntentWorkService.class) {
            pendingCount++;
        }
    }

    public void finish(Intent intent) {
        synchronized (IntentWorkService.class) {
            if (pendingCount > 0) {
                pendingCount--;
            }
        }
    }
}
