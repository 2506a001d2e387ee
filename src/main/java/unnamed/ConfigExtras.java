package unnamed;

/**
 * The secondary part of a ConfigBundle.
 */
public class ConfigExtras {
}
