// Stand-in for the analytics SDK copy's store for events of other processes, written from SessionMessageHandler's calls.
package app.store;

import android.content.Context;

public final class SubProcessStore {
    private static SubProcessStore instance;
    public final Context context;

    private SubProcessStore(Context context) {
        this.context = context;
    }

    public static synchronized SubProcessStore getInstance(Context context) {
        if (instance == null) {
            instance = new SubProcessStore(context);
        }
        return instance;
    }
}
