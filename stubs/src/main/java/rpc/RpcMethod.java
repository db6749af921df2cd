// Stand-in for the in-app messaging copy's call description (a gRPC method descriptor), written from its callers.
package rpc;

import protoutil.ProtoMarshalling;

public final class RpcMethod<Req, Resp> {
    /**
     * Only UNARY here; gRPC's MethodType also has the streaming kinds and UNKNOWN.
     */
    public enum Kind { UNARY }

    public final Kind kind;
    public final String fullName;
    public final ProtoMarshalling.MessageCodec requestCodec;
    public final ProtoMarshalling.MessageCodec responseCodec;
    public final Object schema;
    public final boolean idempotent;
    public final boolean safe;
    public final boolean sampled;
    public final Object extra;

    public RpcMethod(Kind kind, String fullName, ProtoMarshalling.MessageCodec requestCodec, ProtoMarshalling.MessageCodec responseCodec,
                     Object schema, boolean idempotent, boolean safe, boolean sampled, Object extra) {
        this.kind = kind;
        this.fullName = fullName;
        this.requestCodec = requestCodec;
        this.responseCodec = responseCodec;
        this.schema = schema;
        this.idempotent = idempotent;
        this.safe = safe;
        this.sampled = sampled;
        this.extra = extra;
    }

    public static String fullName(String service, String method) {
        return service + "/" + method;
    }
}
