/*
 * Holds two shared presets, a CacheMapper and a Lock, created once.
 */
package unnamed;

public final class Presets {
    public static final CacheMapper compact = new CacheMapper((byte) 10);
    public static final Lock expanded = new Lock((byte) 10);
}
