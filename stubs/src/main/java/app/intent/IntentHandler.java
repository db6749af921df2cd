// Stand-in for the messaging copy's intent handler, written from DispatchRunnable's calls.
package app.intent;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
