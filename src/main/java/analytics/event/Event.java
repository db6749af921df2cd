/*
 * Holds one analytics event as an immutable protocol-buffer message and converts it to and from
 * the wire format. Callers fill the public fields of Event.Builder and call build, which refuses a
 * builder lacking type, name or time and otherwise passes every field, plus the collected unknown
 * fields, to the constructor. EventAdapter, reached through the static ADAPTER that each instance
 * also hands to its superclass, sizes and writes an event field by field. It decodes one by
 * feeding tags into a fresh Builder and finishing with the same build check. Tags the decoder does
 * not recognize are kept as unknown fields and written back after the known ones, so they survive
 * a decode-then-encode round trip.
 */
package analytics.event;

import java.io.IOException;
import java.util.List;
import analytics.event.ProtoWriter;

/**
 * All fields are final and set once in the constructor; equals, hashCode, toString and the adapter
 * read them directly rather than through accessors.
 */
public final class Event extends Message<Event, Event.Builder> {
    /**
     * Static, so it exists before any instance is constructed; every constructor call passes this
     * same adapter to the superclass.
     */
    public static final ProtoAdapter<Event> ADAPTER = new EventAdapter();

    static {
        EventType defaultType = EventType.APP;
    }

    /**
     * type, name and time are the required fields: build rejects a builder without them, and
     * equals, hashCode, toString and encode use them with no null check, while every other
     * single-valued field below may be null.
     */
    public final EventType type;
    public final String name;
    public final Long time;
    public final Long systemTime;
    public final String instanceId;
    public final Long elapsedRealtime;
    public final Long duration;
    public final EventInfo info;
    public final AppInfo app;
    public final UserInfo user;
    public final Integer sessionSeq;
    public final Integer eventSeq;
    public final PrevEvent eventPrev;
    public final Purchase purchase;
    public final String exception;
    public final String metaBase;
    public final Meta meta;
    public final String category;
    public final String param1;
    public final String param2;
    /**
     * equals, hashCode, toString, encodedSize and encode all call methods on this list without a
     * null check, so an absent list must be an empty one; toString leaves it out when empty.
     */
    public final List<Value> values;
    public final String dimensions;
    public final Integer count;
    public final Long firstTime;
    public final Long lastTime;

    /**
     * Parameters follow the field declaration order, and build passes its fields positionally;
     * since several neighbouring parameters share a type (Long, String, Integer), reordering them
     * here without changing build would compile and silently swap values.
     */
    public Event(EventType type, String name, Long time, Long systemTime, String instanceId, Long elapsedRealtime, Long duration, EventInfo info, AppInfo app, UserInfo user, Integer sessionSeq, Integer eventSeq, PrevEvent eventPrev, Purchase purchase, String exception, String metaBase, Meta meta, String category, String param1, String param2, List<Value> list, String dimensions, Integer count, Long firstTime, Long lastTime, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.name = name;
        this.time = time;
        this.systemTime = systemTime;
        this.instanceId = instanceId;
        this.elapsedRealtime = elapsedRealtime;
        this.duration = duration;
        this.info = info;
        this.app = app;
        this.user = user;
        this.sessionSeq = sessionSeq;
        this.eventSeq = eventSeq;
        this.eventPrev = eventPrev;
        this.purchase = purchase;
        this.exception = exception;
        this.metaBase = metaBase;
        this.meta = meta;
        this.category = category;
        this.param1 = param1;
        this.param2 = param2;
        // The only argument not stored as passed: it goes through Internal.immutableCopyOf
        // together with the field name "values".
        this.values = Internal.immutableCopyOf("values", list);
        this.dimensions = dimensions;
        this.count = count;
        this.firstTime = firstTime;
        this.lastTime = lastTime;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-cut; the instanceof test below also returns false for null.
        if (other == this) {
            return true;
        }
        if (!(other instanceof Event)) {
            return false;
        }
        Event other2 = (Event) other;
        // Unknown fields are compared first, so two events with identical known fields but
        // different retained unknown data are not equal. type, name and time use plain equals
        // because build guarantees they are set; the nullable fields go through Internal.equals,
        // and values uses list equality.
        return unknownFields().equals(other2.unknownFields()) && this.type.equals(other2.type) && this.name.equals(other2.name) && this.time.equals(other2.time) && Internal.equals(this.systemTime, other2.systemTime) && Internal.equals(this.instanceId, other2.instanceId) && Internal.equals(this.elapsedRealtime, other2.elapsedRealtime) && Internal.equals(this.duration, other2.duration) && Internal.equals(this.info, other2.info) && Internal.equals(this.app, other2.app) && Internal.equals(this.user, other2.user) && Internal.equals(this.sessionSeq, other2.sessionSeq) && Internal.equals(this.eventSeq, other2.eventSeq) && Internal.equals(this.eventPrev, other2.eventPrev) && Internal.equals(this.purchase, other2.purchase) && Internal.equals(this.exception, other2.exception) && Internal.equals(this.metaBase, other2.metaBase) && Internal.equals(this.meta, other2.meta) && Internal.equals(this.category, other2.category) && Internal.equals(this.param1, other2.param1) && Internal.equals(this.param2, other2.param2) && this.values.equals(other2.values) && Internal.equals(this.dimensions, other2.dimensions) && Internal.equals(this.count, other2.count) && Internal.equals(this.firstTime, other2.firstTime) && Internal.equals(this.lastTime, other2.lastTime);
    }

    @Override
    public final int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; an
        // event whose hash really comes out as 0 is recomputed on every call, which costs time but
        // gives the same answer.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = unknownFields().hashCode();
        // Each step multiplies the running value by 37 and adds the next field's hash. Example:
        // unknown-field hash 0, type hash 1, name hash 2 gives ((0*37)+1)*37+2 = 39, and a time of
        // 5L (Long hash 5) then gives 39*37+5 = 1448.
        int result3 = (((result2 * 37) + this.type.hashCode()) * 37) + this.name.hashCode();
        int result4 = (result3 * 37) + this.time.hashCode();
        Long l = this.systemTime;
        int result5 = l != null ? l.hashCode() : 0;
        String str = this.instanceId;
        // A null field adds 0 but the running value is still multiplied by 37, so each field's
        // position matters: the same string in instanceId or in exception yields different hashes.
        int result6 = ((((result4 * 37) + result5) * 37) + (str != null ? str.hashCode() : 0)) * 37;
        Long l2 = this.elapsedRealtime;
        int result7 = (result6 + (l2 != null ? l2.hashCode() : 0)) * 37;
        Long l3 = this.duration;
        int result8 = (result7 + (l3 != null ? l3.hashCode() : 0)) * 37;
        EventInfo eventInfo = this.info;
        int result9 = (result8 + (eventInfo != null ? eventInfo.hashCode() : 0)) * 37;
        AppInfo appInfo = this.app;
        int result10 = (result9 + (appInfo != null ? appInfo.hashCode() : 0)) * 37;
        UserInfo userInfo = this.user;
        int result11 = (result10 + (userInfo != null ? userInfo.hashCode() : 0)) * 37;
        Integer num = this.sessionSeq;
        int result12 = (result11 + (num != null ? num.hashCode() : 0)) * 37;
        Integer num2 = this.eventSeq;
        int result13 = (result12 + (num2 != null ? num2.hashCode() : 0)) * 37;
        PrevEvent prevEvent = this.eventPrev;
        int result14 = (result13 + (prevEvent != null ? prevEvent.hashCode() : 0)) * 37;
        Purchase purchase = this.purchase;
        int result15 = (result14 + (purchase != null ? purchase.hashCode() : 0)) * 37;
        String str2 = this.exception;
        int result16 = (result15 + (str2 != null ? str2.hashCode() : 0)) * 37;
        String str3 = this.metaBase;
        int result17 = (result16 + (str3 != null ? str3.hashCode() : 0)) * 37;
        Meta meta = this.meta;
        int result18 = (result17 + (meta != null ? meta.hashCode() : 0)) * 37;
        String str4 = this.category;
        int result19 = (result18 + (str4 != null ? str4.hashCode() : 0)) * 37;
        String str5 = this.param1;
        int result20 = (result19 + (str5 != null ? str5.hashCode() : 0)) * 37;
        String str6 = this.param2;
        // values is folded in between param2 and dimensions, following declaration order; a new
        // field needs a step here at the matching point and a term in equals, or equal events
        // could hash differently.
        int result21 = (((result20 + (str6 != null ? str6.hashCode() : 0)) * 37) + this.values.hashCode()) * 37;
        String str7 = this.dimensions;
        int result22 = (result21 + (str7 != null ? str7.hashCode() : 0)) * 37;
        Integer num3 = this.count;
        int result23 = (result22 + (num3 != null ? num3.hashCode() : 0)) * 37;
        Long l4 = this.firstTime;
        int result24 = (result23 + (l4 != null ? l4.hashCode() : 0)) * 37;
        Long l5 = this.lastTime;
        int result25 = result24 + (l5 != null ? l5.hashCode() : 0);
        // Racing threads would each compute and store the same value, so the cache needs no
        // locking.
        this.hashCode = result25;
        return result25;
    }

    @Override
    public final String toString() {
        // Every piece appended starts with ", ", including the first; the replace below turns
        // those first two characters into "Event{".
        StringBuilder builder = new StringBuilder();
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", time=");
        builder.append(this.time);
        // Optional fields are printed only when non-null, so the output lists just the fields that
        // are set.
        if (this.systemTime != null) {
            builder.append(", systemTime=");
            builder.append(this.systemTime);
        }
        if (this.instanceId != null) {
            builder.append(", instanceId=");
            builder.append(this.instanceId);
        }
        if (this.elapsedRealtime != null) {
            builder.append(", elapsedRealtime=");
            builder.append(this.elapsedRealtime);
        }
        if (this.duration != null) {
            builder.append(", duration=");
            builder.append(this.duration);
        }
        if (this.info != null) {
            builder.append(", info=");
            builder.append(this.info);
        }
        if (this.app != null) {
            builder.append(", app=");
            builder.append(this.app);
        }
        if (this.user != null) {
            builder.append(", user=");
            builder.append(this.user);
        }
        if (this.sessionSeq != null) {
            // The printed labels for sessionSeq, param1 and param2 differ from their field names;
            // anything reading this text must use the labels as written here.
            builder.append(", xxx_session_seq=");
            builder.append(this.sessionSeq);
        }
        if (this.eventSeq != null) {
            builder.append(", eventSeq=");
            builder.append(this.eventSeq);
        }
        if (this.eventPrev != null) {
            builder.append(", eventPrev=");
            builder.append(this.eventPrev);
        }
        if (this.purchase != null) {
            builder.append(", purchase=");
            builder.append(this.purchase);
        }
        if (this.exception != null) {
            builder.append(", exception=");
            builder.append(this.exception);
        }
        if (this.metaBase != null) {
            builder.append(", metaBase=");
            builder.append(this.metaBase);
        }
        if (this.meta != null) {
            builder.append(", meta=");
            builder.append(this.meta);
        }
        if (this.category != null) {
            builder.append(", category=");
            builder.append(this.category);
        }
        if (this.param1 != null) {
            builder.append(", p1=");
            builder.append(this.param1);
        }
        if (this.param2 != null) {
            builder.append(", p2=");
            builder.append(this.param2);
        }
        // values is tested for emptiness instead of null, since the list itself is expected to be
        // present.
        if (!this.values.isEmpty()) {
            builder.append(", values=");
            builder.append(this.values);
        }
        if (this.dimensions != null) {
            builder.append(", dimensions=");
            builder.append(this.dimensions);
        }
        if (this.count != null) {
            builder.append(", count=");
            builder.append(this.count);
        }
        if (this.firstTime != null) {
            builder.append(", firstTime=");
            builder.append(this.firstTime);
        }
        if (this.lastTime != null) {
            builder.append(", lastTime=");
            builder.append(this.lastTime);
        }
        // type, name and time are always appended first, so the builder holds at least the ",
        // type=" prefix and the replace never runs past its end. Example: type printing as APP,
        // name "open", time 5 gives ", type=APP, name=open, time=5", which becomes
        // "Event{type=APP, name=open, time=5}".
        StringBuilder replace = builder.replace(0, 2, "Event{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable staging area: callers and decode assign the public fields directly, and nothing is
     * checked until build. The field order here has no effect; build's argument order is what must
     * match the constructor.
     */
    public static final class Builder extends Message.Builder<Event, Builder> {
        public Long lastTime;
        public EventType type;
        public String name;
        public Long time;
        public Long systemTime;
        public String instanceId;
        public Long elapsedRealtime;
        public Long duration;
        public EventInfo info;
        public AppInfo app;
        public UserInfo user;
        public Integer sessionSeq;
        public Integer eventSeq;
        public PrevEvent eventPrev;
        public Purchase purchase;
        public String exception;
        public String metaBase;
        public Meta meta;
        public String category;
        public String param1;
        public String param2;
        public String dimensions;
        public Integer count;
        public Long firstTime;
        /**
         * Starts as an empty mutable list so decode can append each tag-17 element as it arrives;
         * the scalar fields start null, meaning unset.
         */
        public List<Value> values = Internal.newMutableList();

        public final Event build() {
            EventType eventType = this.type;
            // The three required fields are checked together; if any is missing, no Event is
            // created.
            if (eventType == null || this.name == null || this.time == null) {
                // Each value is passed beside its field name so the failure can say which of type,
                // name and time were absent.
                Internal.missingRequiredFields(eventType, "type", this.name, "name", this.time, "time");
                throw null;
            }
            // buildUnknownFields supplies whatever addUnknownField collected, which is how
            // unrecognized tags from decode reach the new event.
            return new Event(this.type, this.name, this.time, this.systemTime, this.instanceId, this.elapsedRealtime, this.duration, this.info, this.app, this.user, this.sessionSeq, this.eventSeq, this.eventPrev, this.purchase, this.exception, this.metaBase, this.meta, this.category, this.param1, this.param2, this.values, this.dimensions, this.count, this.firstTime, this.lastTime, buildUnknownFields());
        }
    }

    public static final class EventAdapter extends ProtoAdapter<Event> {
        public EventAdapter() {
            // Length-delimited is the protocol-buffer wire type for embedded messages, so an Event
            // nested inside another message is framed by its byte length.
            super(WireType.LENGTH_DELIMITED, Event.class);
        }

        @Override
        public final int encodedSize(Event event) {
            // The total must equal the bytes encode writes: the three required fields are always
            // counted, each optional term is 0 exactly when encode skips that field, values
            // contributes one tagged entry per element, and the raw unknown-field bytes are added
            // because encode appends them unchanged at the end. The terms follow encode's order
            // (tag 18 before 14), though only the sum matters.
            return EventType.ADAPTER.encodedSizeWithTag(1, event.type) + ProtoAdapter.STRING.encodedSizeWithTag(2, event.name) + ProtoAdapter.g.encodedSizeWithTag(3, event.time) + (event.systemTime != null ? ProtoAdapter.g.encodedSizeWithTag(19, event.systemTime) : 0) + (event.instanceId != null ? ProtoAdapter.STRING.encodedSizeWithTag(20, event.instanceId) : 0) + (event.elapsedRealtime != null ? ProtoAdapter.g.encodedSizeWithTag(21, event.elapsedRealtime) : 0) + (event.duration != null ? ProtoAdapter.g.encodedSizeWithTag(4, event.duration) : 0) + (event.info != null ? EventInfo.ADAPTER.encodedSizeWithTag(5, event.info) : 0) + (event.app != null ? AppInfo.ADAPTER.encodedSizeWithTag(6, event.app) : 0) + (event.user != null ? UserInfo.ADAPTER.encodedSizeWithTag(7, event.user) : 0) + (event.sessionSeq != null ? ProtoAdapter.e.encodedSizeWithTag(8, event.sessionSeq) : 0) + (event.eventSeq != null ? ProtoAdapter.e.encodedSizeWithTag(9, event.eventSeq) : 0) + (event.eventPrev != null ? PrevEvent.ADAPTER.encodedSizeWithTag(10, event.eventPrev) : 0) + (event.purchase != null ? Purchase.ADAPTER.encodedSizeWithTag(11, event.purchase) : 0) + (event.exception != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, event.exception) : 0) + (event.metaBase != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, event.metaBase) : 0) + (event.meta != null ? Meta.ADAPTER.encodedSizeWithTag(18, event.meta) : 0) + (event.category != null ? ProtoAdapter.STRING.encodedSizeWithTag(14, event.category) : 0) + (event.param1 != null ? ProtoAdapter.STRING.encodedSizeWithTag(15, event.param1) : 0) + (event.param2 != null ? ProtoAdapter.STRING.encodedSizeWithTag(16, event.param2) : 0) + Value.ADAPTER.asRepeated().encodedSizeWithTag(17, event.values) + (event.dimensions != null ? ProtoAdapter.STRING.encodedSizeWithTag(22, event.dimensions) : 0) + (event.count != null ? ProtoAdapter.e.encodedSizeWithTag(23, event.count) : 0) + (event.firstTime != null ? ProtoAdapter.g.encodedSizeWithTag(24, event.firstTime) : 0) + (event.lastTime != null ? ProtoAdapter.g.encodedSizeWithTag(25, event.lastTime) : 0) + event.unknownFields().size();
        }

        @Override
        public final Event decode(ProtoReader reader) {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage once the loop ends, closing
            // this message's scope in the reader.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 when the current message has no more fields, which is the
                // only exit from the loop.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    case 1:
                        try {
                            // An enum number with no matching EventType is not dropped: it is kept
                            // as a VARINT unknown field so re-encoding preserves it. builder.type
                            // then stays null, so build fails unless another tag-1 entry supplies
                            // a known value.
                            builder.type = EventType.ADAPTER.decode(reader);
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, WireType.VARINT, Long.valueOf((long) e.value));
                            break;
                        }
                    case 2:
                        // For single-valued fields a repeated tag overwrites the earlier value, so
                        // the last occurrence in the input wins.
                        builder.name = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 3:
                        builder.time = ProtoAdapter.g.decode(reader);
                        break;
                    case 4:
                        builder.duration = ProtoAdapter.g.decode(reader);
                        break;
                    case 5:
                        builder.info = EventInfo.ADAPTER.decode(reader);
                        break;
                    case 6:
                        builder.app = AppInfo.ADAPTER.decode(reader);
                        break;
                    case 7:
                        builder.user = UserInfo.ADAPTER.decode(reader);
                        break;
                    case 8:
                        builder.sessionSeq = ProtoAdapter.e.decode(reader);
                        break;
                    case 9:
                        builder.eventSeq = ProtoAdapter.e.decode(reader);
                        break;
                    case 10:
                        builder.eventPrev = PrevEvent.ADAPTER.decode(reader);
                        break;
                    case 11:
                        builder.purchase = Purchase.ADAPTER.decode(reader);
                        break;
                    case 12:
                        builder.exception = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 13:
                        builder.metaBase = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 14:
                        builder.category = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 15:
                        builder.param1 = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 16:
                        builder.param2 = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 17:
                        // The one repeated field: each tag-17 occurrence appends one decoded
                        // Value, keeping input order.
                        builder.values.add(Value.ADAPTER.decode(reader));
                        break;
                    case 18:
                        builder.meta = Meta.ADAPTER.decode(reader);
                        break;
                    case 19:
                        builder.systemTime = ProtoAdapter.g.decode(reader);
                        break;
                    case 20:
                        builder.instanceId = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 21:
                        builder.elapsedRealtime = ProtoAdapter.g.decode(reader);
                        break;
                    case 22:
                        builder.dimensions = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 23:
                        builder.count = ProtoAdapter.e.decode(reader);
                        break;
                    case 24:
                        builder.firstTime = ProtoAdapter.g.decode(reader);
                        break;
                    case 25:
                        builder.lastTime = ProtoAdapter.g.decode(reader);
                        break;
                    default:
                        // Unrecognized tags are decoded with the adapter for their own wire
                        // encoding and stored with that encoding, so they can be written back
                        // byte-compatible through unknownFields.
                        WireType encoding = reader.peekFieldEncoding;
                        builder.addUnknownField(tag, encoding, encoding.getAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            // Decoding ends with the same required-field check as any builder, so input missing
            // type, name or time does not produce an Event.
            return builder.build();
        }

        @Override
        public final void encode(ProtoWriter writer, Event event) throws IOException {
            // The required fields are written unconditionally; the optional ones that follow are
            // written only when non-null. Tags are not in ascending order (19 to 21 come before
            // 4), which decode tolerates because its switch handles tags in any order.
            EventType.ADAPTER.encodeWithTag(writer, 1, event.type);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, event.name);
            ProtoAdapter.g.encodeWithTag(writer, 3, event.time);
            if (event.systemTime != null) {
                ProtoAdapter.g.encodeWithTag(writer, 19, event.systemTime);
            }
            if (event.instanceId != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 20, event.instanceId);
            }
            if (event.elapsedRealtime != null) {
                ProtoAdapter.g.encodeWithTag(writer, 21, event.elapsedRealtime);
            }
            if (event.duration != null) {
                ProtoAdapter.g.encodeWithTag(writer, 4, event.duration);
            }
            if (event.info != null) {
                EventInfo.ADAPTER.encodeWithTag(writer, 5, event.info);
            }
            if (event.app != null) {
                AppInfo.ADAPTER.encodeWithTag(writer, 6, event.app);
            }
            if (event.user != null) {
                UserInfo.ADAPTER.encodeWithTag(writer, 7, event.user);
            }
            if (event.sessionSeq != null) {
                ProtoAdapter.e.encodeWithTag(writer, 8, event.sessionSeq);
            }
            if (event.eventSeq != null) {
                ProtoAdapter.e.encodeWithTag(writer, 9, event.eventSeq);
            }
            if (event.eventPrev != null) {
                PrevEvent.ADAPTER.encodeWithTag(writer, 10, event.eventPrev);
            }
            if (event.purchase != null) {
                Purchase.ADAPTER.encodeWithTag(writer, 11, event.purchase);
            }
            if (event.exception != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 12, event.exception);
            }
            if (event.metaBase != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 13, event.metaBase);
            }
            if (event.meta != null) {
                Meta.ADAPTER.encodeWithTag(writer, 18, event.meta);
            }
            if (event.category != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 14, event.category);
            }
            if (event.param1 != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 15, event.param1);
            }
            if (event.param2 != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 16, event.param2);
            }
            // The repeated adapter writes one tag-17 entry per element of values.
            Value.ADAPTER.asRepeated().encodeWithTag(writer, 17, event.values);
            if (event.dimensions != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 22, event.dimensions);
            }
            if (event.count != null) {
                ProtoAdapter.e.encodeWithTag(writer, 23, event.count);
            }
            if (event.firstTime != null) {
                ProtoAdapter.g.encodeWithTag(writer, 24, event.firstTime);
            }
            if (event.lastTime != null) {
                ProtoAdapter.g.encodeWithTag(writer, 25, event.lastTime);
            }
            // Retained unknown fields go last, as raw bytes, matching the unknownFields().size()
            // term in encodedSize.
            writer.writeBytes(event.unknownFields());
        }
    }
}
