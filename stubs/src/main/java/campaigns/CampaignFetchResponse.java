// Stand-in for the in-app messaging copy's campaign fetch response message, written from its callers.
package campaigns;

import protolite.LiteMessage;

public final class CampaignFetchResponse extends LiteMessage {
    private static final CampaignFetchResponse DEFAULT = new CampaignFetchResponse();

    /** When the fetched campaigns go stale, in epoch ms. */
    public long expiration;

    public static CampaignFetchResponse getDefault() {
        return DEFAULT;
    }

    public long getExpiration() {
        return expiration;
    }

    public LiteMessage.Builder toBuilder() {
        return new Builder(this);
    }

    public static void setExpiration(CampaignFetchResponse response, long value) {
        response.expiration = value;
    }

    @Override
    protected LiteMessage copy() {
        CampaignFetchResponse copy = new CampaignFetchResponse();
        copy.expiration = expiration;
        return copy;
    }

    @Override
    public String toString() {
        return "CampaignFetchResponse{expiration=" + expiration + "}";
    }

    public static final class Builder extends LiteMessage.Builder {
        public Builder(CampaignFetchResponse response) {
            super(response);
        }
    }
}
