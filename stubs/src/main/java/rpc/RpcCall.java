// Stand-in for the in-app messaging copy's one call on a channel (a gRPC ClientCall), written from its callers.
package rpc;

import futures.BasePendingResult;

public abstract class RpcCall<Req, Resp> {

    /** Sends request; the answer or failure goes into result. */
    public abstract void start(Req request, BasePendingResult<Resp> result);

    public abstract void cancel(String message, Throwable cause);
}
