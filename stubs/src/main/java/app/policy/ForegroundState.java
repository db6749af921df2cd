// Stand-in for the analytics SDK copy's foreground tracker (the page in front, or null), written from SessionMessageHandler's calls.
package app.policy;

public final class ForegroundState {
    private static ForegroundState current;
    public final String page;

    private ForegroundState(String page) {
        this.page = page;
    }

    public static synchronized void moveToFront(String page) {
        current = page != null ? new ForegroundState(page) : null;
    }

    public static synchronized ForegroundState current() {
        return current;
    }
}
