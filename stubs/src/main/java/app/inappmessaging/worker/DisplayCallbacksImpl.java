// Stand-in for the in-app messaging copy's display callbacks (the shown message and its metrics logger), written from DispatchWorker's calls.
package app.inappmessaging.worker;

import model.DisplayMessage;

public final class DisplayCallbacksImpl {
    public final MetricsLoggerClient metricsLogger;
    public final DisplayMessage message;

    public DisplayCallbacksImpl(MetricsLoggerClient metricsLogger, DisplayMessage message) {
        this.metricsLogger = metricsLogger;
        this.message = message;
    }
}
