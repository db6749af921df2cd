// Stand-in for the in-app messaging copy's step that hands a response to the inspector, written from DispatchWorker's calls.
package app.inappmessaging.worker;

import campaigns.CampaignFetchResponse;
import io.reactivex.functions.Consumer;

public final class InspectorCallback implements Consumer<CampaignFetchResponse> {
    private final ResponseInspector inspector;

    public InspectorCallback(ResponseInspector inspector) {
        this.inspector = inspector;
    }

    @Override
    public void accept(CampaignFetchResponse response) {
        inspector.inspect(response);
    }
}
