package unnamed;

/** protobuf-lite's AbstractProtobufList under the name ProtoListMarker. */
public abstract class ProtoListMarker extends BaseProtoList {
    protected ProtoListMarker(boolean mutable) {
        super(mutable);
    }
}
