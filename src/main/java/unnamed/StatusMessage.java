/*
 * Generated-message style class with an enum type, a label, a repeated item list and an enabled
 * flag. Presence of the singular fields is tracked as bits in flags. The static initializer
 * registers the default instance, and dynamicMethod serves the runtime's requests for message
 * info, new instances, builders, that default instance and the parser.
 */
package unnamed;

public final class StatusMessage extends GeneratedMessageBase {
    private static final StatusMessage DEFAULT_INSTANCE;
    private int flags;
    private int type_;
    private String label_ = "";
    private ProtoList items_ = EmptyProtoList.EMPTY;
    private boolean enabled_;

    public static StatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Maps the stored type_ values 0 to 6 onto 1 to 7. Any other value gives 0, which is then
     * replaced by 1, so type_ 9 reports 1 just as type_ 0 does.
     */
    public final int getTypeNumber() {
        int number;
        switch (type_) {
            case 0:
                number = 1;
                break;
            case 1:
                number = 2;
                break;
            case 2:
                number = 3;
                break;
            case 3:
                number = 4;
                break;
            case 4:
                number = 5;
                break;
            case 5:
                number = 6;
                break;
            case 6:
                number = 7;
                break;
            default:
                number = 0;
                break;
        }
        if (number == 0) {
            return 1;
        }
        return number;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one, e.g. 6 becomes ordinal 5 and returns the default
        // instance. Ordinal 0 returns byte 1, and ordinals 1 and anything above 6 return null.
        int ordinal = i - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return null;
                        }
                        return GeneratedMessageBase.parserFor(StatusMessage.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoInstanceBuilder(DEFAULT_INSTANCE);
            }
            return new StatusMessage();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", MessageTypes.ENUM_TYPE, "", "", ""});
    }

    /**
     * Presence bits in flags: 1 marks type, 2 marks label and 4 marks enabled; the repeated items
     * list has no presence bit.
     */
    public final boolean hasType() {
        return (flags & 1) != 0;
    }

    public final boolean hasLabel() {
        return (flags & 2) != 0;
    }

    public final String getLabel() {
        return label_;
    }

    public final boolean hasEnabled() {
        return (flags & 4) != 0;
    }

    public final boolean isEnabled() {
        return enabled_;
    }

    public final ProtoList getItems() {
        return items_;
    }

    public final int getItemsCount() {
        return items_.size();
    }

    static {
        StatusMessage defaultInstance = new StatusMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(StatusMessage.class, defaultInstance);
    }
}
