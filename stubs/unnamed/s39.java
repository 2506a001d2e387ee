package unnamed;

/**
 * protobuf-lite's AbstractProtobufList under the short name `s39`: `a` refuses a change to a list
 * that is not mutable; the copy is made by the subclass's `e`.
 */
public abstract class s39 extends ProtoListMarker implements v49 {
    protected s39(boolean mutable) {
        super(mutable);
    }

    public final void a() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        return e(capacity);
    }
}
