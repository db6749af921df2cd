// Stand-in for the in-app messaging copy's response-logging step, written from DispatchWorker's calls.
package app.inappmessaging.worker;

import campaigns.CampaignFetchResponse;
import io.reactivex.functions.Consumer;
import logging.Logging;

public final class ResponseLogger implements Consumer<CampaignFetchResponse> {
    public static final ResponseLogger INSTANCE = new ResponseLogger();

    private ResponseLogger() {
    }

    @Override
    public void accept(CampaignFetchResponse response) {
        Logging.logDebug("Fetched campaigns: " + response);
    }
}
