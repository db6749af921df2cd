// Stand-in for the in-app messaging copy's blocking-call helpers (gRPC ClientCalls), written from its callers.
package rpccalls;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

import futures.BasePendingResult;
import futures.PendingResult;
import rpc.RpcCall;

public final class CallHelpers {
    /** The call option that tells how the stub waits. */
    public static final Object STUB_KIND_KEY = "internal-stub-type";

    public enum StubKind { BLOCKING, ASYNC }

    private CallHelpers() {
    }

    /** Starts call with request; the returned result is done once the answer came. */
    @SuppressWarnings("unchecked")
    public static PendingResult startUnary(RpcCall call, Object request) {
        BasePendingResult result = new BasePendingResult();
        call.start(request, result);
        return result;
    }

    public static Object getResult(PendingResult result) {
        return ((BasePendingResult) result).value();
    }

    public static void cancelCall(RpcCall call, Throwable cause) {
        call.cancel(null, cause);
    }

    /** An executor whose tasks run on the thread that waits in awaitTasks. */
    public static final class WaitingExecutor implements Executor {
        private final LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();

        @Override
        public void execute(Runnable task) {
            tasks.add(task);
        }

        /** Waits for a task, then runs it and any others queued. */
        public void awaitTasks() throws InterruptedException {
            Runnable task = tasks.take();
            while (task != null) {
                task.run();
                task = tasks.poll();
            }
        }
    }
}
