// Stand-in for the in-app messaging copy's client-signals message, written from its callers.
package device;

import protolite.LiteMessage;

public final class DeviceDetails extends LiteMessage {
    public String sdkVersion = "";
    public String locale = "";
    public String timeZone = "";
    public String appVersion = "";

    public static LiteMessage.Builder newBuilder() {
        return new LiteMessage.Builder(new DeviceDetails());
    }

    /**
     * Like the other setters here, this stores a null value, where a protobuf-lite setter would
     * throw NullPointerException.
     */
    public static void setSdkVersion(DeviceDetails details, String value) {
        details.sdkVersion = value;
    }

    public static void setLocale(DeviceDetails details, String value) {
        details.locale = value;
    }

    public static void setTimeZone(DeviceDetails details, String value) {
        details.timeZone = value;
    }

    public static void setAppVersion(DeviceDetails details, String value) {
        details.appVersion = value;
    }

    @Override
    protected LiteMessage copy() {
        DeviceDetails copy = new DeviceDetails();
        copy.sdkVersion = sdkVersion;
        copy.locale = locale;
        copy.timeZone = timeZone;
        copy.appVersion = appVersion;
        return copy;
    }
}
