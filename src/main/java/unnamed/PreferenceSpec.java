package unnamed;

/**
 * What a preference (PreferenceBase) is built with besides its key.
 */
public class PreferenceSpec {
}
