package unnamed;

/** Stands in for protobuf-lite's lists of primitive values (Internal.IntList, LongList, ...) under the name PrimitiveList. */
public interface PrimitiveList extends ProtoList {
    @Override
    PrimitiveList mutableCopyWithCapacity(int capacity);
}
