// Stand-in for the in-app messaging copy's campaign cache, written from DispatchWorker's calls.
package app.inappmessaging.worker;

import campaigns.CampaignFetchResponse;

public final class ResponseCache {
    public CampaignFetchResponse cached;

    public synchronized void put(CampaignFetchResponse response) {
        cached = response;
    }
}
