package unnamed;

/** protobuf-lite's Internal.ProtobufList under the name ElementList. */
public interface ElementList extends ProtoList {
}
