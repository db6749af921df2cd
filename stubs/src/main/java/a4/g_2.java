// Stand-in for ExoPlayer 2.17's ConditionVariable, under the name app/player/VideoPlayer calls it by.
package a4;

/** A condition: {@link #a} waits until it is opened ({@link #b}). */
public final class g_2 {
    private boolean open;

    public synchronized void a() {
        while (!open) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * In this stub, opening returns nothing; ExoPlayer's ConditionVariable.open returns whether
     * the condition was closed before.
     */
    public synchronized void b() {
        open = true;
        notifyAll();
    }
}
