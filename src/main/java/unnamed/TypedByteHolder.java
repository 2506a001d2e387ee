/*
 * Pairs a Payload with flags cut to their low byte, so 300 becomes 44.
 */
package unnamed;

public final class TypedByteHolder {

    public final byte flags;
    public final Payload payload;

    public TypedByteHolder(int flags, Payload payload) {
        this.flags = (byte) flags;
        this.payload = payload;
    }
}
