package unnamed;

/** protobuf-lite's GeneratedMessageLite.Builder for ConfigMessage2, under the name ScopedFactory. */
public final class ScopedFactory extends ProtoListUtil {
    public ScopedFactory(ConfigMessage2 defaultInstance) {
        super(defaultInstance);
    }
}
