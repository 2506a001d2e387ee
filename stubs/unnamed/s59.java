package unnamed;

/** protobuf-lite's shared empty, immutable ProtobufArrayList under the short name `s59` (as `A`). */
public final class s59 {
    public static final v49 A = ObjectArrayList.EMPTY_LIST;

    private s59() {
    }
}
