package unnamed;

/**
 * Stands in for protobuf-lite's RawMessageInfo: a message's default instance with its schema
 * string and field objects, as the message hands them out.
 */
public class RawMessageInfo implements MessageSchemaInfo {
    final GeneratedMessageBase defaultInstance;
    final String info;
    final Object[] objects;

    public RawMessageInfo(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
