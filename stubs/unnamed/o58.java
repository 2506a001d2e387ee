package unnamed;

/** protobuf-lite's GeneratedMessageLite.Builder under the short name `o58`. */
public final class o58 extends ProtoListUtil {
    public o58(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
