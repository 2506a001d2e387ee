package unnamed;

/** protobuf-lite's GeneratedMessageLite.Builder under the short name `io8`. */
public final class io8 extends ProtoListUtil {
    public io8(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
