/*
 * Exposes one shared LockHolder, created once when the class loads.
 */
package unnamed;

public abstract class ByteCodes {
    public static final LockHolder CODEC = new LockHolder((byte) 23);
}
