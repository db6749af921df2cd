// Stand-in for an SDK copy's request executor (its callback types), written from DispatchRunnable's calls.
package app.inappmessaging.worker;

import app.request.TaskRequest;

public final class TaskExecutor {
    private TaskExecutor() {
    }

    public interface RequestCallback {
        void onRequestDone(TaskRequest request);
    }

    public interface RequestListener {
        void onRequestFailed(TaskRequest request);
    }
}
