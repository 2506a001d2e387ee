package unnamed;

/**
 * protobuf-lite's GeneratedMessageLite under the short name `f98`: `o` registers the default
 * instance, `m` makes the parser, and the message answers the numbered operations in `s`.
 */
public abstract class f98 extends GeneratedMessageBase {
    public static void o(Class<?> type, f98 defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    public static Parser m(Class<?> type) {
        return parserFor(type);
    }

    @Override
    public final Object dynamicMethod(int method) {
        return s(method);
    }

    public abstract Object s(int method);
}
