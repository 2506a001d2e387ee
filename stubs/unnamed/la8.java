package unnamed;

/** protobuf-lite's RawMessageInfo under the short name `la8`. */
public final class la8 extends RawMessageInfo {
    public la8(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
