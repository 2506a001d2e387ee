package unnamed;

/**
 * Stands in for okhttp's shared empty byte array (its Util statics) under the name ByteTables; the
 * public suffix lookup reads the field and uses none of its content.
 */
public final class ByteTables {
    private ByteTables() {
    }

    public static final byte[] TABLE = new byte[0];
}
