package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite under the name most messages use. The
 * messages answer the numbered operations in dynamicMethod(int) and hand out no schema (their
 * info strings are hidden), so this is a base of its own rather than the served class: it keeps
 * the default instances and makes builders and parsers from them, and runs a getter for the
 * message printer (invokeGetter).
 */
public abstract class GeneratedMessageBase extends MessageBase {
    private static final ConcurrentHashMap<Class<?>, GeneratedMessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageBase defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** The default instance of a message type, its class initialised first when it has not registered yet. */
    public static <T extends GeneratedMessageBase> T defaultInstanceOf(Class<T> type) {
        GeneratedMessageBase instance = DEFAULT_INSTANCES.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULT_INSTANCES.get(type);
        }
        return type.cast(instance);
    }

    public static Parser parserFor(Class<?> type) {
        return new Parser(DEFAULT_INSTANCES.get(type));
    }

    /** The fields a parse did not know (none kept here: null). */
    public UnknownFields unknownFields;

    public abstract Object dynamicMethod(int method);

    /** The message type's default instance, through its numbered operation. */
    public final Object getDefaultInstance(int method) {
        return dynamicMethod(method);
    }

    /** A getter run on a message (invokeOrDie): its failures as runtime errors. */
    public static Object invokeGetter(java.lang.reflect.Method getter, Object message) {
        try {
            return getter.invoke(message);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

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
