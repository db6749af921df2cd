// Stand-in for the in-app messaging copy's after-write step (the cache takes the written list), written from DispatchWorker's calls.
package app.inappmessaging.worker;

import callbacks.TaskAction;
import campaigns.ImpressionRecordList;

public final class StoreUpdate implements TaskAction {
    public final ImpressionStore store;
    public final ImpressionRecordList list;
    /** 0 after an added impression, 1 after a clearing. */
    public final int kind;

    public StoreUpdate(ImpressionStore store, ImpressionRecordList list, int kind) {
        this.store = store;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        store.cached = list;
    }
}
