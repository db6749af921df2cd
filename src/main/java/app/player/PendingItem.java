package app.player;

/**
 * A playlist item waiting for VideoPlayer.prepare (none is ever added).
 */
public class PendingItem {
}
