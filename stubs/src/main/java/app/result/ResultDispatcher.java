// Stand-in for an SDK copy's result dispatcher (results, messages and errors to one receiver), written from DispatchRunnable's calls.
package app.result;

public interface ResultDispatcher {
    void onResult(ResultData result);

    void onMessage(String message);

    void onError(Exception error);

    /** Holds the dispatcher the results go to. */
    final class ResultDispatcherHolder {
        public final ResultDispatcher dispatcher;

        public ResultDispatcherHolder(ResultDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}
