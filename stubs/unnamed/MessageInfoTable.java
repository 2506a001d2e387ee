package unnamed;

/** protobuf-lite's RawMessageInfo under the name EventBatch builds it by (a view of RawMessageInfo). */
public final class MessageInfoTable extends RawMessageInfo {
    public MessageInfoTable(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
