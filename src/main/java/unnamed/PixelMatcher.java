/*
 * Callback contract with one method that tests five int values and returns whether they match.
 */
package unnamed;

public interface PixelMatcher {
    boolean matches(int i, int i2, int i3, int i4, int i5);
}
