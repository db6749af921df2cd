// Stand-in for an SDK copy's request executor (its work queue and callback types), written from DispatchRunnable's calls.
package app.inappmessaging.worker;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import app.request.TaskRequest;

public final class TaskExecutor {
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

    private TaskExecutor() {
    }

    public interface RequestCallback {
        void onRequestDone(TaskRequest request);
    }

    public interface RequestListener {
        void onRequestFailed(TaskRequest request);
    }
}
