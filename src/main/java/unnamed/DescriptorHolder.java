package unnamed;

public final class DescriptorHolder extends GeneratedBuilder implements MessageOrBuilder {
    @Override
    public final jn2 getDescriptor() {
        // Returns defaultMessage rather than this builder's current message.
        return defaultMessage;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public DescriptorHolder(jn2 message) {
        super(message);
    }
}
