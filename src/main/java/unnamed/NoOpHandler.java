/*
 * Shared single instance of an AppHelpers2 subclass that adds no members.
 */
package unnamed;

public final class NoOpHandler extends AppHelpers2 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
