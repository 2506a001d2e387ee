package unnamed;

/**
 * A flag word that a FeatureFlags is built from.
 */
public class FlagSource {
    public int flags;
}
