// Stand-in for the in-app messaging copy's campaign fetch request message, written from its callers.
package campaigns;

import java.util.ArrayList;
import java.util.List;

import device.DeviceDetails;
import protolite.LiteMessage;

public final class CampaignFetchRequest extends LiteMessage {
    private static final CampaignFetchRequest DEFAULT = new CampaignFetchRequest();

    public String project = "";
    public final List<ImpressionRecord> impressions = new ArrayList<>();
    public DeviceDetails deviceInfo;
    public RequestingApp requestingApp;

    public static CampaignFetchRequest getDefault() {
        return DEFAULT;
    }

    public static LiteMessage.Builder newBuilder() {
        return new LiteMessage.Builder(DEFAULT);
    }

    /**
     * Stores null as is; generated protobuf-lite setters throw NullPointerException on a null
     * value.
     */
    public static void setProject(CampaignFetchRequest request, String value) {
        request.project = value;
    }

    public static void setImpressions(CampaignFetchRequest request, List<ImpressionRecord> values) {
        request.impressions.addAll(values);
    }

    public static void setDeviceInfo(CampaignFetchRequest request, DeviceDetails value) {
        request.deviceInfo = value;
    }

    public static void setRequestingApp(CampaignFetchRequest request, RequestingApp value) {
        request.requestingApp = value;
    }

    @Override
    protected LiteMessage copy() {
        CampaignFetchRequest copy = new CampaignFetchRequest();
        copy.project = project;
        copy.impressions.addAll(impressions);
        copy.deviceInfo = deviceInfo;
        copy.requestingApp = requestingApp;
        return copy;
    }
}
