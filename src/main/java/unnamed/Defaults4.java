/*
 * Exposes one shared AppLogTag built from a kind-4 DefaultValueFactory.
 */
package unnamed;

public abstract class Defaults4 {
    public static final AppLogTag DEFAULTS = new AppLogTag(new DefaultValueFactory((byte) 4), (byte) 1);
}
