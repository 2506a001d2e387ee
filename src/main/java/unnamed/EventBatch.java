/*
 * A message type on GeneratedMessageBase holding a count with a presence bit, two flags, and two
 * repeated lists of ConfigMessage2 and ConfigEntry values. The static initializer creates and
 * registers one default instance. dynamicMethod hands the shared message machinery that instance,
 * a new instance, a builder, an info table or a parser, selected by index. Both lists start as a
 * shared empty list and are copied to a mutable list before the first write.
 */
package unnamed;

import java.util.List;

public final class EventBatch extends GeneratedMessageBase {
    private static final EventBatch DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private boolean visibleFlag;
    private boolean enabledFlag;
    private ProtoList items;
    private ProtoList entries;

    static {
        EventBatch result = new EventBatch();
        DEFAULT_INSTANCE = result;
        GeneratedMessageBase.registerDefaultInstance(EventBatch.class, result);
    }

    public EventBatch() {
        ProtoList empty = EmptyProtoList.EMPTY_LIST;
        this.items = empty;
        this.entries = empty;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean hasCount() {
        // Bit 0 of bitField marks count as set, because getCount alone returns 0 both when unset
        // and when set to 0.
        return (this.bitField & 1) != 0;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final ConfigMessage2 getItems(int i) {
        return (ConfigMessage2) this.items.get(i);
    }

    public final ProtoList getEntriesList() {
        return this.entries;
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    public final ConfigEntry getEntries(int i) {
        return (ConfigEntry) this.entries.get(i);
    }

    // Dispatches the message operations by their index.
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The index is shifted down by one, so 1 returns byte 1, 3 returns the info table, 4 a new
        // message, 5 a builder, 6 the default instance and 7 the parser. An argument of 2, or any
        // other value, gives null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] infoFields = new Object[]{"", "", "", ConfigMessage2.class, "", ConfigEntry.class, "", ""};
                return new MessageInfoTable(DEFAULT_INSTANCE, "", infoFields);
            case 3:
                return new EventBatch();
            case 4:
                return new EntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.parserFor(EventBatch.class);
            default:
                return null;
        }
    }

    public final void setItem(int index, ConfigMessage2 value) {
        ProtoList $this$setItem$iv = this.items;
        // A list that is not mutable, such as the shared empty list, is replaced by a mutable copy
        // with twice its size as capacity (size 3 gives 6). set then replaces the element at index
        // instead of appending.
        if (!((BaseProtoList) $this$setItem$iv).isMutable) {
            $this$setItem$iv = $this$setItem$iv.mutableCopyWithCapacity($this$setItem$iv.size() << 1);
            this.items = $this$setItem$iv;
        }
        $this$setItem$iv.set(index, value);
    }

    public final void setEntry(int index, ConfigEntry value) {
        ProtoList $this$setEntry$iv = this.entries;
        // Applies the same copy-before-write step as setItem to the entries list.
        if (!((BaseProtoList) $this$setEntry$iv).isMutable) {
            $this$setEntry$iv = $this$setEntry$iv.mutableCopyWithCapacity($this$setEntry$iv.size() << 1);
            this.entries = $this$setEntry$iv;
        }
        $this$setEntry$iv.set(index, value);
    }
}
