/*
 * Adds no behaviour to MessageWrapperBase and only passes the message to its constructor.
 */
package unnamed;

public final class ForwardingWrapper extends MessageWrapperBase {
    public ForwardingWrapper(m49 message) {
        super(message);
    }
}
