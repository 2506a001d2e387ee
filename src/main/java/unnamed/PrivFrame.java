/*
 * ID3 PRIV frame holding an owner identifier and raw private bytes. Equality compares the owner
 * string and the byte contents, not the array reference.
 */
package unnamed;

import java.util.Arrays;

public final class PrivFrame extends Id3Frame {
    public final String owner;
    public final byte[] data;

    public PrivFrame(String ownerIdentifier, byte[] privateData) {
        super("PRIV");
        this.owner = ownerIdentifier;
        this.data = privateData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PrivFrame.class != o.getClass()) {
            return false;
        }
        PrivFrame other = (PrivFrame) o;
        if (this.owner.equals(other.owner) && Arrays.equals(this.data, other.data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Content-based, like equals, so equal frames give equal hashes.
        return Arrays.hashCode(this.data) + BooleanHashCombiner.combineHash(527, 31, this.owner);
    }

    @Override
    public final String toString() {
        // Prints only the frame id and owner, never the private bytes.
        return this.id + ": owner=" + this.owner;
    }
}
