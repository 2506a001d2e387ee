package unnamed;

/** protobuf-lite's RawMessageInfo under the name the GeneratedMessage messages use. */
public final class MessageInfoBuilder extends RawMessageInfo {
    public MessageInfoBuilder(GeneratedMessage defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
