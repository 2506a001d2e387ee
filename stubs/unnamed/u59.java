package unnamed;

/** protobuf-lite's RawMessageInfo under the short name `u59`. */
public final class u59 extends RawMessageInfo {
    public u59(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
