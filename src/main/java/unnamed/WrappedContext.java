/*
 * Builder around a jn2 message that reports the stored default instance and implements clone by
 * copying itself.
 */
package unnamed;

public final class WrappedContext extends GeneratedBuilder implements ContextOrBuilder {
    @Override
    public final jn2 getDefaultInstanceForType() {
        return defaultMessage;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public WrappedContext(jn2 messageLite) {
        super(messageLite);
    }
}
