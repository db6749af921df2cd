// Stand-in for the in-app messaging copy's call channel (a gRPC Channel), written from its callers.
package rpc;

public interface RpcChannel {
    <Req, Resp> RpcCall<Req, Resp> newCall(RpcMethod<Req, Resp> method, CallSettings settings);
}
