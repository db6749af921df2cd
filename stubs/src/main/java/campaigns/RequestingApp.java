// Stand-in for the in-app messaging copy's client-app message, written from its callers.
package campaigns;

import protolite.LiteMessage;

public final class RequestingApp extends LiteMessage {
    public String appId = "";
    public String installationId = "";
    public String installationToken = "";

    public static LiteMessage.Builder newBuilder() {
        return new LiteMessage.Builder(new RequestingApp());
    }

    /**
     * Stores null as is, where generated protobuf-lite setters throw NullPointerException.
     */
    public static void setAppId(RequestingApp app, String value) {
        app.appId = value;
    }

    public static void setInstallationId(RequestingApp app, String value) {
        app.installationId = value;
    }

    public static void setInstallationToken(RequestingApp app, String value) {
        app.installationToken = value;
    }

    @Override
    protected LiteMessage copy() {
        RequestingApp copy = new RequestingApp();
        copy.appId = appId;
        copy.installationId = installationId;
        copy.installationToken = installationToken;
        return copy;
    }
}
