package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite under the name the messages use. Its
 * dynamicMethod(int, message) shape can't sit on the served one, so this is a base of its own:
 * each message registers its default instance here and answers the numbered operations itself.
 */
public abstract class GeneratedMessage {
    private static final ConcurrentHashMap<Class<?>, GeneratedMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessage defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static void register(Class<?> type, GeneratedMessage defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public abstract Object dynamicMethod(int method, GeneratedMessage argument);
}
