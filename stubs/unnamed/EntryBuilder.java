package unnamed;

/** protobuf-lite's GeneratedMessageLite.Builder under the name EventBatch and ConfigEntry make theirs by (a view of ProtoListUtil). */
public final class EntryBuilder extends ProtoListUtil {
    public EntryBuilder(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
