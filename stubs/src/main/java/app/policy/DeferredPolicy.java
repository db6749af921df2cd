// Stand-in for the analytics SDK copy's send policy that waits (envelopes go out later, not at once), written from SessionMessageHandler's calls.
package app.policy;

public final class DeferredPolicy {
    public final long intervalMillis;

    public DeferredPolicy(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }
}
