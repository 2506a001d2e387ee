/*
 * Passes a GeneratedMessageBase unchanged to the ProtoListUtil constructor.
 */
package unnamed;

public final class ContentWrapper extends ProtoListUtil {
    public ContentWrapper(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
