// Stand-in for the in-app messaging copy's rate-limit table message (a counter per key), written from DispatchWorker's calls.
package app.inappmessaging.worker;

import protolite.LiteMap;
import protolite.LiteMessage;

public final class LimitTable extends LiteMessage {
    private LiteMap<String, LimitCounter> limits = new LiteMap<>();

    public static LiteMessage.Builder builderFrom(LimitTable table) {
        return new LiteMessage.Builder(table);
    }

    public static LiteMap<String, LimitCounter> mutableLimits(LimitTable table) {
        return table.limits;
    }

    public LimitCounter getCounter(String key) {
        return limits.get(key);
    }

    @Override
    protected LiteMessage copy() {
        LimitTable copy = new LimitTable();
        copy.limits = new LiteMap<>(limits);
        return copy;
    }
}
