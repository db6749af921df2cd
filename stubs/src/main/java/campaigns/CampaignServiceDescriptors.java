// Stand-in for the in-app messaging copy's service descriptors (the fetch call, built once by its caller), written from its callers.
package campaigns;

import rpc.RpcMethod;

public final class CampaignServiceDescriptors {
    public static volatile RpcMethod<CampaignFetchRequest, CampaignFetchResponse> fetchMethod;

    private CampaignServiceDescriptors() {
    }
}
