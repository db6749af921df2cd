// Stand-in for the in-app messaging copy's listener registry (click, error and dismiss listeners), written from DispatchWorker's calls.
package app.inappmessaging.worker;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import model.DisplayMessage;
import model.MessageAction;

public final class ListenerRegistry {
    /** Listeners are told on this one background thread. */
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public final Map<Object, ClickEntry> clickEntries = new LinkedHashMap<>();
    public final Map<Object, ErrorEntry> errorEntries = new LinkedHashMap<>();
    public final Map<Object, DismissEntry> dismissEntries = new LinkedHashMap<>();

    public interface ClickListener {
        void messageClicked(DisplayMessage message, MessageAction action);
    }

    public interface ErrorListener {
        void displayErrorEncountered(DisplayMessage message, FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason reason);
    }

    public interface DismissListener {
        void messageDismissed(DisplayMessage message);
    }

    public static final class ClickEntry {
        public final ClickListener listener;

        public ClickEntry(ClickListener listener) {
            this.listener = listener;
        }
    }

    public static final class ErrorEntry {
        public final ErrorListener listener;

        public ErrorEntry(ErrorListener listener) {
            this.listener = listener;
        }
    }

    public static final class DismissEntry {
        public final DismissListener listener;

        public DismissEntry(DismissListener listener) {
            this.listener = listener;
        }
    }
}
