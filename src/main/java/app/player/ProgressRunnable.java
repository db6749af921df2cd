/*
 * Posts itself again on the player's handler and shares the maxRetries count with VideoPlayer,
 * lowering it on each check.
 */
package app.player;

/**
 * The preparing tick: while the player is still preparing it looks again a second later, at most
 * {@link VideoPlayer#maxRetries} times.
 */
public class ProgressRunnable implements Runnable {
    public final VideoPlayer player;

    public ProgressRunnable(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        // Any other state, or maxRetries at 0, ends the chain with no further post. Example:
        // starting with maxRetries 3, it posts three more times, logging 2, 1 and 0 checks left.
        if (player.state == 6 && player.maxRetries > 0) {
            player.maxRetries--;
            player.logger.debug("preparing, " + player.maxRetries + " checks left");
            player.handler.postDelayed(this, 1000L);
        }
    }
}
