package unnamed;

/**
 * Stands in for protobuf-lite's RawMessageInfo: a message's default instance with its schema
 * string and field objects, as the message hands them out.
 */
public final class MessageInfoBuilder {
    final GeneratedMessage defaultInstance;
    final String info;
    final Object[] objects;

    public MessageInfoBuilder(GeneratedMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
