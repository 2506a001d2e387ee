package unnamed;

public final class WrappedContext extends GeneratedBuilder implements ContextOrBuilder {
    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultMessage;
    }

    @Override
    public final Object clone() {
        // Returns the builder copy from copyBuilder, not a built message.
        return copyBuilder();
    }

    public WrappedContext(MessageLite messageLite) {
        super(messageLite);
    }
}
