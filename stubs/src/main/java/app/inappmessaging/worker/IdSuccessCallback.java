// Stand-in for the in-app messaging copy's step that reports an event with the installation id, written from DispatchWorker's calls.
package app.inappmessaging.worker;

import com.google.android.gms.tasks.OnSuccessListener;

import model.DisplayMessage;

public final class IdSuccessCallback implements OnSuccessListener<String> {
    private final MetricsLoggerClient logger;
    private final DisplayMessage message;
    public final int kind;

    public IdSuccessCallback(MetricsLoggerClient logger, DisplayMessage message, int kind) {
        this.logger = logger;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String installationId) {
        logger.reportWithId(installationId);
    }
}
