// Stand-in for the in-app messaging copy's campaign stream manager (what the fetch pipeline reads), written from DispatchWorker's calls.
package app.inappmessaging.worker;

import campaigns.CampaignFetchResponse;

public final class InAppMessageStreamManager {
    public final CollectionSetting collectionHelper;
    public final ResponseCache cache;
    public final ResponseInspector inspector;
    public final ApiClient apiClient;
    /** The last response the pipeline handled. */
    public CampaignFetchResponse latest;

    public InAppMessageStreamManager(CollectionSetting collectionHelper, ResponseCache cache, ResponseInspector inspector, ApiClient apiClient) {
        this.collectionHelper = collectionHelper;
        this.cache = cache;
        this.inspector = inspector;
        this.apiClient = apiClient;
    }

    /** A response with no campaigns. */
    public static CampaignFetchResponse emptyResponse() {
        return CampaignFetchResponse.getDefault();
    }

    /** Whether data may be collected (and so campaigns fetched). */
    public static final class CollectionSetting {
        public boolean enabled;

        public CollectionSetting(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isCollectionEnabled() {
            return enabled;
        }
    }
}
