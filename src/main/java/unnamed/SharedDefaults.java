/*
 * Holds two shared default instances, each built with a fixed variant byte.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final Holders defaultUnitConfig = new Holders((byte) 29);
    public static final PlayerController2 defaultSchemaConfig = new PlayerController2((byte) 13);
}
