// Stand-in for a small callback of the in-app messaging copy (reports an error or dismiss with the installation id), written from DispatchWorker's calls.
package app.inappmessaging.worker;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

import model.DisplayMessage;

public final class ReasonReporter implements OnSuccessListener<String> {
    private final MetricsLoggerClient logger;
    private final DisplayMessage message;
    private final Object reason;

    public ReasonReporter(MetricsLoggerClient logger, DisplayMessage message, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason reason) {
        this.logger = logger;
        this.message = message;
        this.reason = reason;
    }

    public ReasonReporter(MetricsLoggerClient logger, DisplayMessage message, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType type) {
        this.logger = logger;
        this.message = message;
        this.reason = type;
    }

    @Override
    public void onSuccess(String installationId) {
        logger.reportWithId(installationId);
        logger.logEvent(message, String.valueOf(reason), false);
    }
}
