package unnamed;

/** protobuf-lite's Internal.ProtobufList under the short name `v49`, its copy as `e`. */
public interface v49 extends ElementList {
    v49 e(int capacity);
}
