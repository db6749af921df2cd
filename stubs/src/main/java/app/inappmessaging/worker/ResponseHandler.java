// Stand-in for the in-app messaging copy's step that keeps the latest fetched response, written from DispatchWorker's calls.
package app.inappmessaging.worker;

import campaigns.CampaignFetchResponse;
import io.reactivex.functions.Consumer;

public final class ResponseHandler implements Consumer<CampaignFetchResponse> {
    private final InAppMessageStreamManager manager;
    public final int kind;

    public ResponseHandler(InAppMessageStreamManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void accept(CampaignFetchResponse response) {
        manager.latest = response;
    }
}
