// Stand-in for the in-app messaging copy's message model, written from its callers.
package model;

public final class DisplayMessage {
    public final Info info;

    public DisplayMessage(Info info) {
        this.info = info;
    }

    /** The campaign data a message carries. */
    public static final class Info {
        public final String campaignId;
        /** A test message: shown, but not reported. */
        public final boolean skipLogging;

        public Info(String campaignId, boolean skipLogging) {
            this.campaignId = campaignId;
            this.skipLogging = skipLogging;
        }
    }
}
