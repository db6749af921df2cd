// Stand-in for the in-app messaging copy's protobuf-lite message base, written from its callers.
package protolite;

/** An immutable-once-built message; a Builder copies it before its first change. */
public abstract class LiteMessage {

    /** A copy whose fields can be changed without touching this one. */
    protected abstract LiteMessage copy();

    public static class Builder {
        public LiteMessage message;
        private boolean shared;

        public Builder(LiteMessage message) {
            this.message = message;
            this.shared = true;
        }

        /** Makes message a private copy before it is changed. */
        public void ensureWritable() {
            if (shared) {
                message = message.copy();
                shared = false;
            }
        }

        public LiteMessage buildMessage() {
            shared = true;
            return message;
        }
    }
}
