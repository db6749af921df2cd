// Stand-in for a result an SDK copy hands to its dispatcher, written from DispatchRunnable's calls.
package app.result;

public final class ResultData {
    public final String body;

    public ResultData(String body) {
        this.body = body;
    }
}
