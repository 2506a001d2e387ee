/*
 * Passes a GeneratedMessageBase straight to the ProtoListUtil constructor and adds nothing else.
 */
package unnamed;

public final class PassThroughHolder extends ProtoListUtil {
    public PassThroughHolder(GeneratedMessageBase message) {
        super(message);
    }
}
