package unnamed;

/** protobuf-lite's GeneratedMessageLite.Builder under the name the GeneratedMessage messages use. */
public final class DefaultInstanceWrapper extends ProtoListUtil {
    public DefaultInstanceWrapper(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
