package unnamed;

/** protobuf-lite's GeneratedMessageLite.Builder under the name ProtoInstanceBuilder. */
public final class ProtoInstanceBuilder extends ProtoListUtil {
    public ProtoInstanceBuilder(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
