// Stand-in for the analytics SDK copy's data protocol (what its work dispatcher hands events to), written from SessionMessageHandler's calls.
package app.dispatch;

import org.json.JSONObject;

public interface DataProtocol {
    void flush();

    void cacheData(Object data);

    void handleMessage(Object data, int event);

    JSONObject buildEnvelope(long timestamp);
}
