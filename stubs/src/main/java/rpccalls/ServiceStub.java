// Stand-in for the in-app messaging copy's generated call stub (its channel and options), written from its callers.
package rpccalls;

import rpc.CallSettings;
import rpc.RpcChannel;

public final class ServiceStub {
    public final RpcChannel channel;
    public final CallSettings settings;

    public ServiceStub(RpcChannel channel, CallSettings settings) {
        this.channel = channel;
        this.settings = settings;
    }
}
