// Stand-in for a small runnable of the in-app messaging copy (tells one click or error listener), written from DispatchWorker's calls.
package app.inappmessaging.worker;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

import model.DisplayMessage;
import model.MessageAction;

public final class ListenerNotifier implements Runnable {
    private final Object entry;
    private final DisplayMessage message;
    private final Object detail;

    public ListenerNotifier(ListenerRegistry.ClickEntry entry, DisplayMessage message, MessageAction action) {
        this.entry = entry;
        this.message = message;
        this.detail = action;
    }

    public ListenerNotifier(ListenerRegistry.ErrorEntry entry, DisplayMessage message, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason reason) {
        this.entry = entry;
        this.message = message;
        this.detail = reason;
    }

    @Override
    public void run() {
        if (entry instanceof ListenerRegistry.ClickEntry) {
            ((ListenerRegistry.ClickEntry) entry).listener.messageClicked(message, (MessageAction) detail);
        } else {
            ((ListenerRegistry.ErrorEntry) entry).listener.displayErrorEncountered(message, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) detail);
        }
    }
}
