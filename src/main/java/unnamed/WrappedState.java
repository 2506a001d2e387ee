/*
 * Concrete ProtoListUtil that passes its message to the parent constructor and adds nothing.
 */
package unnamed;

public final class WrappedState extends ProtoListUtil {
    public WrappedState(GeneratedMessageBase message) {
        super(message);
    }
}
