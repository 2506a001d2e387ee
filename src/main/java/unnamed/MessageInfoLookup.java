/*
 * Supplies schema info for message classes. With kind 0, as in INSTANCE, it supports subclasses of
 * GeneratedMessageBase and looks their info up. Every other kind supports no class, and its
 * messageInfoFor throws IllegalStateException.
 */
package unnamed;

public final class MessageInfoLookup implements MessageInfoSource {
    public static final MessageInfoLookup INSTANCE = new MessageInfoLookup((byte) 0);
    public final byte kind;

    public MessageInfoLookup(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final MessageSchemaInfo messageInfoFor(final Class clazz) {
        switch (this.kind) {
            case 0: {
                // For GeneratedMessageBase subclasses, the info comes from the default instance's
                // dispatch(3). A failure is reported and null is returned. Other types go to
                // CoroutineErrors.invalid.
                final boolean assignableFrom = GeneratedMessageBase.class.isAssignableFrom(clazz);
                MessageSchemaInfo info = null;
                if (assignableFrom) {
                    try {
                        info = (MessageSchemaInfo) GeneratedMessageBase.defaultInstanceOf(clazz.asSubclass(GeneratedMessageBase.class)).dynamicMethod(3);
                    } catch (Exception e) {
                        FailureReporter.report("Unable to get message info for ".concat(clazz.getName()), e);
                    }
                } else {
                    CoroutineErrors.invalid("Unsupported message type: ".concat(clazz.getName()));
                }
                return info;
            }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isSupported(final Class clazz) {
        // Kind 0 accepts exactly the classes that messageInfoFor looks up, and other kinds accept
        // none.
        switch (this.kind) {
            case 0:
                return GeneratedMessageBase.class.isAssignableFrom(clazz);
            default:
                return false;
        }
    }
}
