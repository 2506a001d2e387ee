/*
 * Builder wrapper that exposes its defaultMessage as the delegate and implements clone() by
 * returning copyBuilder()'s result.
 */
package unnamed;

public final class CloneableNodeWrapper extends GeneratedBuilder implements MessageDelegateHolder {
    public CloneableNodeWrapper(jn2 node) {
        super(node);
    }

    @Override
    public final jn2 getDelegate() {
        return this.defaultMessage;
    }

    @Override
    public final Object clone() {
        return this.copyBuilder();
    }
}
