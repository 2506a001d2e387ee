package unnamed;

/**
 * The primary section of a ConfigBundle.
 */
public class ConfigSection {
}
