// Stand-in for the in-app messaging copy's failure-logging step, written from DispatchWorker's calls.
package app.inappmessaging.worker;

import io.reactivex.functions.Consumer;
import logging.Logging;

public final class ErrorLogger implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private ErrorLogger() {
    }

    @Override
    public void accept(Throwable error) {
        Logging.logInfo("Service fetch error: " + error.getMessage());
    }
}
