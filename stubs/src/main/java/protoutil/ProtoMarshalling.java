// Stand-in for the in-app messaging copy's message marshalling for its calls, written from its callers.
package protoutil;

import protolite.LiteMessage;

public final class ProtoMarshalling {
    private ProtoMarshalling() {
    }

    /** Knows a message type by its default instance. */
    public static final class MessageCodec<T extends LiteMessage> {
        public final T defaultInstance;

        public MessageCodec(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
