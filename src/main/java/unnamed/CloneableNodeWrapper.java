package unnamed;

/**
 * clone returns a builder copy, never this instance.
 */
public final class CloneableNodeWrapper extends GeneratedBuilder implements MessageDelegateHolder {
    public CloneableNodeWrapper(MessageLite node) {
        super(node);
    }

    @Override
    public final MessageLite getDelegate() {
        return this.defaultMessage;
    }

    @Override
    public final Object clone() {
        return this.copyBuilder();
    }
}
