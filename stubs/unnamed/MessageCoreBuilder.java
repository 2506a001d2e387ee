package unnamed;

/** protobuf-lite's GeneratedMessageLite.Builder for MessageCore. */
public final class MessageCoreBuilder extends ProtoListUtil {
    public MessageCoreBuilder(MessageCore defaultInstance) {
        super(defaultInstance);
    }
}
