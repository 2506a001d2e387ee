package unnamed;

/**
 * protobuf-lite's GeneratedMessageLite.Builder under the name MessageWrapperBase (for `m49`
 * messages): a thin view onto ProtoListUtil, which does the work.
 */
public abstract class MessageWrapperBase extends ProtoListUtil {
    public MessageWrapperBase(m49 defaultInstance) {
        super(defaultInstance);
    }
}
