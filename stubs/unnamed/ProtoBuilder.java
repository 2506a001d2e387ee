package unnamed;

/** protobuf-lite's GeneratedMessageLite.Builder under the name ProtoBuilder. */
public final class ProtoBuilder extends ProtoListUtil {
    public ProtoBuilder(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
