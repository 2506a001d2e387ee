package unnamed;

/** protobuf-lite's shared empty, immutable ProtobufArrayList under the name EmptyProtoList. */
public final class EmptyProtoList {
    public static final ProtoList EMPTY = ObjectArrayList.EMPTY_LIST;
    public static final ProtoList EMPTY_LIST = EMPTY;

    private EmptyProtoList() {
    }
}
