// Stand-in for the in-app messaging copy's installation id result (id and auth token), written from DispatchWorker's calls.
package app.inappmessaging.worker;

public final class InstallationIdResult {
    private final String id;
    private final Token token;

    public InstallationIdResult(String id, String token) {
        this.id = id;
        this.token = new Token(token);
    }

    public String getId() {
        return id;
    }

    public Token getToken() {
        return token;
    }

    public static final class Token {
        private final String value;

        public Token(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
