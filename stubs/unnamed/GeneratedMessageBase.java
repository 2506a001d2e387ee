package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite under the name most messages use. The
 * messages answer the numbered operations in dynamicMethod(int) and hand out no schema (their
 * info strings are hidden), so this is a base of its own rather than the served class: it keeps
 * the default instances and makes builders and parsers from them.
 */
public abstract class GeneratedMessageBase extends MessageBase {
    private static final ConcurrentHashMap<Class<?>, GeneratedMessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageBase defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public static Parser parserFor(Class<?> type) {
        return new Parser(DEFAULT_INSTANCES.get(type));
    }

    public abstract Object dynamicMethod(int method);

    /** A new builder over this message type (operation 5). */
    public final ProtoListUtil createBuilder() {
        return (ProtoListUtil) dynamicMethod(5);
    }

    /** A parser bound to one message type's default instance. */
    public static final class Parser {
        final GeneratedMessageBase defaultInstance;

        Parser(GeneratedMessageBase defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }
}
