package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite under the name of the messages that answer
 * dynamicMethod(int, message): the one-argument form hands on to it.
 */
public abstract class GeneratedMessage extends GeneratedMessageBase {
    public static void register(Class<?> type, GeneratedMessage defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        return dynamicMethod(method, null);
    }

    public abstract Object dynamicMethod(int method, GeneratedMessage argument);
}
