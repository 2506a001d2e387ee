package unnamed;

import java.util.List;

/** Stands in for protobuf-lite's Internal.ProtobufList: a list that copies itself to a mutable one. */
public interface ProtoList extends List {
    ProtoList mutableCopyWithCapacity(int capacity);
}
