/*
 * A message type with an int key and four string fields that all start empty. Its shared default
 * instance is registered with the base class in the static block. s answers the base class's
 * numbered requests, and only the key and field4_ can be read from outside.
 */
package unnamed;

public final class ProtoMessage8 extends f98 {
    private static final ProtoMessage8 defaultInstance = new ProtoMessage8();
    private int bitField0_;
    private int field1_;
    private String field2_ = "";
    private String field3_ = "";
    private String field5_ = "";
    private String field4_ = "";

    static {
        f98.o(ProtoMessage8.class, defaultInstance);
    }

    public static ProtoMessage8 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object s(int method) {
        // method - 1 picks the request: 2 gives an la8 over the default instance with six empty
        // entries, 3 a new empty message, 4 an io8 over the default, 5 the default itself, and 6
        // f98.m for this class. Any other number gives null.
        switch (method - 1) {
            case 2:
                Object[] objs = {"", "", "", "", "", ""};
                return new la8(defaultInstance, "", objs);
            case 3:
                return new ProtoMessage8();
            case 4:
                return new io8(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return f98.m(ProtoMessage8.class);
            default:
                return null;
        }
    }

    public int key() {
        return field1_;
    }

    public String field4() {
        return field4_;
    }
}
