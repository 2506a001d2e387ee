/*
 * Wraps a GeneratedMessageBase by handing it to ProtoListUtil's constructor.
 */
package unnamed;

public final class ProtoMessageWrapper extends ProtoListUtil {
    public ProtoMessageWrapper(GeneratedMessageBase instance) {
        super(instance);
    }
}
