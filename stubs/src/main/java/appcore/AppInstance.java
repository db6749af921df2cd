// Stand-in for the Firebase app instance the in-app messaging copy reads, written from its callers.
package appcore;

public final class AppInstance {
    public final Options options;
    private boolean deleted;

    public AppInstance(Options options) {
        this.options = options;
    }

    public void delete() {
        deleted = true;
    }

    /** Fails once the instance was deleted. */
    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("AppInstance was deleted");
        }
    }

    public static final class Options {
        public final String senderId;
        public final String appId;

        public Options(String senderId, String appId) {
            this.senderId = senderId;
            this.appId = appId;
        }
    }
}
