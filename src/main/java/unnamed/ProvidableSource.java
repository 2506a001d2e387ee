package unnamed;

/**
 * Adds no members of its own to yl2.
 */
public interface ProvidableSource extends yl2 {
}
