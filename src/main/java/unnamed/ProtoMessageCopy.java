/*
 * Builder over a jn2 message: a() returns the inherited defaultMessage, and clone() returns the
 * result of copyBuilder().
 */
package unnamed;

public final class ProtoMessageCopy extends GeneratedBuilder implements ng4 {
    @Override
    public final jn2 a() {
        return defaultMessage;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public ProtoMessageCopy(jn2 message) {
        super(message);
    }
}
