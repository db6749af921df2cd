// Stand-in for the in-app messaging copy's campaign impression message, written from its callers.
package campaigns;

import protolite.LiteMessage;

public final class ImpressionRecord extends LiteMessage {
    public String campaignId = "";
    public long timestampMillis;

    public String getCampaignId() {
        return campaignId;
    }

    @Override
    protected LiteMessage copy() {
        ImpressionRecord copy = new ImpressionRecord();
        copy.campaignId = campaignId;
        copy.timestampMillis = timestampMillis;
        return copy;
    }
}
