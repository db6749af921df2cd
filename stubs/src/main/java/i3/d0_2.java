// Stand-in for ExoPlayer 2.17's ShuffleOrder.DefaultShuffleOrder, under the name app/player/VideoPlayer calls it by.
package i3;

/** The playlist's play order (in order here) over its length. */
public final class d0_2 {
    public final int length;

    public d0_2(int length) {
        this.length = length;
    }

    /**
     * Ignores insertionIndex; ExoPlayer's DefaultShuffleOrder puts the new indices at random
     * shuffled positions.
     */
    public d0_2 cloneAndInsert(int insertionIndex, int insertionCount) {
        return new d0_2(length + insertionCount);
    }
}
