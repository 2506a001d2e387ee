package unnamed;

import java.util.AbstractList;

/** Stands in for protobuf-lite's AbstractProtobufList: a list that is mutable until made otherwise. */
public abstract class BaseProtoList extends AbstractList {
    public boolean isMutable;

    protected BaseProtoList(boolean mutable) {
        this.isMutable = mutable;
    }
}
