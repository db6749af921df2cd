package androidx.core.app;

import java.util.concurrent.CountDownLatch;

/**
 * Runnable shared by several callers; kind, set by the constructor, picks the branch.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object first;

    /**
     * Kind 3: the ironSource thread hand-off (DispatchRunnable kind 14) releases whoever waits on
     * the latch once its work has run.
     */
    public a_2(CountDownLatch countDownLatch) {
        this.kind = 3;
        this.first = countDownLatch;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
            default:
                ((CountDownLatch) first).countDown();
                return;
        }
    }
}
