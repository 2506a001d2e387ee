/*
 * Base for atoms that carry a one-byte kind and an int of flags; the no-argument constructor gives
 * kind 0, the int constructor gives kind 1 with that int stored in flags, and toString shows kind
 * 1 as a four-character code.
 */
package unnamed;

public abstract class Atom {
    public final byte kind;
    public int flags;

    public Atom() {
        this.kind = (byte) 0;
    }

    public Atom(int value) {
        this.kind = (byte) 1;
        this.flags = value;
    }

    /**
     * Splits the int into its four bytes, highest first, one char per byte; 0x41424344 gives
     * "ABCD".
     */
    public static String toFourCc(int i) {
        char[] cArr = new char[4];
        cArr[0] = (char) ((i >> 24) & 255);
        cArr[1] = (char) ((i >> 16) & 255);
        cArr[2] = (char) ((i >> 8) & 255);
        cArr[3] = (char) (i & 255);
        return new String(cArr);
    }

    public final void addFlags(int flag) {
        this.flags |= flag;
    }

    public final boolean hasFlags(int flag) {
        // True only when every bit of flag is set: with flags 0b0110, hasFlags(0b0010) is true and
        // hasFlags(0b0011) is false.
        return (this.flags & flag) == flag;
    }

    @Override
    public String toString() {
        // Kind 1 holds a four-character code in its value.
        switch (this.kind) {
            case 1:
                return toFourCc(this.flags);
            default:
                return super.toString();
        }
    }
}
