/*
 * A message with a single repeated items field, exposed read-only through the accessors shown. A
 * shared default instance is created and registered with GeneratedMessageBase when the class
 * loads, and dynamicMethod answers numbered requests.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends GeneratedMessageBase {
    private static final ItemListMessage DEFAULT_INSTANCE;
    /**
     * Starts as the shared EmptyProtoList.EMPTY, and no method here changes it.
     */
    private ProtoList items = EmptyProtoList.EMPTY;

    static {
        ItemListMessage defaultInstance = new ItemListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ItemListMessage.class, defaultInstance);
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The request number is shifted down by one. 1 yields the byte 1, 3 a la8 object, 4 a new
        // instance, 5 a ProtoInstanceBuilder, 6 the default instance and 7 the parser, while 2 or
        // any other number yields null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new la8(DEFAULT_INSTANCE, "", new Object[]{"", ItemMessage.class});
            case 3:
                return new ItemListMessage();
            case 4:
                return new ProtoInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Class<ItemListMessage> cls = ItemListMessage.class;
                return GeneratedMessageBase.parserFor(cls);
            default:
                return null;
        }
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }
}
