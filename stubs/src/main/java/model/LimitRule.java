// Stand-in for the in-app messaging copy's rate-limit rule, written from its callers.
package model;

public final class LimitRule {
    private final String key;
    public final long limit;
    public final long timeToLiveMillis;

    public LimitRule(String key, long limit, long timeToLiveMillis) {
        this.key = key;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String getKey() {
        return key;
    }
}
