package unnamed;

/**
 * protobuf-lite's GeneratedMessageLite.Builder over a default instance typed as the message base
 * (MessageBase): a thin view onto ProtoListUtil, which does the work.
 */
public abstract class MessageWrapper extends ProtoListUtil {
    public MessageWrapper(MessageBase defaultInstance) {
        super((GeneratedMessageBase) defaultInstance);
    }
}
