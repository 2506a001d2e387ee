package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder: a builder over a message's
 * default instance.
 */
public final class DefaultInstanceWrapper {
    final GeneratedMessage defaultInstance;

    public DefaultInstanceWrapper(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
