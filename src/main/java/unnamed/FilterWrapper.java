/*
 * Passes a ProtoMessage straight to ProtoListUtil, adding no behavior of its own.
 */
package unnamed;

public final class FilterWrapper extends ProtoListUtil {
    public FilterWrapper(ProtoMessage message) {
        super(message);
    }
}
