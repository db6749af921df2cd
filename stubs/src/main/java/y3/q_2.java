// Stand-in for ExoPlayer 2.17's DefaultBandwidthMeter, under the name app/player/VideoPlayer calls it by.
package y3;

import java.util.Map;

/** Nothing is measured. */
public final class q_2 {
    /**
     * Every argument is ignored, unlike ExoPlayer's meter.
     */
    public q_2(android.content.Context context, Map<Integer, Long> initialBitrates, int window, a4.e_2 clock, boolean reset) {
    }
}
