// Stand-in for the in-app messaging copy's cache-writing step, written from DispatchWorker's calls.
package caching;

import app.inappmessaging.worker.ResponseCache;
import campaigns.CampaignFetchResponse;
import io.reactivex.functions.Consumer;

public final class CacheWriter implements Consumer<CampaignFetchResponse> {
    private final ResponseCache cache;

    public CacheWriter(ResponseCache cache) {
        this.cache = cache;
    }

    @Override
    public void accept(CampaignFetchResponse response) {
        cache.put(response);
    }
}
