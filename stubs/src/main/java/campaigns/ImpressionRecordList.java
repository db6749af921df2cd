// Stand-in for the in-app messaging copy's list-of-impressions message, written from its callers.
package campaigns;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import protolite.LiteMessage;

public final class ImpressionRecordList extends LiteMessage {
    private final List<ImpressionRecord> records = new ArrayList<>();

    public static LiteMessage.Builder newBuilder() {
        return new LiteMessage.Builder(new ImpressionRecordList());
    }

    public static LiteMessage.Builder builderFrom(ImpressionRecordList list) {
        return new LiteMessage.Builder(list);
    }

    public static void addRecord(ImpressionRecordList list, ImpressionRecord record) {
        if (record == null) {
            throw new NullPointerException();
        }
        list.records.add(record);
    }

    public List<ImpressionRecord> getRecords() {
        return Collections.unmodifiableList(records);
    }

    @Override
    protected LiteMessage copy() {
        ImpressionRecordList copy = new ImpressionRecordList();
        copy.records.addAll(records);
        return copy;
    }

    /**
     * Lists only campaign ids here, unlike protobuf-lite messages, whose toString shows every set
     * field.
     */
    @Override
    public String toString() {
        List<String> ids = new ArrayList<>();
        for (ImpressionRecord record : records) {
            ids.add(record.getCampaignId());
        }
        return "ImpressionRecordList" + ids;
    }
}
