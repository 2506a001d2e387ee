package unnamed;

/**
 * Base of AbstractSupportFlags.
 */
public abstract class AbstractSupportBase {
}
