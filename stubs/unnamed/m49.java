package unnamed;

/**
 * protobuf-lite's GeneratedMessageLite under the short name `m49`: `g` registers the default
 * instance, and the message answers the numbered operations in `i`.
 */
public abstract class m49 extends GeneratedMessage {
    public static void g(Class<?> type, m49 defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** createBuilder: a new builder over this message type. */
    public final ProtoListUtil d() {
        return createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage argument) {
        return i(method, (m49) argument);
    }

    public abstract Object i(int method, m49 argument);
}
