package unnamed;

public final class DescriptorHolder extends GeneratedBuilder implements MessageOrBuilder {
    @Override
    public final MessageLite getDescriptor() {
        // Returns defaultMessage rather than this builder's current message.
        return defaultMessage;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public DescriptorHolder(MessageLite message) {
        super(message);
    }
}
