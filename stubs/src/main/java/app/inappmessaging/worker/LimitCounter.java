// Stand-in for the in-app messaging copy's rate-limit counter message, written from DispatchWorker's calls.
package app.inappmessaging.worker;

import protolite.LiteMessage;

public final class LimitCounter extends LiteMessage {
    private long count;
    public long startTimeMillis;

    public static LiteMessage.Builder builderFrom(LimitCounter counter) {
        return new LiteMessage.Builder(counter);
    }

    public static void clearCount(LimitCounter counter) {
        counter.count = 0L;
    }

    public static void setCount(LimitCounter counter, long value) {
        counter.count = value;
    }

    public long getCount() {
        return count;
    }

    @Override
    protected LiteMessage copy() {
        LimitCounter copy = new LimitCounter();
        copy.count = count;
        copy.startTimeMillis = startTimeMillis;
        return copy;
    }
}
