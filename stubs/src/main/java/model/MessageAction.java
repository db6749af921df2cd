// Stand-in for the in-app messaging copy's message action (what a tap opens), written from its callers.
package model;

public final class MessageAction {
    public final String actionUrl;

    public MessageAction(String actionUrl) {
        this.actionUrl = actionUrl;
    }
}
