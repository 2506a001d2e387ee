/*
 * Holds one shared ByteArrayBuffer, created when the class is first initialized.
 */
package unnamed;

public abstract class SharedStyles {
    public static final ByteArrayBuffer defaultInstance = new ByteArrayBuffer();
}
