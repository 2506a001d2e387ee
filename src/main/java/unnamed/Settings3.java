/*
 * Immutable settings copied from a Settings3Builder: a limit, a policy and a label. DEFAULT is
 * built once from a builder made with byte 0.
 */
package unnamed;

public final class Settings3 {
    public static final Settings3 DEFAULT = new Settings3Builder((byte) 0).build();
    public final long limit;
    public final Timeline policy;
    public final Object label;

    public Settings3(Settings3Builder builder) {
        this.limit = builder.limit;
        // Casts the builder's policy to Timeline, so a builder holding another type throws
        // ClassCastException here.
        this.policy = (Timeline)builder.policy;
        this.label = builder.label;
    }
}
