package unnamed;

/**
 * Adds no members of its own to kotlin.Function.
 */
public interface ProvidableSource extends kotlin.Function {
}
