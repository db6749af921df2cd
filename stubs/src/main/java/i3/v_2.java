// Stand-in for ExoPlayer 2.17's MediaSourceEventListener, under the name app/player/VideoPlayer calls it by.
package i3;

import java.io.IOException;

/** A source's load events. */
public interface v_2 {
    /**
     * All five are abstract here, whereas ExoPlayer's listener gives each a default empty body.
     */
    void F(int windowIndex, t_2.b_2 mediaPeriodId, m_2 loadEventInfo, p_2 mediaLoadData);

    void L(int windowIndex, t_2.b_2 mediaPeriodId, m_2 loadEventInfo, p_2 mediaLoadData);

    void H(int windowIndex, t_2.b_2 mediaPeriodId, m_2 loadEventInfo, p_2 mediaLoadData);

    void U(int windowIndex, t_2.b_2 mediaPeriodId, m_2 loadEventInfo, p_2 mediaLoadData, IOException error, boolean wasCanceled);

    void X(int windowIndex, t_2.b_2 mediaPeriodId, p_2 mediaLoadData);
}
