package unnamed;

/** protobuf-lite's GeneratedMessageLite.Builder for StreamSettings. */
public final class StreamSettingsBuilder extends ProtoListUtil {
    public StreamSettingsBuilder(StreamSettings defaultInstance) {
        super(defaultInstance);
    }
}
