// Stand-in for the in-app messaging copy's impression storage, written from DispatchWorker's calls.
package app.inappmessaging.worker;

import callbacks.TaskAction;
import campaigns.ImpressionRecordList;

public final class ImpressionStore {
    public static final ImpressionRecordList EMPTY_LIST = new ImpressionRecordList();

    public final Storage storage = new Storage();
    /** The list as last written. */
    public ImpressionRecordList cached = EMPTY_LIST;

    /** Keeps the written list in memory. */
    public static final class Storage {
        public ImpressionRecordList stored = EMPTY_LIST;

        public Write write(ImpressionRecordList list) {
            return new Write(this, list);
        }
    }

    /** A write that happens when whenDone is called, then runs its action. */
    public static final class Write {
        private final Storage storage;
        private final ImpressionRecordList list;

        Write(Storage storage, ImpressionRecordList list) {
            this.storage = storage;
            this.list = list;
        }

        public Write whenDone(TaskAction action) {
            storage.stored = list;
            action.run();
            return this;
        }
    }
}
