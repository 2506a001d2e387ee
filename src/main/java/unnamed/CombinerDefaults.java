package unnamed;

/**
 * CombinerFunction's companion object (the interface's DEFAULT): the one instance, with no member
 * any caller reaches.
 */
public final class CombinerDefaults {
    public static final CombinerDefaults DEFAULT = new CombinerDefaults();

    private CombinerDefaults() {
    }
}
