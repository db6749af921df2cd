// Stand-in for the in-app messaging copy's test-device check (counts fetched responses), written from DispatchWorker's calls.
package app.inappmessaging.worker;

import campaigns.CampaignFetchResponse;

public final class ResponseInspector {
    public int fetchCount;

    public synchronized void inspect(CampaignFetchResponse response) {
        fetchCount++;
    }
}
