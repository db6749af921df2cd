// Stand-in for the in-app messaging copy's metrics logger (installation id, logged events, listeners), written from DispatchWorker's calls.
package app.inappmessaging.worker;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

import model.DisplayMessage;

public final class MetricsLoggerClient {
    public final Installations installations;
    public final ListenerRegistry listeners;
    /** Events logged, as "name:campaignId". */
    public final List<String> events = new ArrayList<>();
    /** The installation id that each reported event was sent with. */
    public final List<String> reportedIds = new ArrayList<>();

    public MetricsLoggerClient(Installations installations, ListenerRegistry listeners) {
        this.installations = installations;
        this.listeners = listeners;
    }

    public synchronized void logEvent(DisplayMessage message, String name, boolean interaction) {
        events.add(name + ":" + message.info.campaignId);
    }

    public synchronized void reportWithId(String installationId) {
        reportedIds.add(installationId);
    }

    /** The app installation's id. */
    public static final class Installations {
        private final String id;

        public Installations(String id) {
            this.id = id;
        }

        public Task<String> getId() {
            return Tasks.forResult(id);
        }
    }
}
