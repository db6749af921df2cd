// Stand-in for an SDK copy's request object, written from DispatchRunnable's calls.
package app.request;

public final class TaskRequest {
    public final String name;

    public TaskRequest(String name) {
        this.name = name;
    }
}
