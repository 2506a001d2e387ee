/*
 * Message class with two private int fields. One shared default instance is built and registered
 * with `GeneratedMessage` in the static initializer, and `dynamicMethod` answers the runtime's
 * numbered requests.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessage {

    private static final ProtoRecord DEFAULT_INSTANCE;
    private int flags_;
    private int number_;

    static {
        ProtoRecord protoRecord = new ProtoRecord();
        DEFAULT_INSTANCE = protoRecord;
        GeneratedMessage.registerDefaultInstance(ProtoRecord.class, protoRecord);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage generatedMessage) {
        // `method` is 1-based. 1 returns byte 1, 3 a `MessageInfoBuilder` over the schema objects,
        // 4 a fresh instance, 5 a `DefaultInstanceWrapper`, and 6 the default instance. Any other
        // value, such as 2 or 7, reaches `throw null` and raises `NullPointerException`.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    throw null;
                }
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            }
            return new ProtoRecord();
        }
        Object[] objects = {"", "", AuthServiceHelper.INSTANCE_6};
        return new MessageInfoBuilder(DEFAULT_INSTANCE, "", objects);
    }
}
